/*
 * Runs a nearby POI search around a location within a radius and gives up if it takes longer than
 * a fixed timeout. On first entry it builds a PoiNearbySearchCoroutine from the captured location,
 * radius and keyword and passes it to withTimeout. On resume, case 1 returns the result or
 * rethrows its failure, including a timeout.
 */
package unnamed;








import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

// 添加超时处理

final class PoiSearchTimeoutContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
    /**
     * Captured search inputs: the centre point, the search keyword and the radius passed to the
     * nearby search.
     */
    final /* synthetic */ LatLng $location;
    final /* synthetic */ String $keyword;
    final /* synthetic */ int $radius;
    int label;


    final /* synthetic */ BusSearchManager this$0;

    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyLength = key.length;
        for (int i = 0, j = 0; i < data.length + PoiSearchTimeoutContinuation.class.getName().length() - PoiSearchTimeoutContinuation.class.getName().length(); i++, j++) {
            if (j >= keyLength) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
    public static String decodeString(byte[] data, byte[] key) {
        byte[] aArray = xorWithKey(data, key);
        return new String(aArray, StandardCharsets.UTF_8);
    }

    /**
     * Arguments come in the order location, radius, keyword, manager, which differs from the field
     * declaration order.
     */
    public PoiSearchTimeoutContinuation(LatLng latLng, int i, String str, BusSearchManager busSearchManager, Continuation<? super PoiSearchTimeoutContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$location = latLng;
        this.$radius = i;
        this.$keyword = str;
        this.this$0 = busSearchManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the captured values in constructor order so the new instance searches with the
        // same inputs.
        PoiSearchTimeoutContinuation lambda = new PoiSearchTimeoutContinuation(this.$location, this.$radius, this.$keyword, this.this$0, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super PoiResult> continuation) {
        return ((PoiSearchTimeoutContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                LatLng location = this.$location;
                double d = location.latitude;
                double d2 = location.longitude;
                int i = this.$radius;
                String str = this.$keyword;
                // The null continuation is allowed here because withTimeout creates its own
                // continuation when it starts the block.
                PoiNearbySearchCoroutine block = new PoiNearbySearchCoroutine(this.this$0, location, i, str, null);
                this.label = 1;
                // The timeout is 10000 ms, that is 10 seconds; if the block has not finished by
                // then, withTimeout cancels it and fails with a timeout exception. Label 1 is set
                // first so a resume after suspension lands in case 1.
                return TimeoutKt.withTimeout(10000L, block, this);

            case 1:
                // A timeout or search failure arrives here as a failed result and is rethrown.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        }
    }
}
