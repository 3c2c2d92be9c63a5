/*
 * Draws a circular progress ring with centred text: a full track circle, a progress arc starting
 * at the top, and a label, all sized from the view's smaller half dimension. Colours start from
 * resources, and the setters replace them and invalidate. onDraw applies the track colour,
 * progress colour and text size on every pass, while the text colour goes straight onto its paint.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.belriza.zzvkqgehqd.R;
import org.jetbrains.annotations.Nullable;


public class CircularProgressBar extends View {

    private Paint progressPaint;
    private Paint trackPaint;
    private Paint textPaint;
    private int progressColorValue;
    private int backgroundColor;
    private int textColor;
    private float progress;
    private String content;
    private Rect textBounds;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initDefaults();
    }

    private void initDefaults() {
        progressColorValue = getResources().getColor(R.color.i1iIiI1iiIi1111);
        backgroundColor = getResources().getColor(R.color.iiIiIiIiIiiiIiIi1iI);
        textColor = getResources().getColor(R.color.iiI11iiIiiI111i);
        progress = 0;
        content = "";
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The ring takes 80% of the smaller half size, and the stroke and text scale from it. For
        // example, a 200 by 100 view gives centre (100, 50), radius 40, stroke 4 and text size 24.
        float radius = Math.min(centerX, centerY) * 0.8f;

        // 绘制圆环
        trackPaint.setColor(backgroundColor);
        trackPaint.setStrokeWidth(radius * 0.1f);
        canvas.drawCircle(centerX, centerY, radius, trackPaint);

        // 绘制进度条
        progressPaint.setColor(progressColorValue);
        progressPaint.setStrokeWidth(radius * 0.1f);
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;
        // progress is the fraction of a turn swept clockwise from -90 degrees, the top; 0.25 draws
        // a quarter arc ending at the right side.
        float sweepAngle = progress * 360;
        canvas.drawArc(left, top, right, bottom, -90, sweepAngle, false, progressPaint);

        // 绘制文字内容
        textPaint.setTextSize(radius * 0.6f);
        // content must not be null, since its length is read here.
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        float textX = centerX - textBounds.exactCenterX();
        // Subtracting the bounds' exact centre puts the middle of the measured glyph box, not the
        // baseline, at the view centre.
        float textY = centerY - textBounds.exactCenterY();
        canvas.drawText(content, textX, textY, textPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColorValue = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        textPaint.setColor(textColor);
        invalidate();
    }
}
