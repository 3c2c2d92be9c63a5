/*
 * Suspends until a keyword search in a city region completes, as a Kotlin state machine. On first
 * entry it creates a cancellable continuation, starts the search with a PoiResultCallback that
 * will resume it, and registers PoiSearchCancelHandler to destroy the search on cancellation. The
 * label field records which step to run when the coroutine is resumed.
 */
package unnamed;

import kotlin.jvm.internal.Ref;









import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.baidu.mapapi.search.poi.PoiResult;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class PoiSearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
    final /* synthetic */ String $keyword;
    final /* synthetic */ String $region;
    /**
     * L$0 to L$2 keep the manager, keyword and region across the suspension point; label 0 means
     * not yet started and 1 means resumed after the search.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    int label;


    final /* synthetic */ BusSearchManager this$0;

    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyLength = key.length;
        for (int i = 0, j = 0; i < data.length + PoiSearchCoroutine.class.getName().length() - PoiSearchCoroutine.class.getName().length(); i++, j++) {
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
     * Captures the manager, keyword and region so each run searches with the same inputs.
     */
    public PoiSearchCoroutine(BusSearchManager busSearchManager, String str, String str2, Continuation<? super PoiSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = busSearchManager;
        this.$keyword = str;
        this.$region = str2;
    }

    /**
     * Builds a fresh instance with the same captured values, so each invocation has its own label
     * and saved state.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PoiSearchCoroutine lambda = new PoiSearchCoroutine(this.this$0, this.$keyword, this.$region, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super PoiResult> continuation) {
        return ((PoiSearchCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 runs the search and label 1 handles the value delivered when the continuation
        // resumes.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                BusSearchManager busSearchManager = this.this$0;
                this.L$0 = busSearchManager;
                this.L$1 = this.$keyword;
                this.L$2 = this.$region;
                // The label is set to 1 before suspending so that a later resume goes to case 1
                // instead of restarting the search.
                this.label = 1;
                // Resume mode 1 makes the continuation cancellable; initCancellability links it to
                // the caller's job.
                CancellableContinuationImpl CancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                CancellableContinuation.initCancellability();
                Ref.BooleanRef CompletionFlag = new Ref.BooleanRef();
                BusSearchManager this$0 = this.this$0;

                // The search starts before the cancellation handler is registered, so the handler
                // always has a search to release.
                this$0.searchInCity(this.$keyword, this.$region, new PoiResultCallback(CompletionFlag, CancellableContinuation));

                CancellableContinuation.invokeOnCancellation(new PoiSearchCancelHandler(this.this$0));
                // Returns COROUTINE_SUSPENDED when the callback has not fired yet; if it already
                // fired, the result is returned at once without suspending.
                obj = CancellableContinuation.getResult();
                if (obj == COROUTINE_SUSPENDED) {
                    DebugProbesKt.probeCoroutineSuspended(this);
                    break;
                }
                break;
            // Restores the saved values and rethrows if the search resumed with a failure,
            // otherwise returns the result.
            case 1:
                BusSearchManager busSearchManager2 = (BusSearchManager) this.L$0;
                String str = (String) this.L$1;
                String str2 = (String) this.L$2;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        }
        return obj;
    }
}
