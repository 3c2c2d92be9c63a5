/*
 * Builds an SdkConfig with debug and report flags on, then initializes SdkManager with App.APP_KEY
 * and that config before starting it with the context.
 */
package unnamed;

import android.content.Context;

import com.example.app.init.App;

public class SdkInitializer {

    public static void init(Context context) {
        SdkConfig config = new SdkConfig();
        config.setDebugEnabled(true);
        config.setReportEnabled(true);

        SdkManager.INSTANCE.initialize(App.APP_KEY, config);
        SdkManager.INSTANCE.start(context);
    }

}
