/*
 * Draws a ring of 100 radial ticks as a progress meter. Ticks up to percent of the full circle get
 * the progress colour, and the rest get a fixed track colour. setPercent and setPbColor store a
 * value and invalidate, and onDraw reads both on the next pass. One lazily created paint is shared
 * by every tick, so its colour is set again for each one.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BatteryCountProgressView extends View {

    private final PaintHolder paints;
    private float percent;
    private final int trackColor;
    private int progressColor;

    public BatteryCountProgressView(@NonNull Context context) {
        this(context, null);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryCountProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.trackColor = -6767617;
        this.paints = new PaintHolder();
        initDefaults();
    }

    private final void initDefaults() {
        this.percent = 0.0F;
        this.progressColor = -13505;
    }

    public final float getPercent() {
        return this.percent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Both axes use half the width, so the ring fills a width-sized square at the top of
            // the view.
            canvas.translate(canvas.getWidth() / 2.0F, canvas.getWidth() / 2.0F);
            float startY = -(canvas.getWidth() / 2) + 5.0F;
            float degree = 360.0F / (1.0F * (float) 100);

            for (int i = 0; i < 100; i++) {
                int id = canvas.save();
                try {
                    canvas.rotate((float) i * degree, 0.0F, 0.0F);
                    // A tick is filled when its far edge, (i + 1) * 3.6 degrees, is within percent
                    // * 360. For example, percent 0.255 gives 91.8 degrees, so ticks 0 to 24 are
                    // filled. Tick 0 is filled even at zero, and any percent above 1 fills all
                    // ticks.
                    if ((i + 1) * degree <= this.percent * 360.0F) {
                        this.paints.getPaint().setColor(this.progressColor);
                    } else {
                        if (i == 0) {
                            this.paints.getPaint().setColor(this.progressColor);
                        } else {
                            this.paints.getPaint().setColor(this.trackColor);
                        }
                    }

                    this.paints.getPaint().setStrokeWidth(9.0F);
                    canvas.drawLine(0.0F, startY, 0.0F, startY + 48.0F, this.paints.getPaint());
                } finally {
                    // Restoring after each tick keeps every rotation relative to the unrotated
                    // canvas instead of adding up from tick to tick.
                    canvas.restoreToCount(id);
                }
            }

        }
    }

    public final void setPbColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public final void setPercent(float value) {
        this.percent = value;
        invalidate();
    }

    public static final class PaintHolder {

        private Paint paint;

        private PaintHolder() {
        }

        public Paint getPaint() {
            if (this.paint == null) {
                this.paint = new Paint(1);
            }

            return this.paint;
        }
    }
}
