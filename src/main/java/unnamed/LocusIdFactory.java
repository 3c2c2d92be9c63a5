/*
 * Wraps the given string in a new android.content.LocusId.
 */
package unnamed;

import android.content.LocusId;

public final class LocusIdFactory {
    public static LocusId create(String locusIdString) {
        return new LocusId(locusIdString);
    }
}
