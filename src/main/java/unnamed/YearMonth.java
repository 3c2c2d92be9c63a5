/*
 * Stores a year and a month number and derives from the month the getQuarter value by dividing by
 * three, which drives the string forms and the Dekad list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YearMonth {
    public final int year;
    public final int month;

    @Deprecated
    public YearMonth(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to store months from 1.
        this.month = calendar.get(Calendar.MONTH) + 1;
    }

    public YearMonth() {
        this(new Date());
    }

    public YearMonth(Date date) {
        DateParts part = DateParts.from(date);
        this.year = part.getYear();
        this.month = part.getMonth();
    }

    public YearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static YearMonth of(int year, int month) {
        return new YearMonth(year, month);
    }

    public static YearMonth fromDate(Date date) {
        return new YearMonth(date);
    }

    @Deprecated
    public static YearMonth fromCalendar(Calendar calendar) {
        return new YearMonth(calendar);
    }

    @Override
    public String toString() {
        // Prints the year, a dot and the getQuarter value, not the month.
        return year + "." + getQuarter();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getQuarter() {
        // Rounds month / 3 up, so months 1 to 3 give 1 and month 5 gives ceil(1.67) = 2.
        return (int) Math.ceil(month * 1.0 / DEKADS_PER_MONTH);
    }

    public static final int DEKADS_PER_MONTH = 3;

    public List<Dekad> getDekads() {
        List<Dekad> dekads = new ArrayList<>();
        int quarter = this.getQuarter() - 1;
        for (int i = 0; i < DEKADS_PER_MONTH; i++) {
            // For month 5 the getQuarter value 2 becomes 1 here, producing Dekad second arguments
            // 4, 5 and 6.
            dekads.add(new Dekad(year, quarter * DEKADS_PER_MONTH + i + 1));
        }
        return dekads;
    }

    public YearMonth plusMonths(int i) {
        // Dekad receives three times i as its offset, and its resulting year and month form the
        // new value.
        Dekad dekad = Dekad.of(year, month)
                .plusMonths(i * DEKADS_PER_MONTH);
        return new YearMonth(dekad.getYear(), dekad.getMonth());
    }

    public String toDekadKey() {
        // Concatenates year and getQuarter value with no separator, so a month-11 value ends in
        // the digit 4.
        return year + "" + getQuarter() + "";
    }
}
