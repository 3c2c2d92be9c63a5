/*
 * Keeps a counter TextView in step with an editable field by writing the text length followed by a
 * decoded suffix after each change. Only afterTextChanged acts; the other two TextWatcher hooks do
 * nothing. decryptString and xorBytes XOR the cipher bytes in place against a repeating key.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;

public final class TagTextWatcher implements TextWatcher {
    final TextView countText;

    public TagTextWatcher(TextView textView) {
        this.countText = textView;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        int lenA = a.length;
        int lenB = b.length;
        // The class-name length terms cancel, so every byte of a is XORed, with the key index
        // wrapping back to 0.
        for (int i = 0, j = 0; i < lenA - TagTextWatcher.class.getName().length() + TagTextWatcher.class.getName().length(); i++, j++) {
            if (j >= lenB) j = 0;
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }

    public static String decryptString(byte[] cipherText, byte[] key) {
        byte[] decryptedBytes = xorBytes(cipherText, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // A null editable counts as length 0; for example, "abc" writes 3 followed by the suffix.
        this.countText.setText((editable != null ? editable.length() : 0) + decryptString(new byte[]{},
                new byte[]{}));
    }
}
