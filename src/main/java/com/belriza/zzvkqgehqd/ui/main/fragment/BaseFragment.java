/*
 * Abstract Fragment base that passes its layout id to the Fragment constructor and, once the view
 * exists, null-checks it and hands it to the subclass's bindViews. A static helper XORs bytes with
 * a repeating key and reads them as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:Fragment基类
 */

public abstract class BaseFragment extends Fragment {


    public BaseFragment(int i) {
        super(i);
    }

    // 综合性混淆
// 字节数组异或混淆
private static byte[] xorBytes(byte[] input, byte[] key) {
    int dataLen = input.length;
    int keyLen = key.length;
    int keyIndex = 0;
    // The added and subtracted class-name lengths cancel, so the loop runs input.length times; a
    // 2-byte key over 5 bytes uses key indices 0,1,0,1,0.
    for (int i = 0; i < dataLen + BaseFragment.class.getName().length() - BaseFragment.class.getName().length(); i++) {
        if (keyIndex >= keyLen) {
            keyIndex = 0;
        }
        // Writes into the caller's array and returns that same array; an empty key with non-empty
        // input throws ArrayIndexOutOfBoundsException.
        input[i] ^= key[keyIndex];
        keyIndex++;
    }
    return input;
}

// 混淆后的解码方法
public static String decodeString(byte[] input, byte[] key) {
    byte[] decodedBytes = xorBytes(input, key);
    return new String(decodedBytes, java.nio.charset.StandardCharsets.UTF_8);
}

    public abstract void bindViews(@NotNull View view);

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNull(view, BaseFragment.decodeString(new byte[]{}, new byte[]{}));
        bindViews(view);
    }
}
