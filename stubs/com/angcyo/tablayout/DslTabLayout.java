// Stand-in for the DslTabLayout library's DslTabLayout view (not served by any registry here).
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row of tabs (its child views). Tapping a tab selects it and moves the pager;
 * pager callbacks select the tab without moving the pager back. A bar under the tabs follows
 * the pager's scroll.
 */
public class DslTabLayout extends LinearLayout {

    private ViewPagerDelegate viewPagerDelegate;
    private int currentIndex = -1;
    private int scrollState;
    private float indicatorPosition = -1f;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // The indicator's colour and its 3 dp height are fixed here, and attrs is not read for
        // them; the library's DslTabLayout takes its indicator style from XML attributes such as
        // tab_indicator_color and tab_indicator_height.
        indicatorPaint.setColor(Color.parseColor("#3F51B5"));
        indicatorHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        this.viewPagerDelegate = delegate;
        if (delegate != null && getChildCount() > 0) {
            selectTab(delegate.getCurrentPage(), false, false);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> selectTab(indexOfChild(v), true, true));
        if (currentIndex < 0) {
            int start = viewPagerDelegate != null ? viewPagerDelegate.getCurrentPage() : 0;
            if (start == indexOfChild(child)) {
                selectTab(start, false, false);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == 0) {
            indicatorPosition = currentIndex;
            invalidate();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollState != 0) {
            indicatorPosition = position + positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        selectTab(position, false, false);
    }

    private void selectTab(int index, boolean notifyPager, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int previous = currentIndex;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        currentIndex = index;
        if (scrollState == 0) {
            indicatorPosition = index;
        }
        invalidate();
        if (notifyPager && viewPagerDelegate != null) {
            viewPagerDelegate.setCurrentPage(previous, index, previous == index, fromUser);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorPosition < 0 || getChildCount() == 0) {
            return;
        }
        int left = (int) Math.floor(indicatorPosition);
        float fraction = indicatorPosition - left;
        View from = getChildAt(Math.min(left, getChildCount() - 1));
        View to = getChildAt(Math.min(left + 1, getChildCount() - 1));
        float startX = from.getLeft() + (to.getLeft() - from.getLeft()) * fraction;
        float endX = from.getRight() + (to.getRight() - from.getRight()) * fraction;
        canvas.drawRect(startX, getHeight() - indicatorHeight, endX, getHeight(), indicatorPaint);
    }
}
