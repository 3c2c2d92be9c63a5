package unnamed;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

/**
 * Helper for accessing methods on {@link android.view.ViewOverlay}.
 */
public class DrawableOverlayHelper {

    public static final OverlayBase IMPL = new OverlayApi18();

    public DrawableOverlayHelper() {
    }

    public static void remove2(ViewGroup host, Drawable drawable) {
        IMPL.remove2(host, drawable);
    }

    public static void add2(ViewGroup host, Drawable drawable) {
        IMPL.add2(host, drawable);
    }

    public static class OverlayBase {

        public void remove2(ViewGroup host, Drawable drawable) {
            OverlayCompat.getOverlay(host).remove(drawable);
        }

        public void add2(ViewGroup host, Drawable drawable) {
            OverlayCompat.getOverlay(host).add(drawable);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static class OverlayApi18 extends OverlayBase {

        @Override
        public void remove2(ViewGroup host, Drawable drawable) {
            host.getOverlay().remove(drawable);
        }

        @Override
        public void add2(ViewGroup host, Drawable drawable) {
            host.getOverlay().add(drawable);
        }
    }
}
