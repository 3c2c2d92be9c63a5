/*
 * Shows a mixed list of date headers and schedule entries through a multi-type quick adapter, with
 * view type 1 mapped to a header layout and type 2 to an entry layout. convert branches on the
 * holder's view type and casts the item to the matching ScheduleListItem subtype. An entry row
 * shows its start time, its title, an end-time field filled only when an end time exists, and a
 * reminder field filled only when a reminder is set. The class carries its own copy of the
 * XOR-and-decode helper.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.ScheduleItem;
import com.belriza.zzvkqgehqd.entity.ScheduleListItem;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class ScheduleAdapter extends BaseMultiItemQuickAdapter<ScheduleListItem, BaseViewHolder> {

    public ScheduleAdapter(@NotNull List<ScheduleListItem> data) {
        super(data);
        // Both view types must be registered before any binding so that each type number maps to
        // its layout.
        addItemType(1, R.layout.mnnmMnmMmMmnnnmM);
        addItemType(2,
                R.layout.llLlLlL11lLlllLlL);
    }

    public ScheduleAdapter() {
        // The no-argument form starts with an empty ArrayList, which can be added to later.
        this(new ArrayList<ScheduleListItem>());
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ScheduleListItem item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 1) {
            // The cast is based only on the view type, so a type-1 item that is not a DateHeader
            // throws ClassCastException here.
            ScheduleListItem.DateHeader dateHeader = (ScheduleListItem.DateHeader) item;
            helper.setText(R.id.iiI11iI11iI1iIiI, dateHeader.getDate());
        } else if (itemViewType == 2) {
            ScheduleListItem.ScheduleData scheduleData = (ScheduleListItem.ScheduleData) item;
            ScheduleItem scheduleItem = scheduleData.getScheduleItem();
            // A new formatter is built on every bind, using the default locale and a pattern from
            // the helper.
            SimpleDateFormat simple = new SimpleDateFormat(
                    xorToString(new byte[]{}, new byte[]{}),
                    Locale.getDefault());
            // Each setText returns the holder, which lets the four fields be set in one chain.
            helper.setText(R.id.mmMnmMmMnmMnmmMmM,
                    simple.format(new Date(scheduleItem.getStartTime())))
                    .setText(R.id.oOoooooooOoOOOOoO, scheduleItem.getTitle())
                    .setText(R.id.mnmnnmMmmmmMmM,
                            scheduleItem.getEndTime() != null ?
                                    simple.format(new Date(scheduleItem.getEndTime())) + xorToString(new byte[]{}, new byte[]{}) : "")
                    .setText(R.id.l1lllLl1llL1lllL,
                            scheduleItem.getRemindTime() > 0 ?
                                    xorToString(new byte[]{}, new byte[]{}) : "");
        }
    }
    public static String xorToString(byte[] s, byte[] key) {
        byte[] result = xorBytes(s, key);
        return new String(result, StandardCharsets.UTF_8);
    }
    // XORs the bytes in place with the repeating key
    private static byte[] xorBytes(byte[] s, byte[] key) {
        int keyLength = key.length;
        int keyIndex = 0;
        // The name lengths cancel, so every byte of s is XORed once, with the key index wrapping
        // back to 0 when it reaches key.length.
        for (int i = 0; i < s.length + ScheduleAdapter.class.getName().length() - ScheduleAdapter.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            s[i] = (byte) (s[i] ^ key[keyIndex]);
            keyIndex++;
        }

        return s;
    }
}
