/*
 * Immutable value record that holds a key, a value, a width, a height and an enabled flag, with
 * equals and hashCode over all five fields. The public constructor and copy check both strings for
 * null through Kotlin's Intrinsics, passing a decode result as the parameter name.
 * copyWithDefaults and the masked constructor read bit flags to choose which arguments are
 * replaced. decode XORs its first byte array with the second and reads the result as UTF-8 text.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedRecord {
    private final double width;
    private final double height;
    @NotNull
    private final String value;
    @NotNull
    private final String key;
    private final boolean enabled;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getKeyLabel() {
        return this.key;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.enabled;
    }

    public final double getHeight() {
        return this.height;
    }

    public final double getHeightValue() {
        return this.height;
    }

    @NotNull
    public final EncodedRecord copy(@NotNull String key, @NotNull String value, double width, double height, boolean enabled) {
        // A null key or value makes the check throw before any record is built, so a copy never
        // holds a null string.
        Intrinsics.checkNotNullParameter(key, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(value, decode(new byte[]{}, new byte[]{}));
        return new EncodedRecord(key, value, width, height, enabled);
    }

    // each bit of mask selects the record's own value instead of the given one
    public static EncodedRecord copyWithDefaults(EncodedRecord record, String key, String value, double width, double height, boolean enabled, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so the copy keeps this record's key and width and
        // takes the given value, height and enabled flag; the marker argument is not read.
        return record.copy((mask & 1) != 0 ? record.key : key,
                (mask & 2) != 0 ? record.value : value,
                (mask & 4) != 0 ? record.width : width,
                (mask & 8) != 0 ? record.height : height,
                (mask & 16) != 0 ? record.enabled : enabled);
    }

    @NotNull
    public final String getValueText() {
        return this.value;
    }


    public final double getWidth() {
        return this.width;
    }

    public final double getWidthValue() {
        return this.width;
    }

    @Override
    @NotNull
    public String toString() {
        // Each field follows a string produced by decode, and a closing parenthesis ends the text.
        return decode(new byte[]{}, new byte[]{}) + this.key
                + decode(new byte[]{}, new byte[]{}) + this.value
                + decode(new byte[]{}, new byte[]{}) + this.width
                + decode(new byte[]{}, new byte[]{}) + this.height
                + decode(new byte[]{}, new byte[]{}) + this.enabled + ")";
    }

    @Override
    public int hashCode() {
        // The running result is multiplied by 31 before each of value, width and height is added,
        // and once more before enabled adds 1 or 0; with an inner four-field hash h, an enabled
        // record hashes to 31·h + 1.
        int result = (((this.key.hashCode() * 31 + this.value.hashCode()) * 31 + Double.hashCode(this.width)) * 31 + Double.hashCode(this.height)) * 31;
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EncodedRecord)) {
            return false;
        } else {
            EncodedRecord other = (EncodedRecord) object;
            // Intrinsics.areEqual is a null-tolerant equals, and the fields are compared in the
            // same order hashCode uses.
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (Double.compare(this.width, other.width) != 0) {
                return false;
            } else if (Double.compare(this.height, other.height) != 0) {
                return false;
            } else {
                return this.enabled == other.enabled;
            }
        }
    }



    public EncodedRecord(@NotNull String key, @NotNull String value, double width, double height, boolean enabled) {
        Intrinsics.checkNotNullParameter(key, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(value, decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.value = value;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }


    public EncodedRecord(String key, String value, double width, double height, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 of mask counts here: it forces enabled to false, so mask 16 with enabled
        // true still builds a disabled record. The key and value checks still run in the delegated
        // constructor.
        this(key, value, width, height, (mask & 16) != 0 ? false : enabled);
    }

    public static String decode(byte[] x1, byte[] x2) {
        // xorBytes changes x1 in place and returns that same array, so the caller's first array
        // holds the XORed bytes afterwards.
        byte[] array = xorBytes(x1, x2);
        String str = new String(array, StandardCharsets.UTF_8);
        return str;
    }

    // XORs x1 in place with x2, repeating x2 as needed
    private static byte[] xorBytes(byte[] x1, byte[] x2) {
        int len = x1.length;
        int len2 = x2.length;
        int j2 = 0;

        // The two class-name lengths cancel, so the loop runs x1.length times. If x2 is empty
        // while x1 is not, x2[0] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < len + EncodedRecord.class.getName().length() - EncodedRecord.class.getName().length(); i++) {
            // Wrapping j2 back to 0 repeats the key: with x1 of length 5 and x2 of length 2, the
            // x2 indices used are 0, 1, 0, 1, 0.
            if (j2 >= len2) j2 = 0;
            x1[i] ^= x2[j2];
            j2++;
        }
        return x1;
    }
}
