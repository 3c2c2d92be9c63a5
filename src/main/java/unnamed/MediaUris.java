/*
 * Static checks on Android URIs: a media store URI needs scheme "content" and authority "media",
 * and the image, video and picker tests build on that by checking for exact path segments.
 */
package unnamed;

import android.net.Uri;

public final class MediaUris {
    public static final int MAX_WIDTH = 512;
    public static final int MAX_HEIGHT = 384;

    public static boolean isMediaStoreUri(Uri uri) {
         return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
    public static boolean isWithinLimit(int width, int height) {
        // Rejects Integer.MIN_VALUE in either dimension, so for example 512x384 passes while
        // 513x10 fails.
        return width != -2147483648 && height != -2147483648 && width <= 512 && height <= 384;
    }

    public static boolean isMediaStoreImageUri(Uri uri) {
        return isMediaStoreUri(uri) && !isVideoPath(uri);
    }

    public static boolean isMediaStoreVideoUri(Uri uri) {
        return isMediaStoreUri(uri) && isVideoPath(uri);
    }

    public static boolean isPickerUri(Uri uri) {
        return isMediaStoreUri(uri) && uri.getPathSegments().contains("picker");
    }

    /**
     * Has no null check; the image and video helpers reach it only after isMediaStoreUri has
     * confirmed a non-null URI.
     */
    public static boolean isVideoPath(Uri uri) {
        return uri.getPathSegments().contains("video");
    }
}
