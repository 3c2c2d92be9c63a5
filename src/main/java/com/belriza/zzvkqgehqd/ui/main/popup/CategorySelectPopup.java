/*
 * Specializes the bottom list popup to String categories: the title and the option list are fixed
 * inside the constructor, and each option is labelled with CategoryNameFunction. The caller passes
 * only the current category, which gets the selected styling, and a callback that receives the
 * tapped category before the popup closes.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CategorySelectPopup extends BaseBottomPopup<String> {
    public CategorySelectPopup(@NotNull Context context, @NotNull String selected, @NotNull Function1<? super String, Unit> onCategorySelected) {
        // Title and list are built inline because Java allows no statements before super. So these
        // parameter checks run only after the base constructor, which has already checked context
        // and the callback.
        super(context, decodeString(new byte[]{}, new byte[]{}), CollectionsKt.listOf(new String[]{}), selected, onCategorySelected, (Function1)CategoryNameFunction.INSTANCE);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(selected, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onCategorySelected, decodeString(new byte[]{}, new byte[]{}));
    }
    
    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        final int bytesLen = bytes.length;
        final int keyLen = key.length;
        for (int i = 0, j = 0; i < bytesLen + CategorySelectPopup.class.getName().length() - CategorySelectPopup.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[j]);
        }
        return bytes;
    }
    
    /**
     * Decodes by XOR-ing the given array in place with the repeating key, then reads the bytes as
     * UTF-8.
     */
    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] bytes = xorBytes(encoded, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

}
