// Stand-in for the Agora RTC SDK's AudioRoutingController (not served by any registry here).
package io.agora.rtc2.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holder of the SDK's audio-routing receiver; the callers only name the nested receiver class.
 */
public class AudioRoutingController {

    /**
     * Receiver for Bluetooth SCO state changes; nothing from the SDK runs here, so it ignores them.
     */
    public static class AudioManagerScoStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
