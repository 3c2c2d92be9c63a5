/*
 * Holds a list of ten classes, built once when the class initializes, together with native methods
 * that take a Context and are implemented outside Java.
 */
package unnamed;

import android.content.Context;

import cn.jpush.android.service.AlarmReceiver;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.service.TagAliasReceiver;

import com.android.dingtalk.share.ddsharemodule.message.DDMessage;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;
import com.raldaVik.nativebridge.NativeLib;
import com.sigmob.sdk.rewardVideoAd.RewardVideoAdBroadcastReceiver;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import io.agora.rtc2.internal.AudioRoutingController;
import io.agora.utils2.internal.PowerChangeReceiver;
import io.rong.push.pushconfig.PushConfigReceiver;

import java.util.Arrays;
import java.util.List;

public class PushReceivers {
    public static final List<Class<?>> RECEIVERS;

    static {
        // The native call in the static initializer runs before the list is built, on the first
        // use of the class.
        NativeLib.oO0o0O0O00oOoo(177);
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException while set still works.
        RECEIVERS = Arrays.asList(new Class[]{AlarmReceiver.class, DDMessage.Receiver.class, PowerChangeReceiver.class, EMNotificationIntentReceiver.class, JPushMessageReceiver.class, RewardVideoAdBroadcastReceiver.class, PushConfigReceiver.class, TagAliasReceiver.class, NetworkStatusReceiver.class, AudioRoutingController.AudioManagerScoStateReceiver.class});
    }

    public static native void oOOoOooOooOoOooOOooOo(Context context);

    /**
     * Overloads the one-argument native method of the same name with an extra class argument.
     */
    public static native boolean oOOoOooOooOoOooOOooOo(Context context, Class<?> receiverClass);

    public static native Class<?> mmMmMmMnmnmmMnmMn(Context context);

    public static native boolean i1i111iI11i(Context context);

}
