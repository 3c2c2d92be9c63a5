/*
 * Fragment whose layout holds an ImageView that, when tapped, asks the hosting activity to handle
 * back navigation. The layout id goes to BaseFragment, whose onViewCreated calls bindViews to
 * attach the listener. FACTORY.newInstance returns a new instance on each call. A static helper
 * XORs bytes with a repeating key and turns them into UTF-8 strings used as null-check messages.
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
 * 描述:健康饮食
 */

public final class HealthDietFragment extends BaseFragment {

    public static final class HealthDietFactory {
        private HealthDietFactory() {
        }

        public HealthDietFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HealthDietFragment newInstance() {
            return new HealthDietFragment();
        }
    }

    @NotNull
    public static final HealthDietFactory FACTORY = new HealthDietFactory(null);

    public HealthDietFragment() {
        super(R.layout.oOooOOOoOOOOoooo);
    }

    // 综合性混淆

    private static byte[] xorBytes6(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int j = 0;

        // The class-name lengths cancel, so exactly data.length bytes are XORed in place; an empty
        // key with non-empty data throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i < dataLength + HealthDietFragment.class.getName().length() - HealthDietFragment.class.getName().length(); ++i) {
            if (j >= keyLength) {
                j = 0;
            }

            data[i] ^= key[j];
            ++j;
        }

        return data;
    }


    public static String decodeString5(byte[] data, byte[] key) {
        byte[] decodedbyte = xorBytes6(data, key);
        return new String(decodedbyte, StandardCharsets.UTF_8);
    }

    private static final void onBackClick(HealthDietFragment fragment, View it) {
        Intrinsics.checkNotNull(fragment, decodeString5(new byte[]{}, new byte[]{}));
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNull(view, decodeString5(new byte[]{}, new byte[]{}));
        ((ImageView) view.findViewById(R.id.oOooooOooOOooOoo)).setOnClickListener((View.OnClickListener) (v) -> {
            onBackClick(this, v);
        });
    }
}
