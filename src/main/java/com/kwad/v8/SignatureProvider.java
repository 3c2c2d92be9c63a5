/*
 * A content provider whose lifecycle and data methods are all native; the Java side only declares
 * them. The static block calls NativeLib.oO0o0O0O00oOoo(201) during class loading. signatureKey is
 * computed after it by a native call. The constructor runs the two-array native overload twice.
 */
package com.kwad.v8;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.raldaVik.nativebridge.NativeLib;

public class SignatureProvider extends ContentProvider {
    // the native library has to be set up before the first native call below
    static {
        NativeLib.oO0o0O0O00oOoo(201);
    }

    /**
     * Java runs static initializers in textual order, so this native call comes after the static
     * block above. Moving this field above that block would reach native code first.
     */
    static final String signatureKey = oOOoOooOooOoOooOOooOo(new byte[] {}, new byte[] {});

    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] first, byte[] second);

    /**
     * This differs from the String-returning overload only by its empty parameter list.
     */
    public static native Uri oOOoOooOooOoOooOOooOo();

    public static native String oOOoOooOooOoOooOOooOo(byte[] banner, byte[] data);

    public SignatureProvider() {
        // Both results are discarded, so these calls matter only for what the native side does
        // when they run.
        oOOoOooOooOoOooOOooOo(new byte[] {}, new byte[] {});
        oOOoOooOooOoOooOOooOo(new byte[] {}, new byte[] {});
    }


    @Override
    public native boolean onCreate();

    @Override
    public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    @Override
    public native String getType(Uri uri);

    @Override
    public native Uri insert(Uri uri, ContentValues values);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

}
