/*
 * Builds a new CursorWindow with the given name and byte size.
 */
package unnamed;

import android.database.CursorWindow;

public final class CursorWindowFactory {
  public static CursorWindow create(String name, long windowSizeBytes) {
    return new CursorWindow(name, windowSizeBytes);
  }
}
