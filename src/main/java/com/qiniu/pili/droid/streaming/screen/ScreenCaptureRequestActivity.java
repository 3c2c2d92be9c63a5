/*
 * On-screen measuring. The protractor reports each angle through its listener, and the angle is
 * shown with one decimal, for example 42.36 becomes "42.4°". The measure button puts the
 * protractor into measuring mode, and reset clears both the view and the label.
 */
package com.qiniu.pili.droid.streaming.screen;

import android.os.Bundle;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.views.ProtractorView;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.Locale;

import kotlin.Unit;

/** On-screen measuring: the ruler (drag its handles) and the protractor (touch the angle in measuring mode). */
public final class ScreenCaptureRequestActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        ProtractorView protractor = findViewById(R.id.protractor);
        TextView angleText = findViewById(R.id.tv_angle);
        protractor.setOnAngleChangeListener(angle -> {
            angleText.setText(String.format(Locale.US, "%.1f°", angle));
            // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        findViewById(R.id.btn_measure).setOnClickListener(v -> protractor.setMeasuringMode(true));
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            protractor.reset();
            // The label is blanked here along with the view's reset.
            angleText.setText("");
        });
    }
}
