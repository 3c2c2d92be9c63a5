/*
 * A spirit level. It registers the default accelerometer only while resumed. onSensorChanged turns
 * the gravity components into a tilt angle for each axis, passes both to LevelMeasureView in
 * hundredths of a degree, and shows them in degrees with one decimal.
 */
package com.valratra.im.uikit.internal.picture;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.views.LevelMeasureView;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.Locale;

/** Spirit level: the tilt from the accelerometer, as the level's dot (hundredths of a degree) and in degrees. */
public final class PictureBaseActivity extends BaseAdActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private LevelMeasureView level;
    private TextView tiltText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        level = findViewById(R.id.level_view);
        tiltText = findViewById(R.id.tv_tilt);
        sensorManager = getSystemService(SensorManager.class);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer the message stays and nothing is ever registered.
        if (accelerometer == null) {
            tiltText.setText("没有加速度传感器");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This also runs when no sensor exists; there is then nothing to remove.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // atan2 of one component against the length of the other two gives the tilt from -90° to
        // 90°. Lying flat (x≈0, y≈0, z≈9.8) gives 0°, and x=9.8 with y=z=0 gives 90°.
        double tiltX = Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        double tiltY = Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        // The angle is scaled by 100 and rounded, for example 3.5° becomes 350.
        level.setOffsetDegreeX((int) Math.round(tiltX * 100));
        level.setOffsetDegreeY((int) Math.round(tiltY * 100));
        tiltText.setText(String.format(Locale.US, "X %.1f°  Y %.1f°", tiltX, tiltY));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
