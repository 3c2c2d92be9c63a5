package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BaseTransformation {

    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(CacheKey.UTF_8);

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
        return HashUtils.combine(-950519196, HashUtils.hashOf(degrees));
    }

    @Override
    public Bitmap transform(@NonNull BitmapTarget pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}
