/*
 * Starts the company search screen from any Context: launch checks both arguments for null, stores
 * the query string in an Intent extra, and starts PictureSelectorActivity. launch$default fills in
 * an empty query when the caller leaves it out. decodeString runs xorBytes over a pair of byte
 * arrays to produce the strings used as argument names and the extra key.
 */
package com.valratra.im.uikit.internal.picture;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PictureSelectorActivity$Companion {
    private PictureSelectorActivity$Companion() {
    }

    /**
     * The marker argument is ignored; it only lets the outer class build its static Companion.
     */
    public PictureSelectorActivity$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static void launch$default(PictureSelectorActivity$Companion pictureSelectorActivity$Companion, Context context, String str, int i, Object obj) {
        // Bit 2 of the mask marks an omitted query argument.
        if ((i & 2) != 0) {
            str = "";
        }
        pictureSelectorActivity$Companion.launch(context, str);
    }

    public final void launch(@NotNull Context context, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, decodeString(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, PictureSelectorActivity.class);
        // The query travels to the new activity as a String extra under the decoded key.
        intent.putExtra(decodeString(new byte[]{}, new byte[]{}), str);
        context.startActivity(intent);
    }

    // XORs the data in place with the key repeated over its length.
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        // The class-name length is added and then subtracted, so the loop bound is just the data
        // length.
        while (i < PictureSelectorActivity$Companion.class.getName().length() + length - PictureSelectorActivity$Companion.class.getName().length()) {
            // The key index wraps to 0, so the key repeats across the data; a non-empty data array
            // with an empty key would index bArr2[0] out of range.
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return bArr;
    }

    public static String decodeString(byte[] bArr, byte[] bArr2) {
        // The first array is changed in place before the UTF-8 string is built from it, so callers
        // must not reuse it.
        return new String(xorBytes(bArr, bArr2), StandardCharsets.UTF_8);
    }
}
