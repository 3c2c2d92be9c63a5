package unnamed;

import android.content.Context;

import com.raldaVik.nativebridge.NativeLib;

class ContextLongRunnable implements Runnable {

    final Context context;
    final long value;

    public ContextLongRunnable(Context context, long value) {
        this.context = context;
        this.value = value;
    }

    static  {
        NativeLib.registerNatives(24);
    }
    @Override
    public native void run();

}
