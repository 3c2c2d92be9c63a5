/*
 * Draws an animated ring indicator: two concentric stroked circles and a 120° arc whose start
 * angle advances 8° every 100 ms on the main thread while the view is attached. onAttachedToWindow
 * and onDetachedFromWindow start and stop the sweep, and pause and resume let callers do the same.
 * All three shapes share one stroke Paint, so each draw helper sets its own width and color before
 * drawing. onDraw paints the rings first and the arc last, so the arc sits on top.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;

public class LightSensorView extends View {
    private final float outerOffset;
    private final float dotSize;
    private final float strokeWidth;


    private final Paint strokePaint = new Paint();
    /**
     * Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
     * recognises, so a bad value fails at construction.
     */
    private final int outerColor = Color.parseColor(decodeXorString(new byte[]{}, new byte[]{}));
    private final int arcColor = Color.parseColor(decodeXorString(new byte[]{}, new byte[]{}));

    /**
     * Start angle of the arc in degrees. The sweep keeps it in [0, 360), but setIndicatorAngle
     * keeps the sign of its input, so a negative angle stays negative.
     */
    private float indicatorAngle = 0f;
    private final float thinStrokeWidth;

    /**
     * Only startSweep sets this true, and only stopSweep clears it.
     */
    private boolean running = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sweepRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps at a full turn, e.g. 356 + 8 = 364 becomes 4. A full revolution takes 45
            // ticks, about 4.5 s.
            indicatorAngle = (indicatorAngle + 8f) % 360f;
            invalidate();
            // The runnable reposts itself only while running is set, which keeps a single
            // self-rescheduling chain alive.
            if (running) handler.postDelayed(this, 100);
        }
    };

    public LightSensorView(Context context) {
        this(context, null);
    }

    public LightSensorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightSensorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp values to pixels with the display density. At density 2, the widths are 2,
        // 12, 16 and 20 px.
        thinStrokeWidth = toPixels(context, 1);
        strokeWidth = toPixels(context, 6);
        outerOffset = toPixels(context, 8);
        dotSize = toPixels(context, 10);
        initPaint();
    }

    private void initPaint() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
    }

    private void startSweep() {
        // The guard stops a second post when the sweep is already running. A second chain would
        // double the sweep speed.
        if (!running) {
            running = true;
            handler.post(sweepRunnable);
        }
    }

    private void stopSweep() {
        running = false;
        // Clearing the flag alone would still leave one queued tick to run, so the pending
        // callback is removed as well.
        handler.removeCallbacks(sweepRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSweep();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSweep();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;


        // The outer ring uses stroke width outerOffset and radius (width − outerOffset) / 2. Half
        // the stroke lies outside the radius, so the stroke's outer edge lands exactly at width /
        // 2.
        drawDot(canvas, cx, cy, outerOffset, outerColor, 0f);


        // Inner ring: radius (width − 7·dotSize) / 2. At density 2 and width 400, this is (400 −
        // 140) / 2 = 130.
        drawDot(canvas, cx, cy, dotSize, outerColor, dotSize * 6);


        drawProgressArc(canvas, cx, cy);
    }

    private void drawProgressArc(Canvas canvas, float cx, float cy) {
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(arcColor);

        // The inset is six stroke widths, 72 px at density 2. The oval uses both width and height,
        // so a non-square view gives an elliptical arc.
        float inset = strokeWidth * 6;
        canvas.drawArc(
                inset,
                inset,
                getWidth() - inset,
                getHeight() - inset,
                indicatorAngle, 120f, false, strokePaint);
    }

    private float toPixels(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private void drawDot(Canvas canvas, float cx, float cy,
                         float radius, int color, float offset) {
        strokePaint.setStrokeWidth(radius);
        strokePaint.setColor(color);
        float cx1 = cx;
        float cy1 = cy;
        // The radius depends on the width only, so on a view taller than it is wide the rings stay
        // sized to the width.
        float radius1 = (getWidth() - offset - radius) / 2f;
        canvas.drawCircle(cx1, cy1, radius1, strokePaint);
    }


    public void setIndicatorAngle(float angle) {
        this.indicatorAngle = angle % 360f;
        invalidate();
    }

    public void pause() {
        stopSweep();
    }

    public void resume() {
        startSweep();
    }
    /**
     * XORs the bytes with the key, then decodes the result as UTF-8.
     */
    public static String decodeXorString(byte[] input, byte[] key) {
        byte[] result = xorWithKey(input, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs the input in place with the repeating key.
    private static byte[] xorWithKey(byte[] input, byte[] key) {
        int keyLength = key.length;
        // The class-name lengths cancel, so the loop runs input.length times. j restarts at 0
        // whenever it reaches the key's length, which repeats the key.
        for (int i = 0, j = 0; i < LightSensorView.class.getName().length() + input.length - LightSensorView.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            // Writes back into the caller's array.
            input[i] ^= key[j];
        }
        return input;
    }
}
