package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.raldaVik.nativebridge.NativeLib;

public class NativeBridge4 {
    private static final int STATE_IDLE =1;

    private static final String primaryValue;
    private static final String secondaryValue;
    static {
        NativeLib.registerNatives(82);
        primaryValue =oOOoOooOooOoOooOOooOo(new byte[]{},new byte[]{});
        secondaryValue =oOOoOooOooOoOooOOooOo(new byte[]{},new byte[]{});
    }



    public static native void i1i111iI11i();
    public static native void i1i111iI11i(Context context);

    public static native void mmMmMmMnmnmmMnmMn(Context context);



    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] first, byte[] second);
    public static native String oOOoOooOooOoOooOOooOo(byte[] first, byte[] second);

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler getMainHandler()
    {
        return mainHandler;
    }

    private static boolean initialized=false;

    public static boolean setInitialized(boolean initializedArg) {
        return (initialized = initializedArg);
    }

    private static int loadCount=0;


    public static int getLoadCount() {
        return loadCount;
    }

    public static native void oOOoOooOooOoOooOOooOo(Context context);
    public static native void oOoOoOOOOoOOOOOoO(Context context);


}
