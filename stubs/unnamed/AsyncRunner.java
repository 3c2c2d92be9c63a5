// Stand-in for the app's user-event report to its server (the server can't be had here): logged, nothing is sent.
package unnamed;

import android.util.Log;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static void reportUserEvent(String event) {
        Log.d("AsyncRunner", event);
    }
}
