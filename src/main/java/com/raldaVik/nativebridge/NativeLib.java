/*
 * Loads the native library "nppial" when the class is first initialised. It declares static native
 * methods, each taking an int, and has no instances.
 */
package com.raldaVik.nativebridge;

public final class NativeLib {
    static {
        System.loadLibrary("nppial");
    }

    private NativeLib() {
    }

    public static native void oO0o0O0O00oOoo(int index);
    public static native void load(int index);
    public static native void init(int index);
    public static native void loadLibrary(int index);
    public static native void registerNatives(int index);

}
