/*
 * Declares readiness, read, error-reporting and skip operations for a stream that fills a
 * FormatHolder and a DecoderInputBuffer.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream {

    boolean isReady();

    int read(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatOnly);

    void maybeThrowError() throws IOException;

    int skipData(long positionUs);

}
