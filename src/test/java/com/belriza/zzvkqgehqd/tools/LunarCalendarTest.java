/*
 * Robolectric tests that reach a month and a day through clicks and taps alone, then compare the
 * texts shown for that day. openMonth opens the calendar from the LifeAssistantFragment page and
 * clicks an arrow once per month between now and the target. tapDay scans the month view for the
 * day's cell and touches it, and text reads a TextView by id.
 */
package com.belriza.zzvkqgehqd.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar tile: a month chosen with the arrows, a tapped day and its lunar texts. */
@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    private static Activity openMonth(int year, int month) {
        MainActivity main = ToolsHost.host(LifeAssistantFragment.Companion.newInstance());
        main.findViewById(R.id.nmmnnnnnNmnNnn).performClick();
        Activity calendar = new Screens().follow(main);
        Calendar now = Calendar.getInstance();
        // Months are counted as year*12 plus a 1-based month, so 1 is added to the 0-based
        // Calendar.MONTH. In March 2025, now gives 24300+2+1=24303 and February 2026 gives 24314,
        // so steps is 11 and there are 11 forward clicks. This assumes the calendar opens on the
        // current month, and the count changes with the date of the run.
        int steps = year * 12 + month - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1);
        for (int i = 0; i < Math.abs(steps); i++) {
            calendar.findViewById(steps > 0 ? R.id.oOoooOoOoOoOOoOoOoOoO : R.id.oOooOooOoOOoOoOoooO).performClick();
        }
        return calendar;
    }

    private static void tapDay(Activity calendar, int day) {
        MonthView month = (MonthView) ((CalendarView) calendar.findViewById(R.id.i1iiI111iI1iiIiI)).getChildAt(0);
        // Probes every 8 pixels starting at 1, so a cell at least 8 pixels wide and tall contains
        // a probe point. The first point whose dayAt matches gets the tap.
        for (float y = 1; y < month.getHeight(); y += 8) {
            for (float x = 1; x < month.getWidth(); x += 8) {
                if (month.dayAt(x, y) == day) {
                    long now = SystemClock.uptimeMillis();
                    // A DOWN and then an UP at the same point and time make one full tap.
                    month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
        }
        throw new AssertionError("day " + day + " not shown");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void springFestivalMonthShowsTheLunarNewYearItsEveAndTheStartOfSpring() {
        Activity calendar = openMonth(2026, 2);
        tapDay(calendar, 17);
        // Year, month, day and weekday are joined with no separators: 2026, 2, 17, Tuesday.
        assertEquals("2026217Tuesday", text(calendar, R.id.nmmnnmnNnNnNnNnnN));
        assertEquals("20262", text(calendar, R.id.iiIi11iI11iIiI1));
        assertEquals("正月初一", text(calendar, R.id.i1iI1iIiiiIiIiIiIi));
        assertEquals("丙午(马正月初一", text(calendar, R.id.i1iiI1iIiIiIiIiiIi));
        assertEquals("春节", text(calendar, R.id.i1iiIi11iI11i));
        assertEquals("", text(calendar, R.id.iiIiI1i1iiIi111));
        tapDay(calendar, 16);
        assertEquals("除夕", text(calendar, R.id.i1iiIi11iI11i));
        tapDay(calendar, 4);
        assertEquals("立春", text(calendar, R.id.iiIiI1i1iiIi111));
        // The 4th has a solar term but no festival, so the festival text left by the 16th is
        // cleared.
        assertEquals("", text(calendar, R.id.i1iiIi11iI11i));
    }

    @Test
    public void leapMonthsMidAutumnAndTheSolsticesAreNamed() {
        Activity calendar = openMonth(2023, 3);
        tapDay(calendar, 22);
        assertEquals("闰二月初一", text(calendar, R.id.i1iI1iIiiiIiIiIiIi));
        assertEquals("癸卯(兔闰二月初一", text(calendar, R.id.i1iiI1iIiIiIiIiiIi));
        calendar = openMonth(2024, 9);
        tapDay(calendar, 17);
        assertEquals("八月十五", text(calendar, R.id.i1iI1iIiiiIiIiIiIi));
        assertEquals("中秋节", text(calendar, R.id.i1iiIi11iI11i));
        calendar = openMonth(2024, 12);
        tapDay(calendar, 21);
        assertEquals("冬至", text(calendar, R.id.iiIiI1i1iiIi111));
        assertEquals("冬月廿一", text(calendar, R.id.i1iI1iIiiiIiIiIiIi));
    }
}
