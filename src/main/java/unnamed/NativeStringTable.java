/*
 * Holds string and string-array constants that are produced by native code, plus a set of native
 * boolean queries and decoding routines. The first static block registers the native bindings. The
 * second block can therefore call the byte-array decoder to fill every text field. `DecodedPair`
 * is a two-string holder with its own native registration. It is read and written through static
 * helpers that take the instance explicitly. The class cannot be instantiated, so every member is
 * reached statically.
 */
package unnamed;

import com.raldaVik.nativebridge.NativeLib;

public final class NativeStringTable {
    static {
        // Must stay above the field-initializing block: static initializers run in source order,
        // so the natives have to be bound before the decoder is first called.
        NativeLib.registerNatives(67);
    }
    private static final String encodedText01;
    private static final String encodedText02;
    private static final String encodedText03;
    private static final String encodedText04;
    private static final String encodedText05;
    private static final String encodedText06;
    private static final String encodedText07;
    private static final String encodedText08;
    private static final String encodedText09;
    private static final String encodedText10;
    private static final String encodedText11;
    private static final String[] encodedList01;
    private static final String[] encodedList02;
    private static final String[] encodedList03;
    private static final String[] encodedList04;
    private static final String[] encodedList05;
    private static final String[] encodedList06;
    private static final String[] encodedList07;
    private static final String[] encodedList08;
    private static final String[] encodedList09;
    private static final String[] encodedList10;
    private static final String[] encodedList11;
    private static final String[] encodedList12;
    private static final String[] encodedList13;
    private static final String[] encodedList14;
    private static final String[] encodedList15;
    private static final String[] encodedList16;
    private static final String[] encodedList17;
    private static final String[] encodedList18;
    private static final String[] encodedList19;
    private static final String[] encodedList20;
    private static final String[] encodedList21;
    /**
     * The only mutable static here; class initialization leaves it null.
     */
    private static DecodedPair sharedPair;

    static {
        // Each text constant is computed once during class initialization by the native two-array
        // decoder overload.
        encodedText01 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText02 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText03 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText04 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText05 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText06 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText07 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText08 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText09 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText10 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedText11 = oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{});
        encodedList01 = new String[]{};
        encodedList02 = new String[]{};
        encodedList03 = new String[]{};
        encodedList04 = new String[]{};
        encodedList05 = new String[]{};
        encodedList06 = new String[]{};
        encodedList07 = new String[]{};
        encodedList08 = new String[]{};
        encodedList09 = new String[]{};
        encodedList10 = new String[]{};
        encodedList11 = new String[]{};
        encodedList12 = new String[]{};
        encodedList13 = new String[]{};
        encodedList14 = new String[]{};
        encodedList15 = new String[]{};
        encodedList16 = new String[]{};
        encodedList17 = new String[]{};
        encodedList18 = new String[]{};
        encodedList19 = new String[]{};
        encodedList20 = new String[]{};
        encodedList21 = new String[]{};
        sharedPair = null;
    }

    /**
     * Throws on any construction, including reflective construction, so the class stays a
     * static-only holder; the message text itself comes from the native decoder.
     */
    private NativeStringTable() {
        throw new UnsupportedOperationException(oOOoOooOooOoOooOOooOo(new byte[]{}, new byte[]{}));
    }

    public static native boolean i11iiIiIiiIiIiiIi();

    public static native boolean i1i1111i111();

    /**
     * Several native names are overloaded; the JVM binds each to a separate native entry
     * distinguished by its parameter list.
     */
    private static native String i1i111iI11i(String arg1);

    public static native DecodedPair i1i111iI11i();

    public static native boolean i1i1iiiiiI1iI1iI();

    public static native boolean iiI1iI1iIiIiiiIiI1();

    public static native boolean l1l11l1llLl11();

    public static native boolean l1lLl1111lLl1l();

    public static native boolean l1lLlllLllLl1llL();

    private static native String mmMmMmMnmnmmMnmMn();

    private static native String mmMmMmMnmnmmMnmMn(String arg1);

    private static native byte[] mmMmMmMnmnmmMnmMn(byte[] arg1, byte[] arg2);

    public static native boolean mmMnmMnmMmnmMmmmM();

    public static native boolean mmMnmnnnmnmMmmM();

    public static native boolean mnmMmMnnmMmmMmmmM();

    private static native String mnmmmmMnmMnmnmMn(String arg1);

    public static native boolean mnmmmmMnmMnmnmMn();

    public static native boolean nmmnNnNnNmnN();

    public static native boolean nmnNnnNnNnNnnmnm();

    public static native boolean nmnmnmnmmnNnN();

    public static native boolean nmnnmmmmmmnNnn();

    public static native boolean nmnnmnNmmnnNmmnN();

    public static native boolean oOOOooooOoOoooOO();

    public static native boolean oOOoOOooOOooOoOOooo();

    public static native boolean oOOoOoOOoOooOOOOoOOo();

    private static native String oOOoOooOooOoOooOOooOo();

    private static native String oOOoOooOooOoOooOOooOo(String arg1);

    public static native String oOOoOooOooOoOooOOooOo(byte[] arg1, byte[] arg2);

    /**
     * Takes a trailing varargs array, so callers may pass any number of extra strings after the
     * first two.
     */
    private static native boolean oOOoOooOooOoOooOOooOo(String arg1, String arg2, String... arg3);

    public static native boolean oOOooOOoOOoOoOooo();

    private static native String oOoOoOOOOoOOOOOoO(String arg1);

    public static native boolean oOoOoOOOOoOOOOOoO();

    /**
     * Native bindings for this nested class are registered when it is first initialized,
     * separately from the outer class, so either class can be loaded on its own.
     */
    public static class DecodedPair {
        static {
            NativeLib.registerNatives(176);
        }

        private String first;
        private String second;

        /**
         * All accessors take the instance as a parameter rather than acting on `this`; a null
         * `pair` throws `NullPointerException`.
         */
        public static String getFirst(DecodedPair pair) {
            return pair.first;
        }

        public static String getSecond(DecodedPair pair) {
            return pair.second;
        }

        // Stores the value and hands it back to the caller
        public static String setFirst(DecodedPair pair, String value) {
            // Returning the stored value lets a call sit inside a larger expression, as an
            // assignment would.
            pair.first = value;
            return value;
        }

        // Stores the value and hands it back to the caller
        public static String setSecond(DecodedPair pair, String value) {
            pair.second = value;
            return value;
        }

        private static native byte[] mmMmMmMnmnmmMnmMn(byte[] arg1, byte[] arg2);

        public static native String oOOoOooOooOoOooOOooOo(byte[] arg1, byte[] arg2);

        public native String mmMmMmMnmnmmMnmMn();

        public native String oOOoOooOooOoOooOOooOo();

        @Override
        public native String toString();
    }
}
