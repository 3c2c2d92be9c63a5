/*
 * Abstraction for loading a native library by name, which may fail.
 */
package unnamed;

public interface NativeLibraryLoader {
  void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
