/*
 * Binds each WishItem to one list row, filling in its content, a prefixed creation time, an
 * optional tag line, and a completion section that is shown or hidden with the item's completion
 * state. Fixed text pieces and both date patterns are decoded at run time by the XOR helper pair.
 * BaseQuickAdapter calls convert for every row it binds, so each branch sets the visibility of
 * every view it controls, and a reused row never keeps state from an earlier item.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.WishItem;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 祝福列表适配器。
 * 功能包括：
 * - 根据完成状态展示祝福项
 * - 支持日期格式化
 * - 显示完成状态与完成时间
 */
public final class WishAdapter extends BaseQuickAdapter<WishItem, BaseViewHolder> {

    /**
     * Built once per adapter from a decoded pattern in the device's default locale, then reused
     * for every row's creation time.
     */
    @NotNull
    private final SimpleDateFormat createdAtFormat =
            new SimpleDateFormat(xorDecodeToString(new byte[]{}, new byte[]{}), Locale.getDefault());
            
    @NotNull
    private final SimpleDateFormat completedAtFormat =
            new SimpleDateFormat(xorDecodeToString(new byte[]{}, new byte[]{}), Locale.getDefault());

    /**
     * Starts with an empty mutable list so items can be added to the adapter later.
     */
    public WishAdapter() {
        this(new ArrayList<>());
    }

    public WishAdapter(@NotNull List<WishItem> data) {
        // BaseQuickAdapter inflates this row layout for each row and keeps the given list as its
        // backing data.
        super(R.layout.mnmMmmMmMmmmMnmMmM, data);
    }

    // 按密钥循环异或解码字符串
    public static String xorDecodeToString(byte[] arr1, byte[] arr2) {
        // arr1 is decoded in place by xorBytes, so the caller's array is changed, not copied.
        arr1 = xorBytes(arr1, arr2);
        return new String(arr1, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] a, byte[] k) {
        int al = a.length;
        int kl = k.length;
        int partLength = WishAdapter.class.getName().length();
        int j = 0;
        // partLength and the name length cancel, so the loop runs a.length times. The key index
        // wraps, so a 3-byte input with key {k0,k1} uses k0, k1, k0. A non-empty input needs a
        // non-empty key, since k[j] is always read.
        for (int i = 0; i < (al + partLength) - WishAdapter.class.getName().length(); i++) {
            if (j >= kl) {
                j = 0;
            }
            a[i] = (byte) (a[i] ^ k[j]);
            j++;
        }
        return a;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull WishItem item) {
        // 设置内容
        holder.setText(R.id.nmmnnnNnmnmnNn, item.getContent());
        
        // 设置创建时间
        holder.setText(R.id.mnmnnnmmmMmMmMm, 
                xorDecodeToString(new byte[]{}, new byte[]{})
                + createdAtFormat.format(new Date(item.getCreatedAt())));
        
        // 处理标签
        if (!item.getTags().isEmpty()) {
            // Each tag is rendered with a leading "#" and joined with a decoded separator, giving
            // for example "#a", separator, "#b".
            String tagText = CollectionUtils.joinToString(item.getTags(),
                    xorDecodeToString(new byte[]{}, new byte[]{}), null, null, 0, null,
                    tag -> "#" + tag, 30, null);
            holder.setText(R.id.iiIiIiIiIiI111iIi, tagText);
            holder.setVisible(R.id.iiIiIiIiIiI111iIi, true);
        } else {
            // Hidden when there are no tags so a reused row does not show the previous item's
            // tags.
            holder.setVisible(R.id.iiIiIiIiIiI111iIi, false);
        }
        
        // 处理完成状态和完成时间
        if (item.isCompleted()) {
            holder.setVisible(R.id.mnmmMnmMmMmMmMnnn, true);
            
            // 显示完成时间
            Long completedAt = item.getCompletedAt();
            // completedAt is a nullable Long; a completed item without a timestamp hides the time
            // view instead of formatting.
            if (completedAt != null) {
                String completedDate = completedAtFormat.format(new Date(completedAt));
                holder.setText(R.id.nnNnnmnNnNnNmnNnNm,
                        xorDecodeToString(new byte[]{}, new byte[]{}) + completedDate);

                if (holder.setVisible(R.id.nnNnnmnNnNnNmnNnNm, true) == null) {
                    holder.setVisible(R.id.nnNnnmnNnNnNmnNnNm, false);
                }

            } else {
                holder.setVisible(R.id.nnNnnmnNnNnNmnNnNm, false);
            }
            
            // 设置已完成的文本颜色
            holder.setTextColor(R.id.nmmnnnNnmnmnNn, 
                    ContextCompat.getColor(getContext(), R.color.oOOoOoOoOooOoOoo));
        } else {
            // An incomplete item hides both completion views and resets the content color, undoing
            // any completed styling left on a reused row.
            holder.setVisible(R.id.mnmmMnmMmMmMmMnnn, false);
            holder.setVisible(R.id.nnNnnmnNnNnNmnNnNm, false); // 隐藏完成时间
            
            // 设置未完成的文本颜色
            holder.setTextColor(R.id.nmmnnnNnmnmnNn, 
                    ContextCompat.getColor(getContext(), R.color.l1lllLl11llL1lL));
        }
    }
}
