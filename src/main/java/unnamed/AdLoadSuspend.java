/*
 * Coroutine body that AdLoader.loadAds launches to choose one ad and start loading it. When run,
 * it initializes AdInitializer with the app context, takes the next value from CounterCache as the
 * ad type, and reads the setting for that type. It then launches a child coroutine in its own
 * scope that passes the setting on as the placement id. The scope reaches the body through create,
 * which stores it in the placement field.
 */
package unnamed;







import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.example.app.init.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class AdLoadSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Holds the CoroutineScope handed to create, not a placement id; invokeSuspend casts it back
     * so it can launch the child load.
     */
    private Object placement;
    /**
     * Stays 0 because the body never suspends; any other value makes invokeSuspend throw.
     */
    int label;

    public AdLoadSuspend(Continuation<? super AdLoadSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    /**
     * XORs data in place with the key repeated cyclically and returns that same array. With 5 data
     * bytes and a 2-byte key, the key indices run 0,1,0,1,0. The loop bound reduces to
     * data.length.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int i = 0;
        int j = 0;
        for (int k = data.length; i < k + AdLoadSuspend.class.getName().length() - AdLoadSuspend.class.getName().length(); i++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }

    /**
     * The encoded array is overwritten by the XOR before the bytes are read as UTF-8.
     */
    public static String xorDecodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }


    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance bound to the scope, then runs its body at once with Unit as the
        // prior result.
        return ((AdLoadSuspend) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance for each start, so each launch gets its own scope and label.
        AdLoadSuspend suspend = new AdLoadSuspend((Continuation) continuation);
        suspend.placement = value;
        return (Continuation<Unit>) (Continuation) suspend;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Only a first run with label 0 is valid, since the body has no suspension points to
        // resume from.
        if (label != 0) {
            throw new IllegalStateException(xorDecodeString(new byte[]{}, new byte[]{}));
        }

        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) placement;

        App.AppState appState2 = App.appState;
        AdInitializer.init(appState2.getContext());

        CounterCache objCache = CounterCache.INSTANCE;
        // The value picked here decides both which setting is read and which loader runs.
        int adType = objCache.nextPresetValue();

        String settingName = objCache.readSetting(appState2.getContext(), adType);
        // type 1 loads a rewarded video, any other type an interstitial
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, adType == 1 ? new RewardLoadSuspend(settingName, null) : new InterstitialLoadSuspend(settingName, null));
        return Unit.INSTANCE;
    }
}
