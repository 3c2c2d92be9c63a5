package unnamed;

import android.content.Context;

import com.raldaVik.nativebridge.NativeLib;

class ContextIntRunnable implements Runnable {

    final Context context;
    final int value;

    static {
        NativeLib.registerNatives(28);
    }

    public ContextIntRunnable(Context context, int value) {
        this.context = context;
        this.value = value;
    }

    @Override
    public native void run();

}
