/*
 * Binds ElectricityBean items to rows of one layout, writing each item's province, price and index
 * into three text views. A small XOR helper turns byte arrays into UTF-8 strings for the
 * null-check messages.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.ElectricityBean;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityAdapter extends BaseQuickAdapter<ElectricityBean, BaseViewHolder> {
    public ElectricityAdapter() {
        super(R.layout.i1iiIiiIii1iI11, null);
    }

    // XORs the input in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] input, byte[] key) {
        int inputLength = input.length;
        int keyLength = key.length;
        // The class-name length is added and subtracted, so the bound is inputLength. j wraps to
        // reuse the key, e.g. a 3-byte input with a 2-byte key uses key indexes 0,1,0.
        for (int i = 0, j = 0; i < ElectricityAdapter.class.getName().length() + inputLength - ElectricityAdapter.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            input[i] = (byte) (input[i] ^ key[j]);
        }
        return input;
    }

    public static String decodeString(byte[] input, byte[] key) {
        // The caller's array is changed in place, so its original bytes are gone afterwards.
        byte[] decodedBytes = xorBytes(input, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ElectricityBean item) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        holder
                .setText(R.id.mnmmmMnnmmmmmM, item.getProvince())
                .setText(R.id.llLlL11lLll, item.getPrice())
                .setText(R.id.oOOoOoOooOoooOoooOoo,
                        String.valueOf(item.getIndex()));
    }
}
