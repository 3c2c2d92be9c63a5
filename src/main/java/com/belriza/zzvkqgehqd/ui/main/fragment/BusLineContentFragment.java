/*
 * Fragment that shows one of three texts in a TextView, chosen by an int index taken from its
 * arguments. FACTORY.newInstance puts the index into a Bundle under a key, and bindViews reads it
 * back with a key built by the same call, so the two must stay equal. Each class here has its own
 * helper that XORs bytes with a repeating key and turns them into UTF-8 strings for keys, messages
 * and texts.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:路线详情
 */

public final class BusLineContentFragment extends BaseFragment {
    @NotNull
    private static final String TAG = decodeString2(new byte[]{}, new byte[]{});
    /**
     * Set in bindViews; 0 when there are no arguments.
     */
    private int lineIndex;


    public BusLineContentFragment() {
        super(R.layout.llLlL11lLll);
    }

    private static byte[] xorBytes2(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int j = 0;

        // The class-name terms cancel, so data.length bytes are XORed in place; j wraps to 0
        // whenever it reaches the key length.
        for(int i = 0; i < dataLength + BusLineContentFragment.class.getName().length() - BusLineContentFragment.class.getName().length(); ++i) {
            if (j >= keyLength) {
                j = 0;
            }

            data[i] ^= key[j];
            ++j;
        }

        return data;
    }

    public static String decodeString2(byte[] data, byte[] key) {
        byte[] decodedbyte = xorBytes2(data, key);
        return new String(decodedbyte, StandardCharsets.UTF_8);
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNull(view, decodeString2(new byte[]{}, new byte[]{}));
        Bundle bundle = getArguments();
        // With no arguments the index falls back to 0, and getInt also returns 0 for a missing
        // key, so the first text is shown in both cases.
        lineIndex = bundle != null ? bundle.getInt(decodeString2(new byte[]{}, new byte[]{})) : 0;
        TextView tvContent = view.findViewById(R.id.nnNnmnNnNmnnmnN);
        // An index outside 0..2 matches no case and leaves the TextView with whatever the layout
        // gave it.
        switch (lineIndex) {
            case 0:
                tvContent.setText(decodeString2(new byte[]{}, new byte[]{}));
                break;
            case 1:
                tvContent.setText(decodeString2(new byte[]{}, new byte[]{}));
                break;
            case 2:
                tvContent.setText(decodeString2(new byte[]{}, new byte[]{}));
                break;
        }
    }

    public static final class BusLineFactory {
        private BusLineFactory() {
        }

        /**
         * Delegates to the private constructor and ignores the marker; FACTORY passes null.
         */
        public BusLineFactory(DefaultConstructorMarker marker) {
            this();
        }

        // 字节数组异或混淆
        private static byte[] factoryXorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int j = 0;

            for (int i = 0; i < dataLength + BusLineFactory.class.getName().length() - BusLineFactory.class.getName().length(); ++i) {
                if (j >= keyLength) {
                    j = 0;
                }

                data[i] ^= key[j];
                ++j;
            }

            return data;
        }

        public static String factoryDecodeString(byte[] data, byte[] key) {
            byte[] decodedbyte = factoryXorBytes(data, key);
            return new String(decodedbyte, StandardCharsets.UTF_8);
        }

        @NotNull
        public final BusLineContentFragment newInstance(int index) {
            BusLineContentFragment fragment = new BusLineContentFragment();
            Bundle args = new Bundle();
            args.putInt(factoryDecodeString(new byte[]{}, new byte[]{}), index);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @NotNull
    public static final BusLineFactory FACTORY = new BusLineFactory(null);
}
