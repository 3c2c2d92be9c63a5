package unnamed;

import android.content.Context;

/** A listener held by ListenerRegistry; released with the context, or with a state code and message. */
public interface Listener<A, B> {

    void release(Context context);

    void releaseWithState(int state, String message);
}
