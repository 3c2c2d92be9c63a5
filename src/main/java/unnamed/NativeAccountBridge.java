/*
 * Java-side shell around native code: nearly every method is declared native, and each class's
 * static block calls NativeLib.load before running any native method. The outer class and its
 * nested Builder set their string constants at class load from their own native methods that take
 * two byte arrays. Instances come only from the private constructor, with one kept eagerly in
 * Holder, and carry private counter, account list, name, context and active-flag state.
 * releaseBridge forwards to the private native method mnmmmmMnmMnmnmMn, and RunnableTask hands its
 * run call to native code bound to an owner bridge.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.raldaVik.nativebridge.NativeLib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NativeAccountBridge {

    public static final int CODE_B = 0;
    public static final int CODE_C = 1;
    public static final int CODE_A = 2;

    private static final String tokenA;
    private static final String tokenB;

    private final AtomicInteger counter = new AtomicInteger(0);
    private final List<Account> accounts = new ArrayList<>();

    private String name;
    private Context context;
    private boolean active;

    private NativeAccountBridge() {
    }

    /**
     * A null bridge throws NullPointerException here, before any native code is reached.
     */
    public static void releaseBridge(NativeAccountBridge bridge) {
        bridge.mnmmmmMnmMnmnmMn();
    }

    public native static NativeAccountBridge mmMmMmMnmnmmMnmMn();
    public native synchronized boolean oOOoOooOooOoOooOOooOo(Context context);
    public native synchronized void oOoOoOOOOoOOOOOoO();

    public native void oOOoOooOooOoOooOOooOo(Account account, Bundle bundle);
    public native boolean oOOoOooOooOoOooOOooOo();

    private native void mnmmmmMnmMnmnmMn();
    private native boolean i1i111iI11i();

    public static native Parcel oOOoOooOooOoOooOOooOo(String text, NativeBridge3 callback);

    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] a, byte[] b);

    public static native String oOOoOooOooOoOooOOooOo(byte[] a, byte[] b);

    static {
        // Placed ahead of the two native calls that set tokenA and tokenB; if anything in this
        // block throws, class initialization fails with ExceptionInInitializerError and the class
        // cannot be used.
        NativeLib.load(90);
        tokenA = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        tokenB = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
    }

    public static final class Holder {
        /**
         * Created when Holder is first touched, which also initializes the outer class and runs
         * its static block first.
         */
        private static final NativeAccountBridge INSTANCE = new NativeAccountBridge();
        private Holder() {}
        public static NativeAccountBridge get() { return INSTANCE; }
    }

    public static final class Builder {
        public static final String KEY_A;
        private static final String keyB;
        private static final String keyC;

        /**
         * Each Builder owns its own Bundle; the native setters return a Builder so calls can be
         * chained, and the no-argument native method returns a Bundle.
         */
        private final Bundle bundle = new Bundle();

        public native Builder i1i111iI11i(boolean value);
        public native Builder mmMmMmMnmnmmMnmMn(boolean value);
        public native Bundle oOOoOooOooOoOooOOooOo();
        public native Builder oOOoOooOooOoOooOOooOo(boolean value);

        private static native byte[] mmMmMmMnmnmmMnmMn(byte[] a, byte[] b);

        public static native String oOOoOooOooOoOooOOooOo(byte[] a, byte[] b);

        static {
            NativeLib.load(44);
            KEY_A = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
            keyB = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
            keyC = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        }
    }

    public static final class RunnableTask implements Runnable {
        /**
         * Bridge that the native run method is bound to, fixed at construction.
         */
        @NonNull public final NativeAccountBridge owner;

        public RunnableTask(@NonNull NativeAccountBridge owner) {
            this.owner = owner;
        }

        @Override
        public native void run();

        static {
            // Only the library load runs here; this class sets no constants.
            NativeLib.load(199);
        }
    }
}
