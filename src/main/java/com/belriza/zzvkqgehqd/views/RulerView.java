/*
 * Draws two millimetre rulers that start at a fixed margin, with a horizontal scale along the top
 * edge and a vertical scale along the left edge, plus two draggable measuring lines. One line is
 * vertical, with a half-disc handle at the bottom edge, and the other is horizontal, with a round
 * handle at the right edge. Each handle's label shows its distance from the margin in centimetres.
 * A touch-down chooses which lines to grab, and each move event shifts the grabbed lines by the
 * change since the previous event, which is kept in lastTouch. The move then clamps the position,
 * converts it to whole millimetres and redraws.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public class RulerView extends View {

    private final int longTickLength;
    private final int handleRadius;
    private final int mediumTickLength;
    private final int shortTickLength;
    private final int margin;
    private final Paint tickPaint;
    private final Paint handlePaint;
    private final Paint textPaint;
    /** Offset that centers text vertically around a given y position */
    private final float textOffset;

    /**
     * Position of the previous touch event, which onTouchMove needs to work out how far the finger
     * has moved.
     */
    private final PointF lastTouch = new PointF();
    /** Number of pixels in a single milimeter on the screen */
    private final float pixelsPerMm = Resources.getSystem().getDisplayMetrics().densityDpi / 25.4f;

    /** Current handle X position in pixels, measured from the margin */
    private int handleX;
    /** Current handle Y position in pixels, measured from the margin */
    private int handleY;

    /** The value of the horizontal ruler (distance of the handle from the margin), in mm. */
    private int valueX;
    /** The value of the vertical ruler (distance of the handle from the margin), in mm. */
    private int valueY;

    /** Is the horizontal handle being dragged right now? */
    private boolean draggingX;
    /** Is the vertical handle being dragged right now? */
    private boolean draggingY;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        longTickLength = dpToPx(context, 50);
        handleRadius = dpToPx(context, 25);
        mediumTickLength = dpToPx(context, 22);
        shortTickLength = dpToPx(context, 17);
        margin = dpToPx(context, 16);

        tickPaint = createTickPaint(context);
        handlePaint = createHandlePaint(context);
        textPaint = createTextPaint(context);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Adding this offset to a y coordinate centres the glyph box on that y instead of resting
        // the baseline on it.
        textOffset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * Walks down from the margin one millimetre per step, with i counting millimetres, until it
     * passes the measured height.
     */
    private void drawVerticalScale(Canvas canvas) {
        int i = 0;
        for (float y = margin; y < getMeasuredHeight(); i++) {
            // Ticks 1 to 4 are not drawn, but their millimetres still count
            if (i >= 1 && i < 5) {
                y += pixelsPerMm;
                continue;
            }

            // Every tenth millimetre gets a line as long as the handle radius, and all of them
            // except the origin get a centimetre number. For example, i = 20 draws the label "2".
            if (i % 10 == 0) {
                canvas.drawLine(0, y, handleRadius, y, tickPaint);
                if (i != 0) {
                    // The label is centred half a text size to the right of the end of the long
                    // tick.
                    canvas.drawText(String.valueOf(i / 10),
                            handleRadius + textPaint.getTextSize() / 2,
                            y + textOffset, textPaint);
                }
            } else {
                // For example, i = 15 is a multiple of 5 and gets a medium tick, while i = 17 gets
                // a short one.
                int tickLength = i % 5 == 0 ? mediumTickLength : shortTickLength;
                canvas.drawLine(0, y, tickLength, y, tickPaint);
            }
            y += pixelsPerMm;
        }
    }

    /**
     * Same scheme as the vertical scale, stepping rightwards across the measured width.
     */
    private void drawHorizontalScale(Canvas canvas) {
        int i = 0;
        for (float x = margin; x < getMeasuredWidth(); i++) {
            // Ticks 1 to 4 are not drawn, but their millimetres still count
            if (i >= 1 && i < 5) {
                x += pixelsPerMm;
                continue;
            }

            if (i % 10 == 0) {
                canvas.drawLine(x, 0, x, handleRadius, tickPaint);
                if (i != 0) {
                    // The label is centred on the tick's x and sits just below the tick's end.
                    canvas.drawText(String.valueOf(i / 10), x,
                            handleRadius + textPaint.getTextSize() / 2 + textOffset, textPaint);
                }
            } else {
                int tickLength = i % 5 == 0 ? mediumTickLength : shortTickLength;
                canvas.drawLine(x, 0, x, tickLength, tickPaint);
            }
            x += pixelsPerMm;
        }
    }


    private void drawXHandle(Canvas canvas) {
        // handleX is counted from the margin, so the same sum must be used here and in onTouchDown
        // for hit testing to match the drawing.
        float x = margin + handleX;
        canvas.drawLine(x, 0, x, getHeight(), handlePaint);
        // A sweep of 180 degrees starting at -180 draws only the upper half of a circle centred on
        // the bottom edge, which leaves a half-disc handle.
        canvas.drawArc(x - handleRadius, getHeight() - handleRadius,
                x + handleRadius, getHeight() + handleRadius, -180, 180, true, handlePaint);
        // valueX holds whole millimetres, so dividing by 10.0 gives the label in centimetres.
        canvas.drawText(String.format(decodeXorString(new byte[]{}, new byte[]{}), valueX / 10.0d), x,
                getHeight() - handleRadius / 2.0f + textOffset, textPaint);
    }

    private void drawYHandle(Canvas canvas) {
        float y = margin + handleY;
        canvas.drawLine(0, y, getWidth(), y, handlePaint);
        // Unlike the horizontal one, this handle is a full circle centred on the right edge.
        canvas.drawCircle(getWidth() - handleRadius, y, handleRadius, handlePaint);
        canvas.drawText(String.format(decodeXorString(new byte[]{}, new byte[]{}), valueY / 10.0d), getWidth() - handleRadius, y + textOffset,
                textPaint);
    }

    private Paint createTickPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createHandlePaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dpToPx(context, 1));
        return paint;
    }

    private Paint createTextPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        paint.setTextSize(spToPx(context, 10));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private int dpToPx(Context context, int dp) {
        // The cast truncates, so 25 dp at a density of 2.625 gives 65 px rather than 66.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private int spToPx(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVerticalScale(canvas);
        drawHorizontalScale(canvas);
        drawXHandle(canvas);
        drawYHandle(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            default:
                break;
        }

        // Recorded after dispatch so that the next move event measures its distance from this
        // event rather than from itself.
        lastTouch.set(event.getX(), event.getY());
        // Returning true claims the gesture, so later move events keep arriving here.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        int marginX = margin + handleX;
        // The hit area is a band of handleRadius on either side of the whole vertical line, not
        // just the disc. A touch near where the lines cross sets both flags and drags both lines
        // together.
        draggingX = x > marginX - handleRadius && x < marginX + handleRadius;

        int marginY = margin + handleY;
        draggingY = y > marginY - handleRadius && y < marginY + handleRadius;
    }

    private void onTouchMove(MotionEvent event) {
        /* Distance the user has moved since the last event */
        float dx = event.getX() - lastTouch.x;
        float dy = event.getY() - lastTouch.y;

        if (draggingX) {
            // Because handleX is an int, the compound assignment casts the result back to int, so
            // any fractional part of the movement is dropped.
            handleX += dx;
            // The clamp keeps the offset between 0 and the view width.
            handleX = Math.max(0, Math.min(handleX, getWidth()));
            // Example: at about 6.3 px per mm, an offset of 63 px gives valueX 10, which is shown
            // as 1.0 cm.
            valueX = (int) (handleX / pixelsPerMm);
            invalidate();
        }

        if (draggingY) {
            handleY += dy;
            handleY = Math.max(0, Math.min(handleY, getHeight()));
            valueY = (int) (handleY / pixelsPerMm);
            invalidate();
        }
    }

    /**
     * XORs buf1 in place with buf2, which is repeated cyclically when it is shorter, and returns
     * the same array it was given. The class-name length is added and then subtracted, so the
     * bound is simply buf1's length.
     */
    private static byte[] xorBytes(byte[] buf1, byte[] buf2) {
        byte[] bBuf1 = buf1;
        byte[] bBuf2 = buf2;

        int bLen1 = bBuf1.length;
        int bLen2 = bBuf2.length;

        for(int i = 0, j = 0; i < bLen1 + RulerView.class.getName().length() - RulerView.class.getName().length(); i++, j++){
            j = j>=bLen2?0:j;
            bBuf1[i] ^= bBuf2[j];
        }
        return bBuf1;
    }

    public static String decodeXorString(byte[] buf1, byte[] buf2){
        // The XORed bytes are read as UTF-8 text.
        return new String(xorBytes(buf1, buf2), StandardCharsets.UTF_8);
    }
}
