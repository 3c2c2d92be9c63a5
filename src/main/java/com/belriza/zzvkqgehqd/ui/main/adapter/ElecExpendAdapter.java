/*
 * Plain RecyclerView adapter for ElecExpendItem rows. setItems swaps in a whole new list and
 * redraws everything. onCreateViewHolder inflates the row layout, and onBindViewHolder fills the
 * device and consumption texts and alternates the row background by position. The nested
 * ViewHolder looks up its three views once, when it is built. Both classes carry their own copy of
 * an XOR string helper, and its result is passed as the name argument of the Kotlin null checks.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.ElecExpendItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ElecExpendAdapter 适配器类
 * <p>
 * 封装列表项数据绑定与视图展示，负责将原始数据映射到界面组件。
 */
public final class ElecExpendAdapter extends RecyclerView.Adapter<ElecExpendAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setItems is called.
     */
    @NotNull
    private List<ElecExpendItem> items = CollectionsKt.emptyList();

    /**
     * 设置列表数据并刷新视图。
     *
     * @param list 新的数据集合
     */
    public final void setItems(@NotNull List<ElecExpendItem> list) {
        // Throws if list is null. The decoded string only serves as the parameter name in the
        // exception message.
        Intrinsics.checkNotNullParameter(list,
                decodeString(new byte[]{}, new byte[]{}));
        // The caller's list reference is stored as is. Later changes made to it are shown only
        // after another notify call.
        items = list;
        // Nothing is diffed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,
                decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nnNnNnnNnmmnmmm, parent, false);
        Intrinsics.checkNotNullExpressionValue(view,
                decodeString(new byte[]{}, new byte[]{}));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,
                decodeString(new byte[]{}, new byte[]{}));
        // The position comes from RecyclerView within 0..getItemCount()-1. A list changed behind
        // the adapter's back could make get throw.
        ElecExpendItem item = items.get(position);
        holder.getDeviceText().setText(item.getDevice());
        holder.getConsumptionText().setText(item.getConsumption());
        // Positions 0, 2, 4 get the first drawable and 1, 3, 5 the second, which gives striped
        // rows. Setting the background on every bind keeps the stripes right when holders are
        // recycled.
        holder.getRoot().setBackgroundResource(position % 2 == 0
                ? R.drawable.oOoOOoOOoOOOoOoOooo
                : R.drawable.nmnmmnnnnnNnNnN);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final View root;
        @NotNull
        private final TextView deviceText;
        @NotNull
        private final TextView consumptionText;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,
                    decodeString(new byte[]{}, new byte[]{}));
            // Each lookup throws through the null check if the id is missing from the inflated
            // layout. The casts below assume the two text ids are TextViews.
            View rootView = itemView.findViewById(R.id.mnmnmmmMnmMmmMmM);
            Intrinsics.checkNotNullExpressionValue(rootView,
                    decodeString(new byte[]{}, new byte[]{}));
            root = rootView;
            View deviceView = itemView.findViewById(R.id.iiIiIi11iIiiIiIiIiI);
            Intrinsics.checkNotNullExpressionValue(deviceView,
                    decodeString(new byte[]{}, new byte[]{}));
            deviceText = (TextView) deviceView;
            View consumptionView = itemView.findViewById(R.id.i1iIiI1iiIiIi111);
            Intrinsics.checkNotNullExpressionValue(consumptionView,
                    decodeString(new byte[]{}, new byte[]{}));
            consumptionText = (TextView) consumptionView;
        }

        @NotNull
        public final View getRoot() {
            return root;
        }

        @NotNull
        public final TextView getDeviceText() {
            return deviceText;
        }

        @NotNull
        public final TextView getConsumptionText() {
            return consumptionText;
        }

        // 用循环使用的密钥对数据逐字节异或，原地修改并返回
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int len = data.length;
            int keyLen = key.length;
            String tag = ViewHolder.class.getName();

            int tagLen = tag.length();

            // Same loop as the outer helper: the bound reduces to data.length, and the key index
            // wraps.
            for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
                if (j >= keyLen) j = 0;
                data[i] = (byte) (data[i] ^ key[j]);
            }
            return data;
        }

        /**
         * Gives the same output as the outer decodeString, because both run the same XOR. Like it,
         * it mutates the array passed in.
         */
        public static String decodeString(byte[] encrypted, byte[] key) {
            byte[] decrypted = xorBytes(encrypted, key);
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    // 用循环使用的密钥对数据逐字节异或，原地修改并返回
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int len = data.length;
        int keyLen = key.length;
        String tag = ElecExpendAdapter.class.getName();

        int tagLen = tag.length();

        // For example, 3 data bytes with a 1-byte key are each XORed with key[0]. Running the same
        // key over the result again restores the input.
        for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    public static String decodeString(byte[] encrypted, byte[] key) {
        byte[] decrypted = xorBytes(encrypted, key);
        return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
    }
}
