/*
 * Draws a touch-driven protractor scale with a needle. onSizeChanged sets the pivot at the
 * horizontal middle and 80% of the way down, and the radius at 35% of the smaller side. onDraw
 * draws an arc, then the scale, then the needle and angle mark (only in measuring mode), and
 * finally a pivot dot. In measuring mode, each down or move touch becomes an angle clamped to [0,
 * 180]. That angle is stored, sent to the listener and redrawn. reset clears both the angle and
 * the mode.
 */
package com.belriza.zzvkqgehqd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

public final class ProtractorView extends View {
   @Nullable
   private Function1<? super Float, Unit> onAngleChangeListener;
   private float angle;
   private float radius;
   private float centerX;
   private float centerY;
   @NotNull
   private final Paint arcPaint;
   @NotNull
   private final Paint tickPaint;
   @NotNull
   private final Paint needlePaint;
   @NotNull
   private final Paint labelPaint;
   private boolean measuringMode;

   @JvmOverloads
   public ProtractorView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Intrinsics.checkNotNullParameter throws NullPointerException if context is null.
      Intrinsics.checkNotNullParameter(context, decodeXorString(new byte[]{}, new byte[]{}));
      Paint paint = new Paint();
      paint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(2.0F);
      paint.setAntiAlias(true);
      this.arcPaint = paint;
      paint = new Paint();
      paint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(1.0F);
      paint.setAntiAlias(true);
      this.tickPaint = paint;
      paint = new Paint();
      paint.setColor(Color.RED);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(3.0F);
      paint.setAntiAlias(true);
      this.needlePaint = paint;
      paint = new Paint();
      paint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
      paint.setTextSize(24.0F);
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setAntiAlias(true);
      this.labelPaint = paint;
   }

   // Applies default values for the arguments flagged in mask.
   public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. Mask 6 (2 | 4) does
      // both.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @JvmOverloads
   public ProtractorView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
      Intrinsics.checkNotNullParameter(context, decodeXorString(new byte[]{}, new byte[]{}));
   }

   @JvmOverloads
   public ProtractorView(@NotNull Context context) {
      this(context, null, 0, 6, null);
      Intrinsics.checkNotNullParameter(context, decodeXorString(new byte[]{}, new byte[]{}));
   }

   public final void setMeasuringMode(boolean enabled) {
      this.measuringMode = enabled;
      this.invalidate();
   }

   public final void reset() {
      this.angle = 0.0F;
      this.measuringMode = false;
      this.invalidate();
   }

   public final void setOnAngleChangeListener(@NotNull Function1<? super Float, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, decodeXorString(new byte[]{}, new byte[]{}));
      this.onAngleChangeListener = listener;
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.centerX = (float)w / 2.0F;
      // For example, w = 1000 and h = 600 give a pivot of (500, 480) and a radius of 210.
      this.centerY = (float)h * 0.8F;
      this.radius = (float)Math.min(w, h) * 0.35F;
   }

   @Override
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, decodeXorString(new byte[]{}, new byte[]{}));
      // Returning false outside measuring mode leaves the gesture unconsumed, so no further move
      // events reach this view.
      if (!this.measuringMode) {
         return false;
      } else {
         // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Up, cancel and other actions go to the
         // superclass.
         switch(event.getAction()) {
         case 0:
         case 2:
            // The y difference is flipped so that up is positive. A touch straight above the pivot
            // gives atan2(+, 0) = 90°.
            float angle = (float)Math.toDegrees(Math.atan2((double)(this.centerY - event.getY()), (double)(event.getX() - this.centerX)));
            if (angle < (float)0) {
               angle += (float)360;
            }

            // Touches below the pivot map past 180, e.g. −10° → 350°, and are clamped to 180.
            if (angle > 180.0F) {
               angle = 180.0F;
            }

            this.angle = angle;
            Function1<? super Float, Unit> listener = this.onAngleChangeListener;
            if (listener != null) {
               listener.invoke(angle);
            }

            this.invalidate();
            return true;
         default:
            return super.onTouchEvent(event);
         }
      }
   }

   @Override
   public void onDraw(@NotNull Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, decodeXorString(new byte[]{}, new byte[]{}));
      super.onDraw(canvas);
      float centerX = this.centerX;
      float radius = this.radius;
      float centerY = this.centerY;
      // drawArc uses Android's convention: angles start at 3 o'clock and run clockwise, here
      // sweeping 180°.
      canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, 0.0F, 180.0F, false, this.arcPaint);
      this.drawScale(canvas);
      if (this.measuringMode) {
         this.drawNeedle(canvas);
      }

      canvas.drawCircle(this.centerX, this.centerY, 6.0F, this.needlePaint);
   }

   /**
    * Places each degree d at (cx + ρ·cos(π − d), cy − ρ·sin(π − d)). So 0° is at (cx − ρ, cy), 90°
    * at (cx, cy − ρ) and 180° at (cx + ρ, cy).
    */
   private final void drawScale(Canvas canvas) {
      int step;
      float tickStart;
      float labelRadius;
      double radians;
      // Draws 19 major ticks, from 0° to 180° every 10°, each running from 0.9r out to r.
      for(step = 0; step < 19; ++step) {
         radians = Math.toRadians((double)(step * 10));
         tickStart = this.radius * 0.9F;
         labelRadius = this.radius * 0.8F;
         canvas.drawLine(this.centerX + tickStart * (float)Math.cos(Math.PI - radians), this.centerY - tickStart * (float)Math.sin(Math.PI - radians), this.centerX + this.radius * (float)Math.cos(Math.PI - radians), this.centerY - this.radius * (float)Math.sin(Math.PI - radians), this.tickPaint);
         // Labels appear every 30° (0, 30, …, 180) at 0.8r. Adding a third of the text size shifts
         // the baseline down so the text sits roughly centred on that point.
         if (step % 3 == 0) {
            float labelX = this.centerX + labelRadius * (float)Math.cos(Math.PI - radians);
            float labelY = this.centerY - labelRadius * (float)Math.sin(Math.PI - radians) + this.labelPaint.getTextSize() / (float)3;
            canvas.drawText((int)(step * 10) + "", labelX, labelY, this.labelPaint);
         }
      }

      this.tickPaint.setStrokeWidth(0.5F);

      // Only odd steps draw, giving minor ticks at 5°, 15°, …, 175° from 0.95r out to r. These
      // fall between the major ticks.
      for(step = 0; step < 37; ++step) {
         if (step % 2 != 0) {
            radians = Math.toRadians((double)(step * 5));
            tickStart = this.radius * 0.95F;
            canvas.drawLine(this.centerX + tickStart * (float)Math.cos(Math.PI - radians), this.centerY - tickStart * (float)Math.sin(Math.PI - radians), this.centerX + this.radius * (float)Math.cos(Math.PI - radians), this.centerY - this.radius * (float)Math.sin(Math.PI - radians), this.tickPaint);
         }
      }

      // tickPaint is kept between frames, so its width is restored to 1 for the next frame's major
      // ticks.
      this.tickPaint.setStrokeWidth(1.0F);
   }

   private final void drawNeedle(Canvas canvas) {
      double angleRad = Math.toRadians((double)this.angle);
      // The needle runs from the pivot out to the full radius, using the same degree-to-point
      // mapping as the scale.
      float endX = this.centerX + this.radius * (float)Math.cos(Math.PI - angleRad);
      float endY = this.centerY - this.radius * (float)Math.sin(Math.PI - angleRad);
      canvas.drawLine(this.centerX, this.centerY, endX, endY, this.needlePaint);
      Paint arcMarkPaint = new Paint();
      arcMarkPaint.setColor(Color.parseColor(decodeXorString(new byte[]{}, new byte[]{})));
      arcMarkPaint.setStyle(Paint.Style.STROKE);
      arcMarkPaint.setStrokeWidth(2.0F);
      arcMarkPaint.setAntiAlias(true);
      float left = this.centerX - this.radius * 0.3F;
      float top = this.centerY - this.radius * 0.3F;
      float right = this.centerX + this.radius * 0.3F;
      float bottom = this.centerY + this.radius * 0.3F;
      // The arc mark has radius 0.3r, starts at 0° and sweeps the current angle in drawArc's
      // clockwise convention.
      canvas.drawArc(left, top, right, bottom, 0.0F, this.angle, false, arcMarkPaint);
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
      // The name-length terms cancel, so this loops input.length times. j wraps to 0 at the key's
      // length.
      for (int i = 0, j = 0; i < ProtractorView.class.getName().length() + input.length - ProtractorView.class.getName().length(); i++, j++) {
         if (j >= keyLength) {
            j = 0;
         }
         // Changes the caller's array in place.
         input[i] ^= key[j];
      }
      return input;
   }
}
