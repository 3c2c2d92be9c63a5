/*
 * Shows a list of records in a RecyclerView, one row per item, with unit, date, amount, a label
 * and a consumption value. The list starts empty and is swapped out as a whole by setItems, which
 * redraws every row. The key given to the constructor is compared on each bind to choose which
 * label text and which trailing character go with the consumption value. ViewHolder finds its five
 * text views once, so binding only sets text. Both classes carry a static helper that XORs a byte
 * array with a repeating key and decodes the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.RecordItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    /**
     * Set once in the constructor and compared on every bind to choose between the two label and
     * suffix variants.
     */
    private final String key;

    /**
     * Holds the reference passed to setItems directly, so the adapter shows whatever that list
     * contains.
     */
    private List<RecordItem> items;

    public RecordAdapter(@NotNull String key) {
        this.key = key;
        // Starts empty so getItemCount returns 0 before setItems is first called.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecordAdapter.ViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1 for the current list, so get does
        // not go out of range.
        RecordItem recordItem = items.get(position);
        holder.getUnitView().setText(recordItem.getUnit());
        holder.getDateView().setText(recordItem.getDate());
        // String concatenation turns the amount into text before it reaches setText.
        holder.getAmountView().setText(recordItem.getAmount() + "");
        // Both branches set the label and append one fixed char after the consumption value; they
        // differ only in which text and which char are used.
        if (Intrinsics.areEqual(key, xorToString(new byte[]{}, new byte[]{}))) {
            holder.getLabelView().setText(xorToString(new byte[]{}, new byte[]{}));
            // The int is cast to a single char, so exactly one character follows the consumption
            // number.
            holder.getConsumptionView().setText(recordItem.getConsumption() + "" + (char) 24230);
        } else {
            holder.getLabelView().setText(xorToString(new byte[]{}, new byte[]{}));
            holder.getConsumptionView().setText(recordItem.getConsumption() + "" + (char) 21544);
        }
    }

    @NotNull
    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mnnmnmmMmMmmm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The whole list is replaced and notifyDataSetChanged makes every visible row bind again, with
     * no per-item diffing.
     */
    public final void setItems(@NotNull List<RecordItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up each text view once when the row is created so later binds only call setText.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final TextView unitView;

        @NotNull
        private final TextView dateView;

        @NotNull
        private final TextView amountView;

        @NotNull
        private final TextView labelView;

        @NotNull
        private final TextView consumptionView;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.nnNnnNnNnNnnmnnNm);
            // checkNotNull throws at once if the id is absent from the inflated layout, so a
            // layout mismatch fails here and not later at bind time.
            Intrinsics.checkNotNull(findViewById, xorToString(new byte[]{}, new byte[]{}));
            this.unitView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.llL1lLl1l11lll);
            Intrinsics.checkNotNull(findViewById2, xorToString(new byte[]{}, new byte[]{}));
            this.dateView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.mnmMnmmmMnmM);
            Intrinsics.checkNotNull(findViewById3, xorToString(new byte[]{}, new byte[]{}));
            this.amountView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.oOOoooOOooOooOOo);
            Intrinsics.checkNotNull(findViewById4, xorToString(new byte[]{}, new byte[]{}));
            this.labelView = (TextView)findViewById4;
            View findViewById5 = itemView.findViewById(R.id.oOOoOoOoOOOoooOoOooOo);
            Intrinsics.checkNotNull(findViewById5, xorToString(new byte[]{}, new byte[]{}));
            this.consumptionView = (TextView)findViewById5;
        }

        @NotNull
        public final TextView getAmountView() {
            return this.amountView;
        }

        @NotNull
        public final TextView getUnitView() {
            return this.unitView;
        }

        @NotNull
        public final TextView getDateView() {
            return this.dateView;
        }

        @NotNull
        public final TextView getConsumptionView() {
            return this.consumptionView;
        }

        @NotNull
        public final TextView getLabelView() {
            return this.labelView;
        }

        /**
         * Same XOR-then-UTF-8 routine as the outer class, kept as a copy on the nested class.
         */
        public static String xorToString(byte[] s, byte[] key) {
            byte[] result = xorBytes(s, key);
            return new String(result, StandardCharsets.UTF_8);
        }

        // XORs the bytes in place with the repeating key
        private static byte[] xorBytes(byte[] s, byte[] key) {
            int keyLength = key.length;
            int keyIndex = 0;
            // The two class-name lengths cancel, so i runs over every index of s exactly once.
            for (int i = 0; i < s.length + ViewHolder.class.getName().length() - ViewHolder.class.getName().length(); i++) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                // s is changed in place and returned as the same array; XORing again with the same
                // key gives back the original bytes.
                s[i] = (byte) (s[i] ^ key[keyIndex]);
                keyIndex++;
            }

            return s;
        }
    }
    /**
     * XORs s with key and decodes the result as UTF-8; malformed byte sequences become replacement
     * characters and do not throw.
     */
    public static String xorToString(byte[] s, byte[] key) {
        byte[] result = xorBytes(s, key);
        return new String(result, StandardCharsets.UTF_8);
    }
    // XORs the bytes in place with the repeating key
    private static byte[] xorBytes(byte[] s, byte[] key) {
        // If s is non-empty and key is empty, the first key[0] read throws
        // ArrayIndexOutOfBoundsException.
        int keyLength = key.length;
        int keyIndex = 0;
        // Example: with a 3-byte s and a 2-byte key, the key indices used are 0, 1, 0, because
        // keyIndex wraps at keyLength.
        for (int i = 0; i < s.length + RecordAdapter.class.getName().length() - RecordAdapter.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            s[i] = (byte) (s[i] ^ key[keyIndex]);
            keyIndex++;
        }

        return s;
    }
}
