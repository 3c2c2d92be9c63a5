/*
 * Counts this app's placed home-screen widgets and reacts to the total. refreshWidgets returns
 * early when the feature flag is off. While fewer than three widgets are placed, it asks
 * WidgetInstaller to request a pin. Once at least one exists, it records a one-time tracking event
 * guarded by a stored boolean. Its text keys are built at run time by decodeString, which XORs
 * bytes with a repeating key and reads the result as UTF-8.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

import com.example.app.init.App;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetHelper {
  @NotNull
  public static final WidgetHelper instance = new WidgetHelper();

  private WidgetHelper() {
  }

  public final void refreshWidgets(@NotNull Context context) {
    Intrinsics.checkNotNull(
      context,
      decodeString(
        new byte[]{},
        new byte[]{}
      )
    );
    if (!FeatureFlags.isWidgetsEnabled()) {
      return;
    }
    int count = countWidgets(context);
    // Both branches can run: with one or two widgets, a pin request is made and the tracking step
    // is also reached.
    if (count < 3) {
      WidgetInstaller.requestPin(App.instance.getContext());
    }
    if (count >= 1) {
      SettingsStore store = SettingsStore.getInstance();
      boolean flag = store.getFlag(
        decodeString(
          new byte[]{},
          new byte[]{}
        ),
        false
      );
      // Once the stored flag is true the event is skipped; the flag is written only after
      // AdTracker.track returns.
      if (flag) {
        return;
      }
      AdTracker.track(
        decodeString(
          new byte[]{},
          new byte[]{}
        )
      );
      SettingsStore.getInstance().putBoolean(
        decodeString(
          new byte[]{},
          new byte[]{}
        ),
        true
      );
    }
  }

  /**
   * Keeps providers from this app's package, then sums the placed widget ids for each provider
   * class; returns 0 when getInstalledProviders gives null.
   */
  private int countWidgets(Context context) {
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    int c = 0;
    List<AppWidgetProviderInfo> list = manager.getInstalledProviders();
    if (list != null) {
      Collection<AppWidgetProviderInfo> collection = new ArrayList<>();
      for (AppWidgetProviderInfo value : list) {
        if (Intrinsics.areEqual(value.provider.getPackageName(), context.getPackageName())) {
          collection.add(value);
        }
      }
      for (AppWidgetProviderInfo info : collection) {
        ComponentName cmp = new ComponentName(context,info.provider.getClassName());
        int[] ids = manager.getAppWidgetIds(cmp);
        c += ids.length;
      }
    }
    return c;
  }

  // XORs data in place with the repeating key
  private static byte[] xorWithKey(byte[] data, byte[] key) {
    int len = data.length;
    int n2 = key.length;
    int index2 = 0;
    int n1 = 0;
    while (index2 < len + (WidgetHelper.class.getName().length()) - (WidgetHelper.class.getName().length())) {
      if (n1 >= n2) {
        n1 = 0;
      }
      data[index2] = (byte)(data[index2] ^ key[n1]);
      ++index2;
      ++n1;
    }
    return data;
  }

  public static String decodeString(byte[] data, byte[] key) {
    byte[] decoded = xorWithKey(data, key);
    return new String(decoded, StandardCharsets.UTF_8);
  }

}
