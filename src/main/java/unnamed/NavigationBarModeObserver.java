/*
 * Watches the system setting navigationbar_is_min and tells registered listeners when it changes.
 * A single shared instance comes from the nested holder. register must be called with the
 * application before any change can be observed, and listeners are added or removed separately. On
 * each change the setting is read again through a main-looper handler and mapped to a mode: 1
 * means gestures, and any other value means classic.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

public final class NavigationBarModeObserver extends ContentObserver {
  public Application application;
  public ArrayList<NavigationBarModeListener> listeners;
  public Boolean isRegistered = Boolean.FALSE;

  public NavigationBarModeObserver() {
    super(new Handler(Looper.getMainLooper()));
  }

  public static NavigationBarModeObserver getInstance() {
    return Holder.getInstance();
  }

  public void register(Application application) {
    this.application = application;
    // Registration happens only once. Later calls still replace the stored application but do not
    // register again.
    if (application != null && application.getContentResolver() != null && !isRegistered) {
      Uri uri = Settings.System.getUriFor("navigationbar_is_min");
      if (uri != null) {
        // Passing true also reports changes to descendant URIs of the setting.
        this.application.getContentResolver().registerContentObserver(uri, true, this);
        isRegistered = Boolean.TRUE;
      }
    }
  }

  public void addListener(NavigationBarModeListener listener) {
    if (listener != null) {
      if (listeners == null) {
        listeners = new ArrayList<NavigationBarModeListener>();
      }
      // Duplicates are ignored, so a listener is notified at most once per change.
      if (!listeners.contains(listener)) {
        listeners.add(listener);
      }
    }
  }

  public void removeListener(NavigationBarModeListener listener) {
    if (listener != null) {
      ArrayList<NavigationBarModeListener> currentListeners = listeners;
      if (currentListeners != null) {
        currentListeners.remove(listener);
      }
    }
  }

  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    Context context = this.application;
    if (context != null && context.getContentResolver() != null) {
      ArrayList<NavigationBarModeListener> currentListeners = listeners;
      if (currentListeners != null && !currentListeners.isEmpty()) {
        int navigationBarIsMin = Settings.System.getInt(this.application.getContentResolver(),
            "navigationbar_is_min", 0);
        NavigationBarMode mode = NavigationBarMode.CLASSIC;
        if (navigationBarIsMin == 1) {
          mode = NavigationBarMode.GESTURES;
        }
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a concurrent modification failure.
        for (NavigationBarModeListener l : new ArrayList<NavigationBarModeListener>(currentListeners)) {
          // The first argument is true only when the value is 0, so a value of 2 reports false
          // together with classic mode.
          l.onNavigationBarChanged(navigationBarIsMin == 0, mode);
        }
      }
    }
  }

  public static class Holder {
    public static final NavigationBarModeObserver instance = new NavigationBarModeObserver();

    public static NavigationBarModeObserver getInstance() {
      return instance;
    }
  }
}
