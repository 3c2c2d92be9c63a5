/*
 * Number that keeps its exact decimal text and parses it again on each conversion call, so
 * malformed text fails only when a value is requested. Equality and hashing use the string, so
 * "1.0" and "1" are different. Serialization writes a BigDecimal in its place, and reading this
 * class directly is refused.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            StringNumber i = (StringNumber) obj;
            String str = this.value;
            String str2 = i.value;
            // A null value equals another null value, but if only this value is null, str.equals
            // throws NullPointerException.
            return str == str2 || str.equals(str2);
        }
        return false;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int intValue() {
        // Tries three steps in turn. First it parses as an int. Next it parses as a long and
        // casts, keeping the low 32 bits, so "4294967297" gives 1. Last it uses BigDecimal for
        // decimals or exponents, so "2.9" gives 2. Text that none of these can parse throws
        // NumberFormatException.
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            // BigDecimal drops any fraction and keeps the low 64 bits of values too large for a
            // long.
            return new BigDecimal(this.value).longValue();
        }
    }

    /**
     * Serialization substitutes a BigDecimal built from the same text, so readers receive a
     * BigDecimal rather than this class.
     */
    public final Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    public final void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    @Override
    public String toString() {
        return this.value;
    }
}
