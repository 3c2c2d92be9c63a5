package unnamed;

import android.app.Activity;

/** Told of each Activity as it is created (DrawListenerRemover). */
public interface ActivityListener {
    void onActivityCreated(Activity activity);
}
