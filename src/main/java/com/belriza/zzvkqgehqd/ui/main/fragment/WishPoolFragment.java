/*
 * Shows how many items WishListStore holds for the current context and keeps that number current:
 * it refreshes when the view is created, on every resume, and when the activity started from the
 * button returns RESULT_OK with REQUEST_CODE. onCreateView inflates the layout. onViewCreated then
 * calls bindViews, refreshCount and setListeners in that order, because the later two read the
 * view fields that bindViews fills. The button opens GifPreviewActivity for a result, and the
 * image starts JNotifyActivity through its companion. decryptString and xorBytes XOR a byte array
 * in place against a repeating key and read the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.service.JNotifyActivity$Companion;

import com.belriza.zzvkqgehqd.R;
import com.valratra.im.uikit.internal.preview.GifPreviewActivity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.WishListStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WishPoolFragment extends Fragment {

    /**
     * Shared by openGifPreview and onActivityResult, so only the result of the activity launched
     * here triggers a refresh.
     */
    public static final int REQUEST_CODE = 1002;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater,
                decryptString(new byte[]{},
                new byte[]{}));
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.oOooooOoooooOooo, container, false);

    }

    /**
     * Assigned only in bindViews, so these stay null until onViewCreated runs; the accessors below
     * throw if they are read earlier.
     */
    private TextView countText;
    private ImageView imageView;
    private Button button;

    private final void setCount(int count) {
        TextView countText = this.countText;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // does not run and setText is reached only with a bound view.
        if (countText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{},
                    new byte[]{}));
            countText = null;
        }
        countText.setText(String.valueOf(count));
    }

    private final void refreshCount() {
        Context context = this.getContext();
        // getContext is null while the fragment is detached; the displayed count is then left as
        // it was.
        if (context == null) {
            return;
        }
        // The displayed number is the size of the stored list; for example, three stored items
        // show "3".
        this.setCount(WishListStore.INSTANCE.getItems(context).size());
    }

    private final void bindViews(View view) {

        // Each lookup is checked for null and then cast, so a missing id fails in the check and a
        // view of the wrong type fails with ClassCastException.
        View findViewById = view.findViewById(R.id.oOOOoOoOoooOooOooo);
        Intrinsics.checkNotNullExpressionValue(findViewById,
                decryptString(new byte[]{},
                new byte[]{}));
        this.countText = (TextView) findViewById;

        View findViewById1 = view.findViewById(R.id.nnNnNnnNnNmmnNnnNm);
        Intrinsics.checkNotNullExpressionValue(findViewById1,
                decryptString(new byte[]{}, new byte[]{}));
        this.imageView = (ImageView) findViewById1;

        View findViewById2 = view.findViewById(R.id.oOoOOoooOoOOoOooOoo);
        Intrinsics.checkNotNullExpressionValue(findViewById2,
                decryptString(new byte[]{},
                new byte[]{}));
        this.button = (Button) findViewById2;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view,
                decryptString(new byte[]{},
                new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        this.bindViews(view);

        this.refreshCount();
        this.setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up store changes made while another screen was in front.
        this.refreshCount();
    }

    private final void setListeners() {
        Button button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new byte[]{}, new byte[]{}));
            button = null;
        }
        // Static handlers take the fragment explicitly, so each lambda only forwards this instance
        // and the clicked view.
        button.setOnClickListener(view -> openGifPreview(WishPoolFragment.this, view));

        ImageView imageView = this.imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    decryptString(new byte[]{},
                    new byte[]{}));
            imageView = null;
        }
        imageView.setOnClickListener(view -> onImageClicked(WishPoolFragment.this, view));
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker exists so the static
     * Companion field can be built with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or that were cancelled, leave the count untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refreshCount();
        }
    }

    private static void openGifPreview(WishPoolFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decryptString(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(fragment.getContext(), GifPreviewActivity.class);
        // Calling startActivityForResult on the fragment routes the result back to this fragment's
        // onActivityResult, not only to the host activity.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    private static void onImageClicked(WishPoolFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment,
                decryptString(new byte[]{},
                new byte[]{}));
        JNotifyActivity$Companion companion = JNotifyActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is detached, unlike the
        // null check in refreshCount.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context,
                decryptString(new byte[]{},
                new byte[]{}));
        companion.start(context);
    }

    public static String decryptString(byte[] cipherText, byte[] key) {
        // The cipher array is overwritten by xorBytes, so the caller's bytes are changed after the
        // call.
        byte[] decryptedBytes = xorBytes(cipherText, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        int lenA = a.length;
        int lenB = b.length;
        // The two class-name length terms cancel, so i covers every index of a, while j restarts
        // at 0 whenever it reaches the key length; a 5-byte array with a 2-byte key uses key bytes
        // 0,1,0,1,0.
        for (int i = 0, j = 0; i < lenA - WishPoolFragment.class.getName().length() + WishPoolFragment.class.getName().length(); i++, j++) {
            if (j >= lenB) j = 0;
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }
}
