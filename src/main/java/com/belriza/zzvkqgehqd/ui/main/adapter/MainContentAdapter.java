/*
 * Binds PowerSavingBean items into rows whose layout the caller chooses, filling a title view and
 * a content view. The layout id goes to BaseQuickAdapter for inflating rows and is also kept in a
 * field that getLayoutResId returns. Any layout passed in is expected to contain both tv_title and
 * tv_content. The list starts null and is filled through BaseQuickAdapter's data methods.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.PowerSavingBean;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MainContentAdapter extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {
    private final int layoutResId;

    public MainContentAdapter(int layoutResId) {
        super(layoutResId, null);
        // Stored separately so callers can read which layout this instance inflates.
        this.layoutResId = layoutResId;
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull PowerSavingBean item) {
        Intrinsics.checkNotNullParameter(holder, xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, xorDecode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_content, item.getContent()).setText(R.id.tv_title, item.getTitle());
    }

    // XOR-decodes the data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (true) {
            int nameLength = MainContentAdapter.class.getName().length();
            // Adding and then subtracting the class-name length leaves the bound at data.length.
            if (i >= ((length + nameLength) - nameLength)) {
                return data;
            }
            // The key repeats; it must be non-empty when data is non-empty, otherwise key[0]
            // throws.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            i++;
            keyIndex++;
        }
    }

    public static String xorDecode(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
}
