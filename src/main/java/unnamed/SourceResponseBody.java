/*
 * OkHttp response body that returns the length and source it was built with, and parses its media
 * type from a string on each call.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
    @Nullable
    public final String mediaTypeString;
    public final long length;
    public final BufferedSource bodySource;

    public SourceResponseBody(@Nullable String mediaTypeString, long length, BufferedSource bodySource) {
        this.mediaTypeString = mediaTypeString;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        // The length is returned as given and is not checked against the source.
        return length;
    }

    @Override
    public MediaType contentType() {
        // A null string gives a null content type; otherwise OkHttp's MediaType.parse decides, and
        // it yields null for a string it cannot parse.
        return mediaTypeString != null ? MediaType.parse(mediaTypeString) : null;
    }

    @Override
    public BufferedSource source() {
        // The same source object is returned on each call, so every caller reads from one shared
        // stream.
        return bodySource;
    }

}
