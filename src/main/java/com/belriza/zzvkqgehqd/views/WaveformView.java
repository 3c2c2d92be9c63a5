/*
 * Plots a rolling line graph of the most recent samples, mirrored above and below a grey centre
 * line. addSample appends a value, drops the oldest beyond 100 and raises the running peak, and
 * onDraw scales every sample by that peak. The peak starts at 1.0 and never falls, so samples of
 * 1.0 or less are never stretched. Segment colours come from five level bands.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;

public final class WaveformView extends View {
    @NotNull private final Paint barPaint;
    @NotNull private final Paint baselinePaint;
    @NotNull private final List<Float> samples;
    private final int maxSamples;
    private float peakValue;

    @JvmOverloads
    public WaveformView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 only replaces defStyleAttr with 0 and keeps the attrs it was given.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public WaveformView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0F);
        paint.setStyle(Paint.Style.STROKE);
        this.barPaint = paint;
        Paint linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2.0F);
        linePaint.setStyle(Paint.Style.STROKE);
        this.baselinePaint = linePaint;
        this.samples = new ArrayList<>();
        this.maxSamples = 100;
        this.peakValue = 1.0F;
    }

    // Fills in the default values for the arguments flagged in mask
    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Chooses one of five colours in bands 0.2 wide. For example, 0.5 falls in index 2, and any
     * level of 0.8 or more, including the clamped 1.0, uses index 4. The colour strings are
     * decoded and parsed again on every call.
     */
    private final int levelColor(float level) {
        String[] colors = new String[]{decodeXorString(new byte[]{}, new byte[]{}), decodeXorString(new byte[]{}, new byte[]{}), decodeXorString(new byte[]{}, new byte[]{}), decodeXorString(new byte[]{}, new byte[]{}), decodeXorString(new byte[]{}, new byte[]{})};
        int index;
        if (level < 0.2F) {
            index = 0;
        } else if (level < 0.4F) {
            index = 1;
        } else if (level < 0.6F) {
            index = 2;
        } else {
            index = level < 0.8F ? 3 : 4;
        }

        return Color.parseColor(colors[index]);
    }

    public final void addSample(float sample) {
        this.samples.add(sample);
        if (this.samples.size() > this.maxSamples) {
            // Removing from the front of the ArrayList keeps the samples in arrival order, with
            // the oldest at index 0.
            this.samples.remove(0);
        }

        // For example, once a sample of 4 arrives, a later sample of 2 is drawn at level 0.5.
        this.peakValue = Math.max(this.peakValue, sample);
        this.invalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        float centerY = (float)this.getHeight() / 2.0F;
        float width = (float)this.getWidth();
        canvas.drawLine(0.0F, centerY, width, centerY, this.baselinePaint);
        if (this.samples.size() < 2) {
            return;
        }

        // The step is width / 99, so a full list of 100 samples reaches the right edge. With fewer
        // samples, the graph fills from the left.
        float step = width / (float)(this.maxSamples - 1);
        int i = 0;

        // Each pass draws the segment from sample i to sample i + 1, so the loop stops one short
        // of the last sample.
        for(int last = this.samples.size() - 1; i < last; ++i) {
            float x = (float)i * step;
            int next = i + 1;
            float nextX = (float)next * step;
            float level = (Float)this.samples.get(i) / this.peakValue;
            float nextLevel = (Float)this.samples.get(next) / this.peakValue;
            // Clamping keeps a level at or below 1 even if a sample is larger than the current
            // peak.
            level = Math.min(level, 1.0F);
            nextLevel = Math.min(nextLevel, 1.0F);
            // Amplitude is capped at 80% of the half-height. For example, with a height of 200 and
            // a level of 0.5, the amplitude is 40, so the top is 60 and the bottom is 140.
            float amplitude = level * centerY * 0.8F;
            float nextAmplitude = nextLevel * centerY * 0.8F;
            float top = centerY - amplitude;
            float bottom = centerY + amplitude;
            float nextTop = centerY - nextAmplitude;
            float nextBottom = centerY + nextAmplitude;
            // The whole segment takes the colour of its left sample.
            this.barPaint.setColor(this.levelColor(level));
            canvas.drawLine(x, top, nextX, nextTop, this.barPaint);
            canvas.drawLine(x, bottom, nextX, nextBottom, this.barPaint);
            // This vertical stroke at the left sample joins its top and bottom outlines.
            canvas.drawLine(x, top, x, bottom, this.barPaint);
        }

    }

    /**
     * XORs buf1 in place with buf2, which repeats cyclically when it is shorter, and returns buf1
     * itself. The class-name length terms cancel out, so the loop bound is buf1's length.
     */
    private static byte[] xorBytes(byte[] buf1, byte[] buf2) {
        byte[] bBuf1 = buf1;
        byte[] bBuf2 = buf2;

        int bLen1 = bBuf1.length;
        int bLen2 = bBuf2.length;

        for(int i = 0, j = 0; i < bLen1 + WaveformView.class.getName().length() - WaveformView.class.getName().length(); i++, j++){
            j = j>=bLen2?0:j;
            bBuf1[i] ^= bBuf2[j];
        }
        return bBuf1;
    }

    public static String decodeXorString(byte[] buf1, byte[] buf2){
        return new String(xorBytes(buf1, buf2), StandardCharsets.UTF_8);
    }
}
