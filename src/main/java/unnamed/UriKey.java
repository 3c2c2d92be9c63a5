package unnamed;

import android.net.Uri;

/**
 * Key class for a Uri object.
 */
public class UriKey extends TaggedKey {

    public final Uri uri;

    public UriKey(String tag, Uri uri) {
        super(tag);
        this.uri = uri;
    }

}
