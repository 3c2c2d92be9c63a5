/*
 * The Application class. onCreate publishes this instance in the static INSTANCE and instance
 * fields, builds an AppState around it, then starts FontScaler and the shared LocationHelper.
 * These statics are null until onCreate has run.
 */
package com.example.app.init;

import android.app.Application;
import android.content.Context;

import unnamed.FontScaler;
import unnamed.LocationHelper;

/** The app's Application: holds the process-wide context that the helpers read. */
public class App extends Application {

    public static final String APP_KEY = "";

    public static App INSTANCE;

    public static App instance;

    public static AppState appState;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        instance = this;
        appState = new AppState(this);
        FontScaler.init(this);
        // The context is attached before resume is called.
        LocationHelper location = LocationHelper.provider.provide();
        location.attachContext(this);
        location.resume();
    }

    public Context getContext() {
        return this;
    }

    public static final class AppState {
        private final Context context;

        public AppState(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
