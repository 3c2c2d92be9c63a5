package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The binder interface AccountCallback.notifyStatus receives. */
public interface RemoteToggle extends IInterface {

    final class RemoteToggleStub {
        private RemoteToggleStub() {
        }

        /** The local object behind the binder, or a proxy that carries the binder. */
        public static RemoteToggle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(RemoteToggle.class.getName());
            return local instanceof RemoteToggle ? (RemoteToggle) local : () -> binder;
        }
    }
}
