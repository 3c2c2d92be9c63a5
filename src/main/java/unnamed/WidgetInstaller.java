/*
 * Asks the launcher to pin each widget provider from this app's package, and does nothing where
 * there is no widget manager or pinning is unsupported.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/** Asks the launcher to pin the app's widgets (each widget provider the app declares). */
public final class WidgetInstaller {
    private WidgetInstaller() {
    }

    public static void requestPin(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        // getInstalledProviders lists the providers of every installed app, so the package check
        // keeps only this app's own.
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (info.provider.getPackageName().equals(context.getPackageName())) {
                manager.requestPinAppWidget(info.provider, null, null);
            }
        }
    }
}
