/*
 * Declares static file and stream helpers whose bodies are all native code. By their signatures,
 * they move data between files, streams, byte arrays and strings, close a Closeable, and read a
 * range of a file. The static initializer registers the natives through NativeLib and then fills
 * decodedName from a native call.
 */
package unnamed;

import com.raldaVik.nativebridge.NativeLib;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

public final class IoUtils {

    /**
     * The private constructor blocks instantiation, and every member is static.
     */
    private IoUtils() {
    }

    /**
     * 8 * 1024 = 8192 bytes.
     */
    private static final int BUFFER_SIZE = 8 * 1024;
    private static final String decodedName;
    static {
        // Must run before any native method of this class is called, and the next line depends on
        // it.
        NativeLib.registerNatives(135);
        // Runs during class initialization, so a failure here surfaces as
        // ExceptionInInitializerError the first time the class is used.
        decodedName = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
    }

    public static native String oOoOoOOOOoOOOOOoO(File file) throws IOException;

    public static native byte[] mmMmMmMnmnmmMnmMn(File path) throws IOException;

    public static native String mmMmMmMnmnmmMnmMn(InputStream in) throws IOException;

    public static native String oOOoOooOooOoOooOOooOo(File in, String encoding) throws IOException;

    public static native String oOOoOooOooOoOooOOooOo(InputStream in, String encoding) throws IOException;

    public static native byte[] oOOoOooOooOoOooOOooOo(InputStream in) throws IOException;

    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] encrypted, byte[] secretKey);

    public static native String oOOoOooOooOoOooOOooOo(byte[] encrypted, byte[] secretKey);

    public static native void oOOoOooOooOoOooOOooOo(InputStream in, boolean closeIn, OutputStream out, boolean closeOut) throws IOException;

    public static native void oOOoOooOooOoOooOOooOo(InputStream in, File out) throws IOException;

    public static native void oOOoOooOooOoOooOOooOo(InputStream in, OutputStream out) throws IOException;

    public static native void oOOoOooOooOoOooOOooOo(String text, OutputStream out) throws IOException;

    public static native void oOOoOooOooOoOooOOooOo(String text, OutputStream out, String encoding) throws IOException;

    private static native void oOOoOooOooOoOooOOooOo(InputStream in, Writer out, String encoding) throws IOException;

    public static native void oOOoOooOooOoOooOOooOo(byte[] bytes, File out) throws IOException;
    public static native void oOOoOooOooOoOooOOooOo(byte[] bytes, File out, boolean doAppend) throws IOException;

    public static native byte[] i1i111iI11i(File in);

    public static native void oOOoOooOooOoOooOOooOo(Closeable closeable);

    public static native boolean oOOoOooOooOoOooOOooOo(File file, byte[] newContent);

    public static native void oOOoOooOooOoOooOOooOo(File file);

    public static native byte[] oOOoOooOooOoOooOOooOo(File file, int start, int end) throws IOException;

}
