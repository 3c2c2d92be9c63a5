// Stand-in for the haibin CalendarView library's CalendarView (not served by any registry here).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DateInfo;

/**
 * Shows one month at a time through a MonthView. A tapped day becomes the selection and is
 * reported with isClick = true; scrollToCalendar selects a date from code (isClick = false).
 * Months run 1-12. Dates outside minYear..maxYear are reported as out of range.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(DateInfo date);

        void onCalendarSelect(DateInfo date, boolean isClick);
    }

    private final int minYear = 1900;
    private final int maxYear = 2099;
    private MonthView monthView;
    private OnCalendarSelectListener listener;
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        setMonthView(MonthView.class);
    }

    /** Replaces the month grid by a new instance of cls, a MonthView with a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        if (!MonthView.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls.getName() + " is not a MonthView");
        }
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        removeAllViews();
        monthView = view;
        monthView.bind(this);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the date and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!isValidDate(year, month, day)) {
            return;
        }
        if (year < minYear || year > maxYear) {
            if (listener != null) {
                listener.onCalendarOutOfRange(new DateInfo(year, month, day));
            }
            return;
        }
        shownYear = year;
        shownMonth = month;
        select(year, month, day, false);
    }

    /** Shows the previous month, if still in range. */
    public void scrollToPre() {
        if (shownMonth == 1) {
            if (shownYear > minYear) {
                shownYear--;
                shownMonth = 12;
            }
        } else {
            shownMonth--;
        }
        refreshMonth();
    }

    /** Shows the next month, if still in range. */
    public void scrollToNext() {
        if (shownMonth == 12) {
            if (shownYear < maxYear) {
                shownYear++;
                shownMonth = 1;
            }
        } else {
            shownMonth++;
        }
        refreshMonth();
    }

    void onDayClicked(int day) {
        select(shownYear, shownMonth, day, true);
    }

    private void select(int year, int month, int day, boolean isClick) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        refreshMonth();
        if (listener != null) {
            listener.onCalendarSelect(new DateInfo(year, month, day), isClick);
        }
    }

    private void refreshMonth() {
        if (monthView == null) {
            return;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean thisMonth = now.get(java.util.Calendar.YEAR) == shownYear
                && now.get(java.util.Calendar.MONTH) + 1 == shownMonth;
        boolean selectedHere = selectedYear == shownYear && selectedMonth == shownMonth;
        monthView.setMonth(shownYear, shownMonth,
                selectedHere ? selectedDay : 0,
                thisMonth ? now.get(java.util.Calendar.DAY_OF_MONTH) : 0);
    }

    private static boolean isValidDate(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return day <= calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
