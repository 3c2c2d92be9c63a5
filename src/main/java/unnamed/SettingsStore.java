/*
 * Keeps boolean flags in the private preferences file "settings" through one lazily built,
 * process-wide instance; apply() updates the in-memory copy at once and writes to disk in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.app.init.App;

/** The app's flags kept in its preferences. */
public final class SettingsStore {
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build one store; App.instance must already hold
     * its context by then.
     */
    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(App.instance.getContext());
        }
        return instance;
    }

    public boolean getFlag(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
