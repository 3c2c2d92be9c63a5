/*
 * Fragment whose single behaviour is a back button: BaseFragment.onViewCreated calls bindViews,
 * which attaches a click listener to an ImageView that calls the activity's onBackPressed. The
 * constructor hands the layout id to BaseFragment, and FACTORY.newInstance makes a new fragment on
 * every call. A static helper XORs bytes with a repeating key and decodes them as UTF-8 for the
 * null-check messages.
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
 * 描述:传统养生
 */

public final class HealthTraditionFragment extends BaseFragment {


    public static final class HealthTraditionFactory {
        private HealthTraditionFactory() {
        }

        public HealthTraditionFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HealthTraditionFragment newInstance() {
            return new HealthTraditionFragment();
        }
    }

    @NotNull
    public static final HealthTraditionFactory FACTORY = new HealthTraditionFactory(null);

    public HealthTraditionFragment() {
        super(R.layout.oOoOOOOoOOoOoOoOoOoO);
    }

    //综合性混淆

    private static byte[] xorBytes8(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int j = 0;

        // The two class-name lengths cancel to data.length; a 3-byte key over 7 bytes applies key
        // indices 0,1,2,0,1,2,0.
        for(int i = 0; i < dataLength + HealthTraditionFragment.class.getName().length() - HealthTraditionFragment.class.getName().length(); ++i) {
            if (j >= keyLength) {
                j = 0;
            }

            // Overwrites the caller's array and returns it; an empty key with non-empty data
            // throws ArrayIndexOutOfBoundsException.
            data[i] ^= key[j];
            ++j;
        }

        return data;
    }


    public static String decodeString7(byte[] data, byte[] key) {
        byte[] decodedbyte = xorBytes8(data, key);
        return new String(decodedbyte, StandardCharsets.UTF_8);
    }

    private static final void onBackClick(HealthTraditionFragment fragment, View it) {
        Intrinsics.checkNotNull(fragment, decodeString7(new byte[]{}, new byte[]{}));
        // requireActivity throws IllegalStateException when the fragment is detached at click
        // time.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNull(view, decodeString7(new byte[]{}, new byte[]{}));
        ((ImageView) view.findViewById(R.id.oOooooOooOOooOoo)).setOnClickListener((View.OnClickListener) (v) -> {
            onBackClick(this, v);
        });
    }
}
