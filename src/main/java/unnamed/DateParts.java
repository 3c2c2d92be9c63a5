/*
 * Splits a Date into its year and 1-based month through a default-time-zone Calendar; instances
 * are immutable and created only through from.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/** The year and month (1..12) of a date, in the default time zone. */
public class DateParts {
    private final int year;
    private final int month;

    private DateParts(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static DateParts from(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is 0-based, so adding 1 gives 1..12; January becomes 1.
        return new DateParts(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
