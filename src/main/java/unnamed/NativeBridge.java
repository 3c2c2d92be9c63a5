package unnamed;

import com.raldaVik.nativebridge.NativeLib;

public class NativeBridge {
    public static native String i1i111iI11i();

    public static native Object l1lLl1111lLl1l();

    public static native String mmMmMmMnmnmmMnmMn();

    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] data, byte[] key);

    public static native ClassLoader mnmmmmMnmMnmnmMn();

    public static native String oOOoOooOooOoOooOOooOo();

    public static native String oOOoOooOooOoOooOOooOo(Object obj, String str, int i);

    public static native String oOOoOooOooOoOooOOooOo(byte[] bArr, byte[] bArr2);

    public static native String oOoOoOOOOoOOOOOoO();

    static {
        NativeLib.init(104);
    }
    // Initialized after the native library is loaded above.
    private static final String nativeKey = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
}
