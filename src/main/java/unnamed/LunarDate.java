/*
 * Works out one day's lunar facts once, at construction, and keeps them immutable. ICU supplies
 * the cycle year, month, leap flag and day. Checking the next day detects New Year's Eve, and
 * comparing the sun's longitude at the start and end of the day in UTC+8 detects a solar term. The
 * getters turn the stored numbers into Chinese text from the character tables, and getFestivals
 * and getSolarTerms build fresh lists on every call.
 */
package unnamed;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** A civil day in the Chinese lunisolar calendar (ICU's ChineseCalendar), with its festivals and solar term. */
public final class LunarDate {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String DIGITS = "一二三四五六七八九十";
    private static final String TENS = "初十廿三";
    /** The 24 solar terms, from the sun at 0° ecliptic longitude in steps of 15°. */
    private static final String[] TERMS = ("春分 清明 谷雨 立夏 小满 芒种 夏至 小暑 大暑 立秋 处暑 白露 秋分 寒露 霜降 立冬 小雪 "
            + "大雪 冬至 小寒 大寒 立春 雨水 惊蛰").split(" ");
    /**
     * Each entry is an MMdd prefix followed by a name; a day matches by prefix, and substring(4)
     * gives the name.
     */
    private static final String[] SOLAR_FESTIVALS = ("0101元旦 0214情人节 0308妇女节 0312植树节 0501劳动节 0504青年节 "
            + "0601儿童节 0701建党节 0801建军节 0910教师节 1001国庆节 1225圣诞节").split(" ");
    private static final String[] LUNAR_FESTIVALS = ("0101春节 0115元宵节 0505端午节 0707七夕节 0715中元节 0815中秋节 "
            + "0909重阳节 1208腊八节").split(" ");

    /**
     * ICU's year within the sixty-year cycle, from 1 to 60.
     */
    private final int cycleYear;
    private final int month;
    private final boolean leap;
    private final int day;
    private final boolean newYearsEve;
    private final String solarDay;
    private final String term;

    private LunarDate(int cycleYear, int month, boolean leap, int day, boolean newYearsEve, String solarDay, String term) {
        this.cycleYear = cycleYear;
        this.month = month;
        this.leap = leap;
        this.day = day;
        this.newYearsEve = newYearsEve;
        this.solarDay = solarDay;
        this.term = term;
    }

    /** The lunar date of the civil day (default time zone) that holds the given instant. */
    public static LunarDate fromDate(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        ChineseCalendar next = (ChineseCalendar) lunar.clone();
        // The last lunar month can end on day 29 or 30, so New Year's Eve is found by checking
        // whether the next day is day 1 of the non-leap first month, which ICU numbers as 0.
        next.add(ChineseCalendar.DATE, 1);
        Calendar civil = Calendar.getInstance();
        civil.setTime(date);
        int y = civil.get(Calendar.YEAR), m = civil.get(Calendar.MONTH), d = civil.get(Calendar.DAY_OF_MONTH);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // UTC midnight of the civil date; dividing by 86400000 ms per day and adding 2440587.5,
        // the Julian day of the Unix epoch, converts it to a Julian day.
        utc.set(y, m, d);
        // Julian day of this day's start in China Standard Time (UTC+8), where the terms are dated
        double start = utc.getTimeInMillis() / 86400000.0 + 2440587.5 - 8 / 24.0;
        // Each term spans 15° of longitude. If the index changes within the day, a term begins on
        // this day and TERMS[after] names it; for example 359.8° (index 23) to 0.8° (index 0)
        // gives 春分. The sun moves about 1° a day, so at most one boundary is crossed.
        int before = (int) (sunLongitude(start) / 15), after = (int) (sunLongitude(start + 1) / 15);
        return new LunarDate(lunar.get(ChineseCalendar.YEAR), lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1, lunar.get(ChineseCalendar.DAY_OF_MONTH),
                next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1
                        && next.get(ChineseCalendar.IS_LEAP_MONTH) == 0,
                String.format("%02d%02d", m + 1, d), before == after ? null : TERMS[after]);
    }

    /** The sun's apparent ecliptic longitude in degrees (low-precision formula, about 0.01°). */
    private static double sunLongitude(double julianDay) {
        // Days since J2000.0. The formula adds the equation-of-centre terms in the mean anomaly g
        // to the mean longitude.
        double n = julianDay - 2451545.0;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double l = 280.460 + 0.9856474 * n + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        // Java's % keeps the sign of a negative operand, so adding 360 and reducing again lands in
        // [0, 360); for example -5 becomes 355.
        return (l % 360 + 360) % 360;
    }

    public String getLunarMonth() {
        // Month 1..12 indexes MONTHS, and leap months get the 闰 prefix; for example month 1 gives
        // 正月.
        return (leap ? "闰" : "") + MONTHS.charAt(month - 1) + "月";
    }

    public String getLunarDay() {
        // Days 10, 20 and 30 give 初十, 二十 and 三十; other days pair a tens character with a units
        // digit, e.g. 5 gives 初五, 15 gives 十五 and 21 gives 廿一.
        if (day % 10 == 0) {
            return (day == 10 ? "初" : DIGITS.charAt(day / 10 - 1) + "") + "十";
        }
        return TENS.charAt(day / 10) + "" + DIGITS.charAt(day % 10 - 1);
    }

    /** The year's name in the sixty-year stem-branch cycle, e.g. 甲子. */
    public String getGanzhiYear() {
        // Cycle year 1 is 甲子, and stems repeat every 10 years while branches repeat every 12;
        // cycle year 41 gives stem index 0 and branch index 4, which is 甲辰.
        return STEMS.charAt((cycleYear - 1) % 10) + "" + BRANCHES.charAt((cycleYear - 1) % 12);
    }

    public String getZodiac() {
        // The same branch index picks the animal, so cycle year 41 gives 龙.
        return String.valueOf(ZODIAC.charAt((cycleYear - 1) % 12));
    }

    public List<String> getFestivals() {
        List<String> festivals = new ArrayList<>();
        String lunarDay = String.format("%02d%02d", month, day);
        for (String festival : LUNAR_FESTIVALS) {
            // Lunar festivals are skipped in leap months, so a leap fifth month does not repeat
            // 端午节; month 8, day 15 matches "0815", which gives 中秋节.
            if (!leap && festival.startsWith(lunarDay)) {
                festivals.add(festival.substring(4));
            }
        }
        // New Year's Eve is added after the lunar festivals and before the solar ones, and
        // CustomMonthView shows whichever comes first.
        if (newYearsEve) {
            festivals.add("除夕");
        }
        for (String festival : SOLAR_FESTIVALS) {
            // solarDay holds the civil MMdd, so October 1 matches "1001", which gives 国庆节.
            if (festival.startsWith(solarDay)) {
                festivals.add(festival.substring(4));
            }
        }
        return festivals;
    }

    /** The solar term that begins on this day, if any. */
    public List<String> getSolarTerms() {
        List<String> terms = new ArrayList<>();
        if (term != null) {
            terms.add(term);
        }
        return terms;
    }
}
