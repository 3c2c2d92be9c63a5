package unnamed;

import java.util.HashMap;

/** The extra fields of a widget event report. */
public final class ReportExtras extends HashMap<String, String> {
    public static ReportExtras create() {
        return new ReportExtras();
    }
}
