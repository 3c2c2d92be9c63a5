/*
 * Overrides the app's font scale and pushes the change to every live activity. init registers an
 * ActivityScaler, records the starting scaledDensity and applies the stored scale from
 * TextScaleUtil. setFontScale then checks the new value, changes the shared Resources, updates
 * each activity's TextScaler and saves the value. The ActivityScaler keeps one TextScaler per
 * created activity and drops it when the activity is destroyed. init must run before setFontScale.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FontScaler {
  /**
   * The last scale applied or read from storage; setFontScale skips a call whose value equals it.
   */
  public static float appliedScale;
  private static ActivityScaler callbacks;
  private static float systemDensity;

  /**
   * Writes the scale into the configuration and makes scaledDensity follow it, e.g. density 2.0
   * with scale 1.5 gives scaledDensity 3.0.
   */
  private static void applyFontScale(Context context, float f) {
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    configuration.fontScale = f;
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    displayMetrics.scaledDensity = displayMetrics.density * f;
    resources.updateConfiguration(configuration, displayMetrics);
  }

  public static void setFontScale(Context context, float scale) {
    // Accepts only values from 0.1 to 8.0 inclusive.
    if (scale < 0.1f || scale > 8.0f) {
      throw new IllegalArgumentException(decode(new byte[] {}, new byte[] {}) + scale);
    } else if (systemDensity == 0f) {
      throw new IllegalStateException(decode(new byte[] {}, new byte[] {}));
    } else if (appliedScale == scale) {

    } else {
      decode(new byte[] {}, new byte[] {});
      StringBuilder builder = new StringBuilder();
      builder.append(decode(new byte[] {}, new byte[] {}));
      builder.append(scale);
      appliedScale = scale;
      applyFontScale(context, scale);
      // Only reached after init, which is when callbacks is created.
      callbacks.updateScale(scale);
      // Saved last, after the in-memory and on-screen state have changed.
      TextScaleUtil.setFontScale(context, scale);
    }
  }

  private static byte[] xor(byte[] data, byte[] key) {
    int mLen = data.length;
    int kLen = key.length;
    // The loop walks every byte of data, and k wraps back to zero when it reaches the end of the
    // key.
    for (
        int i = 0, k = 0;
        i < mLen + FontScaler.class.getName().length() - FontScaler.class.getName().length();
        i++, k++) {
      if (k >= kLen) k = 0;
      data[i] ^= key[k];
    }
    return data;
  }

  // XORs the bytes with the repeating key in place and reads them as UTF-8.
  public static String decode(byte[] data, byte[] key) {
    byte[] decoded = xor(data, key);
    return new String(decoded, StandardCharsets.UTF_8);
  }

  public static void init(Application application) {
    initWithListener(application, null);
  }

  /**
   * The filter, which may be null, is handed to each TextScaler created later.
   */
  public static void initWithListener(Application application, TextScaler.ViewFilter viewFilter) {
    callbacks = new ActivityScaler(viewFilter);
    application.registerActivityLifecycleCallbacks(callbacks);
    // Reads the density before any override is applied.
    systemDensity = application.getResources().getDisplayMetrics().scaledDensity;
    appliedScale = TextScaleUtil.readScale(application);
    // Applies the stored value only when it differs from the recorded density by more than 0.01.
    if (Math.abs(appliedScale - systemDensity) > 0.01) {
      applyFontScale(application, appliedScale);
    }
  }

  public static class ActivityScaler implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept in a HashMap, so an entry lives until onActivityDestroyed removes it.
     */
    private final Map<Activity, TextScaler> activityScales;
    private final TextScaler.ViewFilter listener;

    private ActivityScaler(TextScaler.ViewFilter viewFilter) {
      activityScales = new HashMap<>();
      listener = viewFilter;
    }

    public void updateScale(float scale) {
      for (TextScaler scaler : activityScales.values()) {
        scaler.setTextScale(scale);
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      // Keeps an existing TextScaler if the same activity is reported as created again.
      if (!activityScales.containsKey(activity)) {
        activityScales.put(activity, new TextScaler(activity, listener));
      }
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
      TextScaler scaler = activityScales.get(activity);
      if (scaler != null) {
        // Attached on each resume, and only for activities that were seen at creation.
        scaler.attachScaleListener();
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
      activityScales.remove(activity);
    }
  }
}
