/*
 * Shows the battery charge while the screen is in the foreground. The receiver is registered in
 * onResume and removed in onPause, so updates arrive only while the screen is visible. Because
 * ACTION_BATTERY_CHANGED is sticky, registering delivers the current state at once. Each broadcast
 * pushes the same fraction into both views.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.views.BatteryCountProgressView;
import com.belriza.zzvkqgehqd.views.CircularProgressBar;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** Battery: the charge from the system's battery broadcast, as a tick ring and a ring with the percentage. */
public final class NotificationClickedActivity extends BaseAdActivity {
    private BatteryCountProgressView countView;
    private CircularProgressBar ring;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The fraction runs from 0 to 1, e.g. level 45 with scale 100 gives 0.45 and the text
            // "45%". A scale of 0 or less gives 0 instead of dividing by zero, and a missing level
            // also reads as 0.
            float percent = scale > 0 ? level / (float) scale : 0;
            // The views were set in onCreate, which runs before registration in onResume, so they
            // are not null here.
            countView.setPercent(percent);
            ring.setProgress(percent);
            ring.setContent(Math.round(percent * 100) + "%");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery);
        countView = findViewById(R.id.battery_count);
        ring = findViewById(R.id.battery_ring);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on every resume is balanced by the unregister in onPause; without that
        // pairing the receiver would stay registered or be registered twice.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must match the registration in onResume, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }
}
