package com.raldaVik.mMNNNNmNn;

public final class mnMnm {
    static {
        System.loadLibrary("nppial");
    }

    private mnMnm() {
    }

    public static native void oO0o0O0O00oOoo(int index);

}
