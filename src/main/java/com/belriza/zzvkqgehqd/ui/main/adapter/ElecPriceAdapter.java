/*
 * RecyclerView adapter for ElecPriceItem rows, showing a running number, a city and a price.
 * setItems replaces the list and refreshes every row. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills the texts and stripes the background by even or odd position. The nested
 * ViewHolder caches its four views when it is built. The outer class and the holder each have an
 * XOR string helper, and its output is the name argument for the Kotlin null checks.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.ElecPriceItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ElecPriceAdapter 适配器类
 * <p>
 * 封装列表项数据绑定与视图展示，负责将原始数据映射到界面组件。
 */
public final class ElecPriceAdapter extends RecyclerView.Adapter<ElecPriceAdapter.ViewHolder> {

    /**
     * Empty until setItems runs, so no rows are drawn before then.
     */
    @NotNull
    private List<ElecPriceItem> items = CollectionsKt.emptyList();

    /**
     * 设置列表数据并刷新视图。
     *
     * @param list 新的数据集合
     */
    public final void setItems(@NotNull List<ElecPriceItem> list) {
        // Throws if list is null. The decoded string is only the parameter name in the message.
        Intrinsics.checkNotNullParameter(list, decodeString(new byte[]{}, new byte[]{}));
        // The list reference is kept without copying, so edits to it later need another notify to
        // appear.
        items = list;
        // Full refresh, since no change details are computed.
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
        // Passing the parent with attachToRoot false gives the view correct layout params without
        // adding it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iiIii11111i1iI, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        ElecPriceItem item = items.get(position);
        // The shown number is 1-based and comes from the position, not from the item: position 0
        // shows "1" and position 9 shows "10". It renumbers whenever the list is replaced.
        holder.getIndexText().setText(String.valueOf(position + 1));
        holder.getCityText().setText(item.getCity());
        holder.getPriceText().setText(item.getPrice());
        // Even positions use the first drawable and odd ones the second. The background is set on
        // every bind, because a recycled holder still carries its previous background.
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
        private final TextView indexText;
        @NotNull
        private final TextView cityText;
        @NotNull
        private final TextView priceText;

        /**
         * Each findViewById result is null-checked, so a missing id throws here rather than at
         * bind time. The text views are cast assuming the ids are TextViews.
         */
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decodeString(new byte[]{}, new byte[]{}));
            View rootView = itemView.findViewById(R.id.mnmnmmmMnmMmmMmM);
            Intrinsics.checkNotNullExpressionValue(rootView, decodeString(new byte[]{}, new byte[]{}));
            root = rootView;
            View indexView = itemView.findViewById(R.id.oOOoOoOooOoooOoooOoo);
            Intrinsics.checkNotNullExpressionValue(indexView, decodeString(new byte[]{}, new byte[]{}));
            indexText = (TextView) indexView;
            View cityView = itemView.findViewById(R.id.mnmmmMnnmmmmmM);
            Intrinsics.checkNotNullExpressionValue(cityView, decodeString(new byte[]{}, new byte[]{}));
            cityText = (TextView) cityView;
            View priceView = itemView.findViewById(R.id.llLlL11lLll);
            Intrinsics.checkNotNullExpressionValue(priceView, decodeString(new byte[]{}, new byte[]{}));
            priceText = (TextView) priceView;
        }

        @NotNull
        public final View getRoot() {
            return root;
        }

        @NotNull
        public final TextView getIndexText() {
            return indexText;
        }

        @NotNull
        public final TextView getCityText() {
            return cityText;
        }

        @NotNull
        public final TextView getPriceText() {
            return priceText;
        }

        // 用循环使用的密钥对数据逐字节异或，原地修改并返回
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int len = data.length;
            int keyLen = key.length;
            String tag = ViewHolder.class.getName();

            int tagLen = tag.length();

            // Loops exactly data.length times, wrapping the key index at the key length. An empty
            // data array returns at once.
            for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
                if (j >= keyLen) j = 0;
                data[i] = (byte) (data[i] ^ key[j]);
            }
            return data;
        }

        /**
         * Mutates and returns a string from the array passed in, so reusing that array XORs it
         * back.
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
        String tag = ElecPriceAdapter.class.getName();

        int tagLen = tag.length();

        // The added and subtracted tag length cancel out, so the bound is data.length. With a
        // 3-byte key, byte 3 uses key[0] again.
        for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * The XOR is its own inverse: the same key applied twice restores the original bytes.
     */
    public static String decodeString(byte[] encrypted, byte[] key) {
        byte[] decrypted = xorBytes(encrypted, key);
        return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
    }
}
