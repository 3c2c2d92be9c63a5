/*
 * A suspend lambda that AdHelper.showRewardVideo launches when a reward video is already ready: it
 * waits one second, then calls show on the stored ad with the stored activity. invoke makes a new
 * copy through create and runs it. invokeSuspend is a two-state machine on label, with every copy
 * sharing the same ad and activity. It runs on the launching scope's dispatcher, the IO dispatcher
 * in AdHelper.
 */
package unnamed;









import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class RewardVideoShowDelay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final Activity activity;
    final ATRewardVideoAd ad;
    /**
     * State of the machine: 0 before the delay and 1 after it. Any other value makes invokeSuspend
     * throw.
     */
    int label;

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((RewardVideoShowDelay) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public RewardVideoShowDelay(ATRewardVideoAd aTRewardVideoAd, Activity activity, Continuation<? super RewardVideoShowDelay> continuation) {
        // Arity 2 matches Function2's scope and continuation. The continuation passed in is kept
        // by SuspendLambda for resumption.
        super(2, (Continuation) continuation);
        this.ad = aTRewardVideoAd;
        this.activity = activity;
    }

    // XORs the data in place with the key, repeating the key as often as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        // The key must be non-empty when the data is non-empty, or the index throws.
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // the class-name lengths cancel out, so this runs over the whole data
        while (i < RewardVideoShowDelay.class.getName().length() + dataLength
                - RewardVideoShowDelay.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String xorToString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // create builds a new instance with label 0 that holds the same ad and activity.
        return (Continuation<Unit>) (Continuation) new RewardVideoShowDelay(this.ad, this.activity, (Continuation) continuation);
    }

    // waits one second, then shows the reward video
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set to 1 before the delay, so resumption enters case 1 and goes on to
                // show.
                this.label = 1;
                if (DelayKt.delay(1000L, (Continuation<? super Unit>) this) == coroutine_suspended) {
                    // When delay suspends, the marker is returned and invokeSuspend runs again
                    // once the second has passed.
                    return coroutine_suspended;
                }
                // If the delay completed without suspending, control falls through and shows at
                // once.
                break;
            case 1:
                // A failure delivered on resumption, such as cancellation during the wait, is
                // rethrown here and skips show.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(RewardVideoShowDelay.xorToString(new byte[]{}, new byte[]{}));
        }
        // Reached after the wait from either state. AdHelper.getRewardVideoAllowed is not
        // consulted on this path.
        this.ad.show(this.activity);
        return Unit.INSTANCE;
    }
}
