/*
 * Makes a text view whose glyphs are painted with a horizontal grey-white-grey gradient, so a
 * bright band appears to sweep across the text. onSizeChanged builds the gradient once, at the
 * first non-zero width. Each onDraw then moves the gradient along and schedules the next frame 200
 * ms later. Until the setup has run, gradientMatrix stays null and the view draws as a plain text
 * view.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShiningFontView extends AppCompatTextView {
    private Paint textPaint;
    private int viewWidth;
    private int shiftX;
    private Matrix gradientMatrix;
    private LinearGradient shineGradient;

    public ShiningFontView(Context context) {
        super(context);
    }

    public ShiningFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShiningFontView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradientMatrix != null) {
            // The gradient moves a fifth of the width per frame. With a width of 500, the shift
            // runs 100, 200 and so on up to 1000, then 1100 exceeds 1000 and the shift restarts at
            // -500.
            shiftX += viewWidth / 5;
            if (shiftX > viewWidth * 2) shiftX = -viewWidth;
            gradientMatrix.setTranslate(shiftX, 0);
            shineGradient.setLocalMatrix(gradientMatrix);
            postInvalidateDelayed(200);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if (viewWidth > 0) {
                textPaint = getPaint();
                shineGradient = new LinearGradient(0, 0, viewWidth, 0,
                        new int[]{Color.GRAY, Color.WHITE, Color.GRAY},
                        null,
                        Shader.TileMode.CLAMP);
                textPaint.setShader(shineGradient);
                gradientMatrix = new Matrix();
            }
        }
    }
}
