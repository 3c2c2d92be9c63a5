/*
 * Glide bitmap transformation that rotates images by a fixed number of degrees. Instances with
 * equal degrees compare and hash equal and write the same disk cache key, so Glide can reuse
 * cached results between them.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    /**
     * Encoded with Glide's key charset and written first into every disk cache key.
     */
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(Key.CHARSET);

    public final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation &&
                degrees == ((RotateTransformation) o).degrees;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the hash of degrees, consistent with equals comparing only
        // degrees.
        return Util.hashCode(-950519196, Util.hashCode(degrees));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rotates the source image; the pool and the requested width and height are not used.
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Four big-endian bytes of the angle follow the id, so 90 degrees adds 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}
