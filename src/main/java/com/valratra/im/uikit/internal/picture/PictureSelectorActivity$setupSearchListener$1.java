/*
 * Reacts to edits in the search box once each change is complete. A trimmed query of at least two
 * characters starts a search on the activity. A shorter query empties the result list, returns the
 * screen to the hint state and redraws the history tags. Only afterTextChanged does any work; the
 * other two callbacks are empty.
 */
package com.valratra.im.uikit.internal.picture;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PictureSelectorActivity$setupSearchListener$1 implements TextWatcher {
    /**
     * The activity whose search, list and view state this watcher drives.
     */
    public final PictureSelectorActivity this$0;

    public PictureSelectorActivity$setupSearchListener$1(PictureSelectorActivity pictureSelectorActivity) {
        this.this$0 = pictureSelectorActivity;
    }

    // XORs the data in place with the key repeated over its length.
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        // The name lengths cancel out, so the loop covers exactly the data length, repeating the
        // key as needed.
        while (i < PictureSelectorActivity$setupSearchListener$1.class.getName().length() + length - PictureSelectorActivity$setupSearchListener$1.class.getName().length()) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return bArr;
    }

    public static String decodeString(byte[] bArr, byte[] bArr2) {
        return new String(xorBytes(bArr, bArr2), StandardCharsets.UTF_8);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        // Whitespace is trimmed from both ends before the length test, so "  a " counts as 1
        // character.
        String trim = StringsKt.trim(String.valueOf(s)).toString();
        // For example, "ab" (2 characters) starts a search and "a" falls through. Each qualifying
        // edit starts its own search, and none is cancelled here.
        if (trim.length() >= 2) {
            PictureSelectorActivity.triggerSearch(this.this$0, trim);
            return;
        }
        // The rows are cleared and the adapter is notified before the view state changes, so the
        // hidden list holds no stale items.
        PictureSelectorActivity.getCompanies(this.this$0).clear();
        RecyclerView.Adapter adapter = PictureSelectorActivity.getAdapter(this.this$0);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        adapter.notifyDataSetChanged();
        // Mask 2 makes hasResults default to false, which state 0 does not read anyway.
        PictureSelectorActivity.updateViewState$default(this.this$0, 0, false, 2, null);
        // History is reloaded from the store, because a search from the keyboard may have added an
        // entry.
        PictureSelectorActivity.refreshHistory(this.this$0);
    }
}
