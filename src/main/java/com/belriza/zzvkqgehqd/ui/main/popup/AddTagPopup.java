/*
 * Centered popup that asks for a tag of at most six characters. While the user types, a
 * TagTextWatcher shows the current length. Confirm trims the input and, if anything remains, hands
 * it to the callback given at construction and dismisses the popup. Cancel only dismisses.
 * CenterPopupView inflates the layout from getImplLayoutId before onCreate looks up the views.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddTagPopup extends CenterPopupView {

    /**
     * Receives the trimmed tag, once per confirm click that has non-empty input.
     */
    @NotNull
    private final Function1<String, Unit> callback;

    public AddTagPopup(@NotNull Context context, @NotNull Function1<? super String, Unit> callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context,
                decryptString(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(callback,
                decryptString(new byte[]{},
                new byte[]{}));
        // The cast from a ? super String function to a String function holds because invoke is
        // only ever passed a String.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mnnmnmMmnmMmMmMmM;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both decoded results are discarded.
        decryptString(new byte[]{},
                new byte[]{});
        decryptString(new byte[]{},
                new byte[]{});

        EditText etTag = findViewById(R.id.iiI1iIiI11i1iIiI1);
        TextView tvCount = findViewById(R.id.nmnnnNnnnNnnmnnN);
        Button btnCancel = findViewById(R.id.mmMmmMmMnmMmMmMnmn);
        Button btnConfirm = findViewById(R.id.mnnmMnmmmMmMnm);

        // LengthFilter(6) also truncates pasted text, so the field and the counter never exceed
        // six characters.
        etTag.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(6)
        });

        // The watcher rewrites tvCount after every edit, including edits shortened by the filter.
        etTag.addTextChangedListener(new TagTextWatcher(tvCount));

        btnCancel.setOnClickListener(v -> onCancelClicked(AddTagPopup.this, v));

        // etTag is captured so the handler reads the field's text at click time rather than when
        // the listener was set.
        btnConfirm.setOnClickListener(v -> onConfirmClicked(etTag, AddTagPopup.this, v));
    }

    private static void onCancelClicked(AddTagPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup,
                decryptString(new byte[]{},
                new byte[]{}));
        popup.dismiss();
    }

    private static void onConfirmClicked(EditText etTag, AddTagPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup,
                decryptString(new byte[]{},
                new byte[]{}));
        // Trimming before the empty check makes whitespace-only input such as "   " count as
        // empty, so the popup stays open and the callback is not called.
        String text = StringsKt.trim(etTag.getText().toString()).toString();
        if (!text.isEmpty()) {
            popup.callback.invoke(text);
            popup.dismiss();
        }
    }

    public static String decryptString(byte[] cipherText, byte[] key) {
        byte[] decryptedBytes = xorBytes(cipherText, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        int lenA = a.length;
        int lenB = b.length;
        for (int i = 0, j = 0; i < lenA - AddTagPopup.class.getName().length() + AddTagPopup.class.getName().length(); i++, j++) {
            if (j >= lenB) j = 0;
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }
}
