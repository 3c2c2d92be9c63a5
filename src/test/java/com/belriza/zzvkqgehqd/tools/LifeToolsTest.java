/*
 * Exercises the life-assistant grid hosted in a main screen and the tool screens its tiles open.
 * Each tool gets its input through Robolectric shadows: accelerometer events, a sticky battery
 * broadcast, a typed address, audio samples and an installed package. openTile clicks a tile and
 * follows the activity it started. A few tests expect a specific exception or a buttonless dialog
 * instead of a working screen.
 */
package com.belriza.zzvkqgehqd.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment;
import com.belriza.zzvkqgehqd.views.BatteryCountProgressView;
import com.belriza.zzvkqgehqd.views.LevelMeasureView;
import com.belriza.zzvkqgehqd.views.WaveformView;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.qiniu.pili.droid.streaming.screen.ScreenCaptureRequestActivity;
import com.xiaomi.mipush.sdk.BridgeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowSensor;

/** The life-assistant grid's tiles and the tool screens they open. */
@RunWith(RobolectricTestRunner.class)
public class LifeToolsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance per test, so each test gets a fresh main screen with a new
     * fragment.
     */
    private final MainActivity main = ToolsHost.host(LifeAssistantFragment.Companion.newInstance());

    private Activity openTile(int id) {
        main.findViewById(id).performClick();
        return new Screens().follow(main);
    }

    @Test
    public void levelTileShowsTheTiltFromTheAccelerometer() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is registered before the tile is opened, so it already exists when the
        // level screen starts.
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        Activity level = openTile(R.id.iiIiIiiIiI1iIi1);
        LevelMeasureView view = level.findViewById(R.id.level_view);

        tilt(sensors, accelerometer, 30);
        // A 30° tilt about one axis reads as X 30.0° and Y 0.0° in the label.
        assertEquals("X 30.0°  Y 0.0°", ((TextView) level.findViewById(R.id.tv_tilt)).getText().toString());
        // 280 px wide: the dot moves 0.3 of the 108 px from the centre to the inner ring, and at 90° stops at 84 px
        assertEquals(140 + 32.4f, dot(view).centerX, 0.1f);
        tilt(sensors, accelerometer, 90);
        assertEquals(140 + 84f, dot(view).centerX, 0.1f);
        // The tilt is only about X, so the dot stays on the vertical centre at 140 px.
        assertEquals(140f, dot(view).centerY, 0.1f);
    }

    private static void tilt(SensorManager sensors, Sensor accelerometer, double degrees) {
        // Splits gravity between x and z by the angle, with y left at 0. For example, at 30° x =
        // 9.81 × sin 30° ≈ 4.905 and z ≈ 8.496.
        double g = 9.81, angle = Math.toRadians(degrees);
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(1).setValues(new float[]{(float) (g * Math.sin(angle)), 0, (float) (g * Math.cos(angle))}).build());
    }

    private static ShadowCanvas.CirclePaintHistoryEvent dot(LevelMeasureView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // Draws the view onto a bitmap canvas and takes the third circle drawn, at index 2, as the
        // dot.
        return ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnCircle(2);
    }

    @Test
    public void batteryTileShowsTheChargeOfTheBatteryBroadcast() {
        // Sent as a sticky broadcast before the tile opens, so the screen's receiver gets it at
        // once. Level 42 of scale 100 gives 0.42.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Activity battery = openTile(R.id.nmmmmnNnmnNnnNm);
        assertEquals(0.42f, ((BatteryCountProgressView) battery.findViewById(R.id.battery_count)).getPercent(), 0.001f);
    }

    @Test
    public void webTileLoadsTheTypedAddressBehindTheHiddenPrefix() {
        Activity web = openTile(R.id.i1iI1iIiiIiIiiiI1);
        EditText address = web.findViewById(R.id.et_url);
        // The spaces around the address check trimming, because the loaded URL must have none.
        address.setText(" http://127.0.0.1:8080/help.html ");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The WebView is the first child of the container with this id.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view)).getChildAt(0);
        assertEquals("http://127.0.0.1:8080/help.html", Shadows.shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void noiseMeterShowsTheMicrophoneLevelAndItsWaveformStopsAtTheHiddenColours() {
        // Every read fills the buffer with alternating +1000 and −1000, so the level stays
        // constant and the label must read 60 dB.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 1000 : -1000);
                }
                return size;
            }
        });
        // its tile asks for the hidden permission first (see below), so the screen is started as the tile would
        MBBaseActivity.Companion.start(main);
        Activity noise = new Screens().follow(main);
        assertEquals("60 dB", ((TextView) noise.findViewById(R.id.tv_level)).getText().toString());
        WaveformView waveform = noise.findViewById(R.id.waveform);
        assertThrows(StringIndexOutOfBoundsException.class, () -> waveform.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))));
    }

    @Test
    public void appListShowsTheInstalledPackages() {
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        Shadows.shadowOf(app.getPackageManager()).installPackage(notes);
        // The app list is started directly by its intent, not through a tile.
        Activity apps = new Screens().start(new Intent(app, BridgeActivity.class));
        assertTrue(Screens.texts(apps).contains("Notes"));
    }

    @Test
    public void permissionTilesAskInADialogWhoseHiddenButtonsAreNotShown() {
        for (int id : new int[]{R.id.llL11l111lLlLlL1, R.id.i1iiiiiIiIi11iIiI}) {
            main.findViewById(id).performClick();
            // The dialog that the click just showed is the latest one.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            // While the dialog is up, no screen may have been started.
            assertNull(Shadows.shadowOf(main).getNextStartedActivity());
            // Each dialog is dismissed before the next tile is clicked, so every tile's dialog is
            // checked on its own.
            dialog.dismiss();
        }
    }

    @Test
    public void flashlightTileStopsAtTheHiddenCameraServiceName() {
        assertThrows(NullPointerException.class, () -> {
            main.findViewById(R.id.l1l111ll1lLll).performClick();
            // The looper runs for a second inside the lambda, so work posted by the click also
            // happens within assertThrows.
            Screens.settle(Duration.ofSeconds(1));
        });
    }

    @Test
    public void hiddenColoursStopTheLightMeterAndTheRulerScreens() {
        assertThrows(InflateException.class, () -> openTile(R.id.nmnnmnNmmnnNnNnN));
        // This screen is started straight from its class, not through a tile.
        assertThrows(InflateException.class, () -> new Screens().start(new Intent(app, ScreenCaptureRequestActivity.class)));
    }
}
