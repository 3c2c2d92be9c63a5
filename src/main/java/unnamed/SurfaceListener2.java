package unnamed;

import android.view.Surface;

/**
 * Single-method callback that hands a Surface to its implementer.
 */
public interface SurfaceListener2 {
  void onSurface(Surface surface);
}
