/*
 * A light meter. onCreate looks up the default light sensor. onResume registers this activity at
 * UI rate when the sensor exists, and onPause unregisters it, so readings arrive only while the
 * page is visible. Each reading is shown in lux rounded to a whole number.
 */
package com.umeng.message.notify;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.Locale;

/** Light meter: the ambient light sensor's reading in lux beside the sweeping light view. */
public final class UPushMessageNotifyActivity extends BaseAdActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor lightSensor;
    private TextView luxText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);
        luxText = findViewById(R.id.tv_lux);
        sensorManager = getSystemService(SensorManager.class);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // With no sensor the message stays and onResume registers nothing.
        if (lightSensor == null) {
            luxText.setText("没有光线传感器");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This also runs when no sensor exists; there is then nothing registered to remove.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor values[0] is the illuminance in lux; 312.6 is shown as "313 lx".
        luxText.setText(String.format(Locale.US, "%.0f lx", event.values[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
