/*
 * Abstract base that keeps an insertion-ordered set of listeners and gives subclasses hooks around
 * request handling. Adding to an empty registry creates the set and calls onRegistryEmpty. Either
 * release method notifies every listener and then sets the set to null, so the next add counts as
 * the first again. Only the add and release paths lock the instance. The URL and header filters
 * return their input unchanged unless overridden.
 */
package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.LinkedHashSet;

import org.apache.http.HttpRequest;

public abstract class ListenerRegistry {

    public LinkedHashSet<Listener<?, ?>> listeners;

    public synchronized void releaseAll(Context context) {
        if (listeners != null) {
            for (Listener<?, ?> listener : listeners) {
                listener.release(context);
            }
            listeners = null;
        }
    }

    public synchronized void releaseWithState(Context context, int state, String message) {
        if (listeners != null) {
            for (Listener<?, ?> listener : listeners) {
                listener.releaseWithState(state, message);
            }
            listeners = null;
        }
    }

    public void addListener(final Listener<?, ?> listener) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new LinkedHashSet<>();
                listeners.add(listener);
                // Runs inside the lock, after the first listener is already in the set.
                onRegistryEmpty();
            } else {
                // LinkedHashSet drops a listener equal to one already present.
                listeners.add(listener);
            }
        }
    }

    public abstract boolean hasListeners();

    public abstract void onRegistryEmpty();

    public void onListenersCleared() {
        // optional override
    }

    public abstract boolean handleRequest(Listener<?, ?> listener, HttpCall httpCall);

    public void onRequestPrepared(Listener<?, ?> listener, HttpRequest request) {
        // optional override
    }

    public void onConnectionPrepared(Listener<?, ?> listener, HttpURLConnection connection) {
        // optional override
    }

    public String filterHeader(String url) {
        return url;
    }

    public String filterUrl(String url) {
        return url;
    }

    public abstract boolean matchesListener(Listener<?, ?> listener);
}
