package unnamed;

/** One month of a year (month 1..12): YearMonth lists its quarter's months as these and steps through them. */
public class Dekad {
    private final int year;
    private final int month;

    public Dekad(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static Dekad of(int year, int month) {
        return new Dekad(year, month);
    }

    public Dekad plusMonths(int months) {
        int total = year * 12 + (month - 1) + months;
        return new Dekad(Math.floorDiv(total, 12), Math.floorMod(total, 12) + 1);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
