/*
 * Mutable box holding a single ExoPlayer Format, null until assigned.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class FormatHolder {
    public Format format;
}
