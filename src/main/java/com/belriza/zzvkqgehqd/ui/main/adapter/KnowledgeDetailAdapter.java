/*
 * Binds KnowledgeContentItem entries into item_knowledge_detail rows by setting their title and
 * content text views. The constructors form a chain. The no-argument one calls the synthetic
 * default-argument constructor with mask 1, which replaces the list with a new empty ArrayList.
 * That reaches the list constructor, which passes the list to BaseQuickAdapter.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.KnowledgeContentItem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeDetailAdapter extends BaseQuickAdapter<KnowledgeContentItem, BaseViewHolder> {
    /**
     * Bit 0 of i marks the list argument as omitted: i = 1 ignores the given list and creates an
     * ArrayList, while i = 0 passes the list through unchanged.
     */
    public /* synthetic */ KnowledgeDetailAdapter(List list, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public KnowledgeDetailAdapter(@NotNull List<KnowledgeContentItem> data) {
        super(R.layout.item_knowledge_detail, data);
        // Java requires super to run first, so the list reaches BaseQuickAdapter before this null
        // check runs.
        Intrinsics.checkNotNullParameter(data, xorDecode(new byte[]{}, new byte[]{}));
    }

    public KnowledgeDetailAdapter() {
        this(null, 1, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull KnowledgeContentItem item) {
        Intrinsics.checkNotNullParameter(holder, xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, xorDecode(new byte[]{}, new byte[]{}));
        // setText returns the holder, which lets the two bindings chain on one line.
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
    }

    // XOR-decodes the data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (true) {
            int nameLength = KnowledgeDetailAdapter.class.getName().length();
            // The bound equals data.length, so each byte is XORed once and empty data returns
            // immediately.
            if (i >= ((length + nameLength) - nameLength)) {
                return data;
            }
            // The key repeats from its start; a 3-byte key on 7 bytes uses positions 0, 1, 2, 0,
            // 1, 2, 0.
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
