/*
 * A FrameLayout that inflates a layout and spins one of its ImageView children using two
 * ValueAnimators that share a single rotation angle. The rotate animator repeats forever as an
 * idle spin. The scan animator runs three-second cycles and restarts itself from its end listener
 * while the scanning flag is set. Once the flag is cleared, the current cycle finishes, the
 * ScanListener hears onScanStopped and the idle rotation starts again.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerView extends FrameLayout {
   private final View content;
   @NotNull
   private ValueAnimator rotateAnimator;
   @NotNull
   private ValueAnimator scanAnimator;
   /**
    * Read by the scan animator's end listener to decide between starting another cycle and
    * stopping.
    */
   private boolean scanning;
   private boolean reversed;
   /**
    * Angle in degrees shared by both update listeners; each frame adds a step to it and keeps the
    * result in the range 0 to 360.
    */
   private float rotation;
   @Nullable
   private ScanListener scanListener;

   // Sets whether the scan animation uses the full step; starts the idle rotation if it is not running.
   public final void setReversed(boolean reversed, boolean byUser) {
      this.reversed = reversed;
      if (!this.rotateAnimator.isRunning()) {
         this.rotateAnimator.start();
      }

   }

   // The scan animation stops at the end of its current cycle.
   public final void stopScanning() {
      this.scanning = false;
   }

   /**
    * The flag is set before the animator starts, so the end listener sees it. The listener is only
    * notified when no cycle was already running, so repeated calls do not notify it again. The
    * rotate animator is not cancelled here, so if it is running both update listeners add to the
    * shared angle on each frame.
    */
   public final void startScanning() {
      this.scanning = true;
      if (!this.scanAnimator.isRunning()) {
         this.scanAnimator.start();
         ScanListener listener = this.scanListener;
         if (listener != null) {
            listener.onScanStarted();
         }

      }
   }

   public final void setScanListener(@Nullable ScanListener listener) {
      this.scanListener = listener;
   }

   public SpinnerView(@NotNull Context context, @Nullable AttributeSet
           attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNull(context,
              decodeString(new byte[]{}, new byte[]{}));
      // With attachToRoot set to true, inflate returns this view itself, and the icon is then
      // looked up inside the inflated children.
      this.content = LayoutInflater.from(this.getContext()).inflate(R.layout.nnNmnNnNmnNnNnn, this, true);
      final ImageView icon = (ImageView)this.content.findViewById(R.id.l1lll1l11111);
      this.rotateAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      Intrinsics.checkNotNullExpressionValue(this.rotateAnimator,
              decodeString(new byte[]{}, new byte[]{}));
      this.rotateAnimator.setDuration(6000L);
      // -1 is ValueAnimator.INFINITE, so the idle spin never ends by itself.
      this.rotateAnimator.setRepeatCount(-1);
      this.rotateAnimator.setInterpolator(new LinearInterpolator());
      this.rotateAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)(new ValueAnimator.AnimatorUpdateListener() {
         public final void onAnimationUpdate(ValueAnimator it) {
            // The animated fraction is ignored: each frame advances the angle by a fixed step, so
            // the spin speed depends on the frame rate, not on the 6000 ms duration.
            SpinnerView.onRotateUpdate(SpinnerView.this, 6.0012F, icon, it);
         }
      }));
      this.scanAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      Intrinsics.checkNotNullExpressionValue(this.scanAnimator,
              decodeString(new byte[]{}, new byte[]{}));
      // This animator does not repeat; each new cycle is started by the end listener below.
      this.scanAnimator.setDuration(3000L);
      this.scanAnimator.setInterpolator(new LinearInterpolator());
      this.scanAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)(new ValueAnimator.AnimatorUpdateListener() {
         public final void onAnimationUpdate(ValueAnimator it) {
            SpinnerView.onScanUpdate(SpinnerView.this, 6.0012F, icon, it);
         }
      }));
      this.scanAnimator.addListener((Animator.AnimatorListener)(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(@Nullable Animator animation) {
            if (SpinnerView.this.scanning) {
               SpinnerView.this.scanAnimator.start();
            } else {
               // Once scanning has been cleared, the listener is notified and control goes back to
               // the endless idle rotation.
               SpinnerView.this.scanAnimator.cancel();
               SpinnerView.this.invalidate();
               ScanListener listener = SpinnerView.this.scanListener;
               if (listener != null) {
                  listener.onScanStopped();
               }

               SpinnerView.this.rotateAnimator.start();
            }
         }
      }));
   }

   /**
    * XORs the bytes with the repeating key and reads the result as UTF-8.
    */
   public static String decodeString(byte[] encrypted, byte[] key) {
      byte[] encryptedBytes = encrypted;
      byte[] keyBytes = key;
      byte[] decryptedBytes = xorBytes(encryptedBytes, keyBytes);
      return new String(decryptedBytes, StandardCharsets.UTF_8);
   }

   // XORs data in place with the key, repeating the key as needed.
   private static byte[] xorBytes(byte[] data, byte[] key) {
      byte[] result = data;
      int lengthData = data.length;
      int keyLength = key.length;
      int additionalLength = SpinnerView.class.getName().length();
      // The bound works out to data.length; with empty data the loop does not run and the empty
      // array is returned.
      for (int i = 0, j = 0; i < lengthData + additionalLength - additionalLength; i++, j++) {
         if (j >= keyLength) j = 0;
         result[i] = (byte) (data[i] ^ (key[j]));
      }
      return result;
   }

   public SpinnerView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public SpinnerView(@NotNull Context context) {
      this(context, (AttributeSet)null);
   }

   public static final boolean isScanning(SpinnerView view) {
      return view.scanning;
   }

   public static final ValueAnimator getRotateAnimator(SpinnerView view) {
      return view.rotateAnimator;
   }

   public static final ValueAnimator getScanAnimator(SpinnerView view) {
      return view.scanAnimator;
   }

   private static final void onRotateUpdate(SpinnerView spinner, float value, ImageView imageView, ValueAnimator it) {
      Intrinsics.checkNotNull(spinner,
              decodeString(new byte[]{}, new byte[]{}));
      // Each step adds half of 6.0012, which is 3.0006 degrees; from 358.5 the angle becomes
      // 361.5006 and the modulo turns it into 1.5006.
      spinner.rotation = (spinner.rotation + value / 2) % 360.0F;
      if (imageView != null) {
         imageView.setRotation(spinner.rotation);
      }

   }

   private static final void onScanUpdate(SpinnerView spinner, float value, ImageView imageView, ValueAnimator it) {
      Intrinsics.checkNotNull(spinner,
              decodeString(new byte[]{}, new byte[]{}));
      // While scanning, reversed selects the full 6.0012-degree step per frame instead of the
      // 3.0006-degree half step.
      spinner.rotation = (spinner.rotation + (!spinner.reversed ? value / 2 : value)) % 360.0F;
      if (imageView != null) {
         imageView.setRotation(spinner.rotation);
      }

   }

   public static final ScanListener getScanListener(SpinnerView view) {
      return view.scanListener;
   }

   public interface ScanListener {
      void onScanStarted();

      void onScanStopped();
   }
}
