// Stand-in for the haibin CalendarView library's MonthView (not served by any registry here).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One month as a grid of day cells, seven columns starting on Sunday. Subclasses may override
 * onDrawDay to change how a cell looks; a tap on a day is reported to the owning CalendarView.
 */
public class MonthView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cellHeight;
    private CalendarView owner;
    private int year;
    private int month;
    private int selectedDay;
    private int today;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        cellHeight = Math.round(44 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
        selectedPaint.setColor(Color.parseColor("#3F51B5"));
    }

    void bind(CalendarView owner) {
        this.owner = owner;
    }

    /** Shows the given month (1-12); selectedDay and today are 0 when not in this month. */
    void setMonth(int year, int month, int selectedDay, int today) {
        this.year = year;
        this.month = month;
        this.selectedDay = selectedDay;
        this.today = today;
        requestLayout();
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Number of empty cells before day 1 (0 when the month starts on a Sunday). */
    protected int getFirstDayOffset() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    public int getDaysInMonth() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int getRowCount() {
        return (getFirstDayOffset() + getDaysInMonth() + 6) / 7;
    }

    /** The day of the month under the point, or 0 for an empty cell or outside the grid. */
    public int dayAt(float x, float y) {
        if (month == 0 || getWidth() == 0 || x < 0 || y < 0 || x >= getWidth()) {
            return 0;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / cellHeight);
        int day = row * 7 + column - getFirstDayOffset() + 1;
        return day >= 1 && day <= getDaysInMonth() && row < getRowCount() ? day : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 7 * cellHeight
                : MeasureSpec.getSize(widthMeasureSpec);
        int rows = month == 0 ? 6 : getRowCount();
        setMeasuredDimension(width, resolveSize(rows * cellHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == 0) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        int offset = getFirstDayOffset();
        for (int day = 1; day <= getDaysInMonth(); day++) {
            int index = offset + day - 1;
            float left = (index % 7) * cellWidth;
            float top = (index / 7) * cellHeight;
            RectF cell = new RectF(left, top, left + cellWidth, top + cellHeight);
            onDrawDay(canvas, day, cell, day == selectedDay, day == today);
        }
    }

    /** Draws one day cell: a filled circle when selected, the number in bold when it is today. */
    protected void onDrawDay(Canvas canvas, int day, RectF cell, boolean selected, boolean isToday) {
        if (selected) {
            float radius = Math.min(cell.width(), cell.height()) * 0.4f;
            canvas.drawCircle(cell.centerX(), cell.centerY(), radius, selectedPaint);
        }
        textPaint.setColor(selected ? Color.WHITE : Color.DKGRAY);
        textPaint.setFakeBoldText(isToday);
        float baseline = cell.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(day), cell.centerX(), baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = dayAt(event.getX(), event.getY());
            if (day > 0 && owner != null) {
                owner.onDayClicked(day);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
