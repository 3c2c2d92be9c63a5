/*
 * Delivers messages on the given looper to a callback held only weakly, and drops a message when
 * the callback is gone or the message is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有回调的Handler。
 */
public class WeakCallbackHandler extends Handler {

    public final WeakReference<MessageCallback> callback;

    public interface MessageCallback {
        void onMessage(Message msg);
    }

    public WeakCallbackHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = new WeakReference<MessageCallback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local, so the callback cannot be cleared between the null check and the
        // call.
        MessageCallback callback = this.callback.get();
        if (callback != null && msg != null) {
            callback.onMessage(msg);
        }
    }
}
