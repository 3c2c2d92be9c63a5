/*
 * Loads a native library as the class initializes, then declares three static native methods
 * taking a Context and strings, two of them sharing one name.
 */
package unnamed;

import android.content.Context;

import com.raldaVik.nativebridge.NativeLib;

public class NativeBridge2 {

	static {
		NativeLib.loadLibrary(23);
	}

	public native static void oOOoOooOooOoOooOOooOo(Context context, String key, String value);

	public native static void mmMmMmMnmnmmMnmMn(Context context, String salt);

	public native static void oOOoOooOooOoOooOOooOo(Context context, String key);


}
