/*
 * Coroutine body that loads an interstitial ad for one placement id. It captures the placement
 * when constructed. create ignores the scope value and copies the placement into a new instance,
 * and invoke builds that instance and runs it. invokeSuspend then passes the placement to
 * AdLoader's private interstitial loader. The body has no suspension points, so it finishes in a
 * single run.
 */
package unnamed;







import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class InterstitialLoadSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    int label;
    /**
     * Placement id read from settings by AdLoadSuspend; copied unchanged into every instance that
     * create makes.
     */
    final String placement;

    public InterstitialLoadSuspend(String placement, Continuation<? super InterstitialLoadSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.placement = placement;
    }

    /**
     * The key index wraps to 0 past the key's end, so 4 data bytes with a 3-byte key use indices
     * 0,1,2,0. Works in place on data.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int i = 0;
        int j = 0;
        for (int k = data.length; i < k + InterstitialLoadSuspend.class.getName().length() - InterstitialLoadSuspend.class.getName().length(); i++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }

    public static String xorDecodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is not kept, since this body launches nothing.
        return (Continuation<Unit>) (Continuation) new InterstitialLoadSuspend(placement, (Continuation) continuation);
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((InterstitialLoadSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // The label is never advanced because nothing suspends, so any value but 0 is rejected.
        if (label != 0) {
            throw new IllegalStateException(xorDecodeString(new byte[]{}, new byte[]{}));
        }

        ResultKt.throwOnFailure(result);
        // Goes through the static bridge because loadInterstitial is private to AdLoader.
        AdLoader.access$loadInterstitial(AdLoader.instance, placement);
        return Unit.INSTANCE;
    }
}
