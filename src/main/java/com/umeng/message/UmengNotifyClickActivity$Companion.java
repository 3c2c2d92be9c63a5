/*
 * Starts the company search screen from any Context by building an explicit Intent for it, after a
 * not-null check on the context. It also carries its own copy of the repeating-key XOR helper that
 * turns byte arrays into the UTF-8 text used for that check's message.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UmengNotifyClickActivity$Companion {
    /**
     * The outer class uses this constructor for its static field; the marker argument is ignored
     * and the call goes to the private constructor.
     */
    public UmengNotifyClickActivity$Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private UmengNotifyClickActivity$Companion() {
    }

    public final void launch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, decodeXorString(new byte[]{}, new byte[]{}));
        context.startActivity(new Intent(context, UmengNotifyClickActivity.class));
    }

    // XORs the data in place with the key, repeating the key as often as needed
    public static byte[] xorBytes(byte[] result, byte[] key) {
        int length = result.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The two class-name length terms cancel, so the loop runs once per data byte. The key
        // index wraps to 0, so a 5-byte array with a 2-byte key uses key bytes 0,1,0,1,0.
        while (i < UmengNotifyClickActivity$Companion.class.getName().length() + length
                - UmengNotifyClickActivity$Companion.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            result[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return result;
    }

    /**
     * The caller's array is changed in place before it is read as UTF-8.
     */
    public static String decodeXorString(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        return new String(result, StandardCharsets.UTF_8);
    }
}
