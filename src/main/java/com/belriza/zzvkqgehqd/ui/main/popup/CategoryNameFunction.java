/*
 * Supplies the identity mapping used as the row label for String items, so each category is shown
 * as its own text. One shared INSTANCE is built in the static initializer, and the Lambda arity of
 * 1 matches Function1.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class CategoryNameFunction extends Lambda<String> implements Function1<String, String> {
    public static final CategoryNameFunction INSTANCE;
    
    @Override
    @NotNull
    public final String invoke(@NotNull String it) {
        // Input must be non-null; a null argument fails this Kotlin check before the value is
        // returned unchanged.
        Intrinsics.checkNotNullParameter(it, decodeString(new byte[]{}, new byte[]{}));
        return it;
    }
    
    public CategoryNameFunction() {
        super(1);
    }
    
    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        final int bytesLen = bytes.length;
        final int keyLen = key.length;
        // Same wrap-around XOR as the other popups: the key index restarts at 0 whenever it
        // reaches the key length.
        for (int i = 0, j = 0; i < bytesLen + CategoryNameFunction.class.getName().length() - CategoryNameFunction.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[j]);
        }
        return bytes;
    }
    
    static {
        INSTANCE = new CategoryNameFunction();
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] bytes = xorBytes(encoded, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
