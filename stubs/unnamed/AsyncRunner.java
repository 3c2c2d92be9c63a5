// Stand-in for the analytics SDK's user-event report (not served by any registry here): it only logs the event.
package unnamed;

import android.util.Log;

public class AsyncRunner {

    public static void reportUserEvent(String event) {
        Log.i("AsyncRunner", "user event: " + event);
    }
}
