/*
 * Draws each MonthView cell with a second line of small grey lunar text from LunarDate. For each
 * day, a festival or solar term is shown first. Otherwise the first day of a lunar month shows the
 * month's name, and every other day shows its lunar day.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import java.util.Calendar;
import java.util.List;

/** The calendar's month grid with each day's lunar day (or its festival or solar term) under the number. */
public final class CustomMonthView extends MonthView {
    private final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(Context context) {
        super(context);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        // Nine times the display density, so the text is about 9dp in pixels.
        lunarPaint.setTextSize(9 * context.getResources().getDisplayMetrics().density);
        lunarPaint.setColor(Color.GRAY);
    }

    @Override
    protected void onDrawDay(Canvas canvas, int day, RectF cell, boolean selected, boolean isToday) {
        super.onDrawDay(canvas, day, cell, selected, isToday);
        Calendar calendar = Calendar.getInstance();
        // Clearing first leaves the time at local midnight; getMonth is 1-based while Calendar
        // months are 0-based.
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, day);
        LunarDate lunar = LunarDate.fromDate(calendar.getTime());
        // getFestivals builds a new list on each call, so appending the solar terms changes no
        // LunarDate state, and festivals come before terms.
        List<String> marks = lunar.getFestivals();
        marks.addAll(lunar.getSolarTerms());
        // Example: a lunar first day with no marks shows its month, e.g. 正月, instead of 初一.
        String text = !marks.isEmpty() ? marks.get(0) : lunar.getLunarDay().equals("初一") ? lunar.getLunarMonth() : lunar.getLunarDay();
        // The baseline sits the text's descent plus 2 px above the cell bottom, so descenders stay
        // inside the cell.
        canvas.drawText(text, cell.centerX(), cell.bottom - lunarPaint.descent() - 2, lunarPaint);
    }
}
