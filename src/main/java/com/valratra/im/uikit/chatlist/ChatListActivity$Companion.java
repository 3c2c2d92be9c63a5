/*
 * Holds the static helpers that sit beside ChatListActivity. One helper opens the activity from
 * any Context. The other runs a repeating-key XOR over a byte array and turns the result into a
 * UTF-8 string.
 */
package com.valratra.im.uikit.chatlist;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatListActivity$Companion {
    
    private ChatListActivity$Companion() {
        super();
    }

    public ChatListActivity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    // XORs the data in place with a repeating key.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Resets the key index so the key repeats: five data bytes with a two-byte key use key
            // positions 0, 1, 0, 1, 0. Empty data returns at once without reading the key.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
    
    public final void start(@NotNull Context context) {
        // Uses an explicit Intent with no extras or flags, so the activity opens on a fresh search
        // screen.
        context.startActivity(new Intent(context, ChatListActivity.class));
    }
}
