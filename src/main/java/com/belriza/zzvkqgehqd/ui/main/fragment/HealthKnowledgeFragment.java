/*
 * Fragment with a back button: bindViews, called by BaseFragment.onViewCreated, finds the
 * ImageView and routes its clicks to the activity's onBackPressed. FACTORY.newInstance creates a
 * new instance per call, and the constructor passes this screen's layout id up. A static helper
 * XORs a byte array with a repeating key and reads it as UTF-8 to build the null-check messages.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述:健康知识
 */

public final class HealthKnowledgeFragment extends BaseFragment {


    public static final class HealthKnowledgeFactory {
        private HealthKnowledgeFactory() {
        }

        public HealthKnowledgeFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HealthKnowledgeFragment newInstance() {
            return new HealthKnowledgeFragment();
        }
    }

    @NotNull
    public static final HealthKnowledgeFactory FACTORY = new HealthKnowledgeFactory(null);

    public HealthKnowledgeFragment() {
        super(R.layout.mmMmmmnmMnmMmMn);
    }

    // 综合性混淆
// 字节数组异或混淆
private static byte[] xorBytes7(byte[] input, byte[] key) {
    int dataLen = input.length;
    int keyLen = key.length;
    int keyIndex = 0;
    // Adding and subtracting the same class-name length leaves dataLen as the bound, so each byte
    // is XORed once and keyIndex wraps back to 0 at keyLen.
    for (int i = 0; i < dataLen + HealthKnowledgeFragment.class.getName().length() - HealthKnowledgeFragment.class.getName().length(); i++) {
        if (keyIndex >= keyLen) {
            keyIndex = 0;
        }
        // The input array is changed in place and returned; with an empty key and non-empty input,
        // key[0] throws ArrayIndexOutOfBoundsException.
        input[i] ^= key[keyIndex];
        keyIndex++;
    }
    return input;
}

// 混淆后的解码方法
public static String decodeString6(byte[] input, byte[] key) {
    byte[] decodedBytes = xorBytes7(input, key);
    return new String(decodedBytes, java.nio.charset.StandardCharsets.UTF_8);
}

    private static final void onBackClick(HealthKnowledgeFragment fragment, View it) {
        Intrinsics.checkNotNull(fragment, decodeString6(new byte[]{}, new byte[]{}));
        // The click may come after detachment, in which case requireActivity throws
        // IllegalStateException instead of returning null.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNull(view, decodeString6(new byte[]{}, new byte[]{}));
        ((ImageView) view.findViewById(R.id.oOooooOooOOooOoo)).setOnClickListener((View.OnClickListener) (v) -> {
            onBackClick(this, v);
        });
    }
}
