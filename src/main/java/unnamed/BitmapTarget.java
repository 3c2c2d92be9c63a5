/*
 * Interface an implementer fulfils to create bitmaps at a given size and config, take a bitmap,
 * state and progress, report a duration and recycle.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapTarget {
  @NonNull
  Bitmap createPlaceholderBitmap(int width, int height, Bitmap.Config config);

  @NonNull
  Bitmap createBitmap(int width, int height, Bitmap.Config config);

  void setBitmap(Bitmap bitmap);

  void setState(int newState);

  void setProgress(float progress);

  long getDuration();

  void recycle();
}
