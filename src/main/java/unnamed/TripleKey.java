/*
 * An immutable value key made of three strings: the first required, the other two optional.
 * Equality and hashing both cover all three fields, so it can serve as a map or set key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TripleKey {
    @NonNull
    public final String first;
    @Nullable
    public final String second;
    @Nullable
    public final String third;

    public TripleKey(@NonNull String str, @Nullable String str2, @Nullable String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, not instanceof, but the class is final, so the result is the
        // same.
        if (obj == null || TripleKey.class != obj.getClass()) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        // Objects.equals treats two nulls as equal, so keys with absent optional parts can still
        // match.
        if (!java.util.Objects.equals(this.first, tripleKey.first)) {
            return false;
        }
        if (!java.util.Objects.equals(this.second, tripleKey.second)) {
            return false;
        }
        return java.util.Objects.equals(this.third, tripleKey.third);
    }

    @Override
    public int hashCode() {
        String str = this.first;
        int i = 0;
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counting as 0. For first "a" (hash 97)
        // and the others null, the result is 97 * 31 * 31 = 93217. Overflow wraps silently.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.second;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.third;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
