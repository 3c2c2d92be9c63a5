package unnamed;

import android.util.Log;

/** Reports an ad template widget's event (to the log: the app has no analytics server here). */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String source, String info, ReportExtras extras) {
        Log.d("EventReporter", source + " " + info + " " + extras);
    }
}
