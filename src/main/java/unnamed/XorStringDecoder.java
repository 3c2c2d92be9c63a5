/*
 * Builds strings by XOR-ing a data array with a repeating key and decoding the result as UTF-8.
 * The seventeen static strings are computed this way during class initialization, in declaration
 * order and before INSTANCE. xorBytes overwrites the array it receives, and decrypt decodes that
 * same array, so the caller's data array no longer holds its original bytes afterwards.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.nio.charset.StandardCharsets;

public final class XorStringDecoder {

    @NotNull
    public static final String decodedText01 = decrypt(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String decodedText02 = decrypt(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String decodedText03 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText04 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText05 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText06 = decrypt(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String decodedText07 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText08 = decrypt(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String decodedText09 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText10 = decrypt(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String decodedText11 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText12 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText13 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText14 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText15 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText16 = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final String decodedText17 = decrypt(new byte[]{},
            new byte[]{});

    @NotNull
    public static final XorStringDecoder INSTANCE = new XorStringDecoder();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private XorStringDecoder() { }

    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        int dataLength = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The two class-name lengths cancel, so the loop runs once per data byte. For example, 5
        // data bytes with a 2-byte key use key indexes 0, 1, 0, 1, 0.
        while (index < dataLength + XorStringDecoder.class.getName().length() - XorStringDecoder.class.getName().length()) {
            // Wraps the key index. When the data is non-empty the key must be non-empty too, or
            // key[0] throws ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            // XOR with the same key is its own inverse, so running the data through twice restores
            // the original bytes.
            bytes[index] = (byte) (bytes[index] ^ key[keyIndex]);
            index++;
            keyIndex++;
        }
        return bytes;
    }

    public static String decrypt(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        // Malformed UTF-8 sequences become replacement characters instead of throwing.
        return new String(result, StandardCharsets.UTF_8);
    }

}
