// Stand-in for the Android-PickerView library's WheelView (not served by any registry here).
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Dragging scrolls it; when the drag ends, smoothScroll snaps to
 * the nearest item and onItemSelected reports that item's index.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private float scrollY;
    private float lastTouchY;
    private ValueAnimator snapAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = Math.round(40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /**
     * Items are given as a plain list in this stub, while the library's WheelView takes them
     * through setAdapter.
     */
    public void setItems(List<?> newItems) {
        items.clear();
        for (Object item : newItems) {
            items.add(String.valueOf(item));
        }
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        scrollY = clampIndex(index) * itemHeight;
        invalidate();
    }

    /** The index of the item nearest the middle of the wheel. */
    public int getCurrentItem() {
        return clampIndex(Math.round(scrollY / itemHeight));
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    /** Moves the wheel so that the nearest item sits exactly in the middle, then reports it. */
    public void smoothScroll(ACTION action) {
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
        float target = getCurrentItem() * itemHeight;
        snapAnimator = ValueAnimator.ofFloat(scrollY, target);
        snapAnimator.setDuration(action == ACTION.FLING ? 300 : 150);
        snapAnimator.addUpdateListener(animation -> {
            scrollY = (float) animation.getAnimatedValue();
            invalidate();
            if (animation.getAnimatedFraction() >= 1f) {
                onItemSelected();
            }
        });
        snapAnimator.start();
    }

    /** Tells the listener which item is current. */
    public final void onItemSelected() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 4 * itemHeight
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(VISIBLE_ITEMS * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float itemCenter = centerY + i * itemHeight - scrollY;
            if (itemCenter < -itemHeight || itemCenter > getHeight() + itemHeight) {
                continue;
            }
            float distance = Math.abs(itemCenter - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f));
            textPaint.setAlpha(Math.max(40, Math.round(255 * (1f - Math.min(1f, distance)))));
            float baseline = itemCenter - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(items.get(i), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxScroll = Math.max(0, items.size() - 1) * itemHeight;
                scrollY = Math.max(0, Math.min(maxScroll, scrollY + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            // Lifting the finger always snaps at once as DAGGLE, since this stub tracks no fling.
            // The library's WheelView keeps scrolling after a fast swipe before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
