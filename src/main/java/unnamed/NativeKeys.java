/*
 * Declares static native methods over a Context, strings and byte arrays, with the library loaded
 * in the static initializer. Static initializers run in textual order, so that load happens before
 * cachedValue calls a native method with two empty arrays. The private constructor blocks
 * instantiation.
 */
package unnamed;

import android.content.Context;

import com.raldaVik.nativebridge.NativeLib;

public final class NativeKeys {

	static {
		NativeLib.loadLibrary(145);
	}

	private static native byte[] mmMmMmMnmnmmMnmMn(byte[] input, byte[] keys);

	private static native String i1i111iI11i();

	private static native String i1i111iI11i(Context context);

	private static native String mmMmMmMnmnmmMnmMn();

	public static native String mmMmMmMnmnmmMnmMn(Context context);

	private static native String oOoOoOOOOoOOOOOoO();

	private NativeKeys() {}

	public static native boolean oOoOoOOOOoOOOOOoO(Context context);

	public static native boolean oOOoOooOooOoOooOOooOo(Context context, String token);

	public static native boolean mnmmmmMnmMnmnmMn(Context context);

	public static native String oOOoOooOooOoOooOOooOo(byte[] a, byte[] b);

	public static native String oOOoOooOooOoOooOOooOo();

	public static native String oOOoOooOooOoOooOOooOo(Context context);

	/**
	 * An exception thrown here fails class initialization, so every later use of NativeKeys fails
	 * too.
	 */
	private static final String cachedValue = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});

	public static native void oOOoOooOooOoOooOOooOo(String token);

}
