package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a calendar day for the calendar's title: its day of the week. */
public final class TimeFormatUtil {
    private TimeFormatUtil() {
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(millis));
    }
}
