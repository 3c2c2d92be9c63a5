/*
 * Provides a screen fragment that wires its layout's views to actions. bindViews gives five
 * clickable views listeners that each start a library activity. It fills a text view with a
 * decoded prefix plus a random digit string and loads a drawable into an image view with Glide.
 * Strings for the null checks and the prefix come from xorDecode, which XORs a byte array with a
 * repeating key and reads the result as UTF-8. The nested Factory builds new instances.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belriza.zzvkqgehqd.R;
import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;
import com.valratra.im.uikit.internal.preview.combineV2.CombinePreviewActivity;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.umeng.message.inapp.UmengSplashMessageActivity;

import java.nio.charset.StandardCharsets;

import kotlin.random.Random;
import com.bumptech.glide.request.RequestOptions;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MineFragment extends BaseFragment {
    @NotNull
    public static final Factory factory = new Factory(null);

    /**
     * Decoded once, when the class is initialized.
     */
    @NotNull
    private static final String decodedText = xorDecode(new byte[] {}, new byte[] {});

    public MineFragment() {
        super(R.layout.mnmnnmMmmmmMmM);
    }

    public static String xorDecode(byte[] bytes, byte[] key) {
        // xorBytes12 writes into the array it is given, so the caller's bytes are overwritten with
        // the decoded bytes before being read as UTF-8.
        byte[] decodedBytes = xorBytes12(bytes, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes12(byte[] bytes1, byte[] bytes2) {
        // Adding and then subtracting the class name length cancels out, so the loop covers every
        // byte of bytes1.
        int len1 = bytes1.length + MineFragment.class.getName().length() - MineFragment.class.getName().length();
        int len2 = bytes2.length;
        // j walks the key and wraps to 0, so a 3-byte key is applied as k0 k1 k2 k0 k1 across the
        // data. An empty key with non-empty data fails on bytes2[0].
        for (int i = 0, j = 0; i < len1; i++, j++) {
            if (j >= len2) {
                j = 0; // reset key index
            }
            bytes1[i] ^= bytes2[j];
        }
        return bytes1;
    }

    /**
     * Each open helper checks that the fragment is non-null, then starts its activity with the
     * host activity as the Intent context. The clicked view is not used.
     */
    private static final void openCombinePreview(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[] {}, new byte[] {}));
        fragment.startActivity(new Intent(fragment.getActivity(), CombinePreviewActivity.class));
    }

    private static final void openPictureVideoPlay(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[] {}, new byte[] {}));
        fragment.startActivity(new Intent(fragment.getActivity(), PictureVideoPlayActivity.class));
    }

    private static final void openSplashMessage(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[] {}, new byte[] {}));
        fragment.startActivity(new Intent(fragment.getActivity(), UmengSplashMessageActivity.class));
    }

    private static final void openNotificationClick(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[] {}, new byte[] {}));
        fragment.startActivity(new Intent(fragment.getActivity(), UmengNotificationClickActivity.class));
    }

    private static final void openNotificationDetail(MineFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[] {}, new byte[] {}));
        fragment.startActivity(new Intent(fragment.getActivity(), UmengNotificationClickActivity.class));
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, xorDecode(new byte[] {}, new byte[] {}));
        // Each listener captures this fragment, so a click routes to the helper bound to that
        // view's id.
        view.findViewById(R.id.l1lLlLllLlll1llL).setOnClickListener(view2 -> openPictureVideoPlay(this, view2));
        view.findViewById(R.id.nnNnnNnNmnnNmnmm).setOnClickListener(view2 -> openCombinePreview(this, view2));
        view.findViewById(R.id.oOoOOOoOooOoOoOOOoOo).setOnClickListener(view2 -> openNotificationDetail(this, view2));
        view.findViewById(R.id.iiI11iI1iIiIiIiI11).setOnClickListener(view2 -> openSplashMessage(this, view2));
        view.findViewById(R.id.i1iiiI1iIiIiiI1).setOnClickListener(view2 -> openNotificationClick(this, view2));
        TextView tvRandom = view.findViewById(R.id.mnmMnmMmmmnmMn);
        // Asks for a length between 8 and 10 digits.
        String text = buildRandomString(8, 10);

        tvRandom.setText(xorDecode(new byte[] {}, new byte[] {}) + text);

        // requireContext throws if the fragment is not attached, so binding must run while it is
        // attached.
        Glide.with(requireContext())
                .load(R.drawable.iiI1iIii1iiiIiI1)
                .apply(new RequestOptions())
                .into((ImageView) view.findViewById(R.id.mmMmnnmMnmM));
    }

    @NotNull
    public final String buildRandomString(int min, int max) {
        // The upper bound of nextInt is exclusive, so max + 1 makes max reachable. With min 8 and
        // max 10, the length is 8, 9 or 10. A max below min makes nextInt throw.
        int length = Random.Default.nextInt(min, max + 1);

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // Each step appends one digit from 0 to 9 as its int value, so drawing 3 and then 7
            // gives "37".
            int random = Random.Default.nextInt(0, 10);
            stringBuilder.append(random);
        }

        String randomString = stringBuilder.toString();

        Intrinsics.checkNotNullExpressionValue(randomString, xorDecode(new byte[] {}, new byte[] {}));

        return randomString;
    }

    public static final class Factory {
        private Factory() {

        }

        /**
         * Ignores its marker and delegates to the private constructor. The static factory field
         * passes null here.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final MineFragment create() {
            return new MineFragment();
        }
    }
}
