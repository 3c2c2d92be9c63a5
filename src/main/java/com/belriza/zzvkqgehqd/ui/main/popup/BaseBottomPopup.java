/*
 * Shows a titled bottom sheet that lists items of any type, marks the one matching the current
 * selection, and hands a tapped item back to the caller before closing. The constructor stores the
 * list, selection, click callback and label function. onCreate finds the title and list views in
 * the popup_bottom_list layout named by getImplLayoutId, and gives the inner PopupItemAdapter a
 * copy of the items. The adapter reads the label function and the selection through the static
 * getters to draw each row. A row tap goes through onItemClicked to the callback and then dismiss.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class BaseBottomPopup<T> extends BottomPopupView {
    @NotNull
    private final String title;
    @NotNull
    private final List<T> items;
    @Nullable
    private final T selected;
    @NotNull
    private final Function1<T, Unit> onItemClick;
    @NotNull
    private final Function1<T, String> labelFunction;

    /**
     * selected may be null; rows match it by null-safe equality, so a null selection highlights
     * only a null item, if the list has one.
     */
    public BaseBottomPopup(@NotNull Context context, @NotNull String title, @NotNull List<? extends T> items, @Nullable T selected, @NotNull Function1<? super T, Unit> onItemClick, @NotNull Function1<? super T, String> labelFunction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(items, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onItemClick, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(labelFunction, decodeString(new byte[]{}, new byte[]{}));
        this.title = title;
        // The wildcard types are cast to T so items can be passed straight to the callbacks; every
        // element of a List<? extends T> is a T when read.
        this.items = (List<T>)items;
        this.selected = selected;
        this.onItemClick = (Function1<T, Unit>)onItemClick;
        this.labelFunction = (Function1<T, String>)labelFunction;
    }

    /**
     * The position indexes the stored items, not the adapter's copy; both hold the same order, so
     * the row tapped maps to the same item. The callback runs first, then the popup closes.
     */
    private static final void onItemClicked(BaseBottomPopup baseBottomPopup, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseBottomPopup, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        final Object item = baseBottomPopup.items.get(position);
        baseBottomPopup.onItemClick.invoke(item);
        baseBottomPopup.dismiss();
    }
    
    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        // The key index j wraps back to 0 at the key length, so a two-byte key k0,k1 over five
        // bytes applies k0,k1,k0,k1,k0. The loop bound works out to bytesLen, and the input array
        // itself is overwritten.
        final int bytesLen = bytes.length;
        final int keyLen = key.length;
        for (int i = 0, j = 0; i < bytesLen + BaseBottomPopup.class.getName().length() - BaseBottomPopup.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[j]);
        }
        return bytes;
    }
    
    /**
     * Because xorBytes works in place, the caller's encoded array is changed; the result is then
     * read as UTF-8.
     */
    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] bytes = xorBytes(encoded, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }
    
    /**
     * These static accessors let the inner adapter read the private fields of its enclosing popup
     * instance.
     */
    public static final Function1 getLabelFunction(BaseBottomPopup baseBottomPopup) {
        return baseBottomPopup.labelFunction;
    }
    
    public static final Object getSelected(BaseBottomPopup baseBottomPopup) {
        return baseBottomPopup.selected;
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bottom_list;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        final TextView textView = this.findViewById(R.id.tv_popup_title);
        final RecyclerView recyclerView = this.findViewById(R.id.rv_popup_list);
        textView.setText(this.title);
        // toMutableList builds a new list, so the adapter never holds the caller's list, and row
        // positions still line up with items.
        final PopupItemAdapter adapter = new PopupItemAdapter(CollectionsKt.toMutableList(this.items));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(adapter);
        // The listener only forwards the adapter, view and position to onItemClicked, bound to
        // this popup.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            final BaseQuickAdapter adapter2 = baseQuickAdapter;
            final View view2 = view;
            final int position2 = position;
            onItemClicked((BaseBottomPopup)this, adapter2, view2, position2);
        });
    }
    
    /**
     * Inner rather than static, so convert can reach the enclosing popup's label function and
     * selection.
     */
    public final class PopupItemAdapter extends BaseQuickAdapter<T, BaseViewHolder> {
        public PopupItemAdapter(@NotNull List<T> data) {
            super(R.layout.item_popup_option, (List)data);
            Intrinsics.checkNotNullParameter(data, decodeString(new byte[]{}, new byte[]{}));
        }
        
        // XORs the data in place with the repeating key.
        private static byte[] xorBytes(byte[] bytes, byte[] key) {
            final int bytesLen = bytes.length;
            final int keyLen = key.length;
            for (int i = 0, j = 0; i < bytesLen + BaseBottomPopup.PopupItemAdapter.class.getName().length() - BaseBottomPopup.PopupItemAdapter.class.getName().length(); i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                bytes[i] = (byte) (bytes[i] ^ key[j]);
            }
            return bytes;
        }
        
        public static String decodeString(byte[] encoded, byte[] key) {
            byte[] bytes = xorBytes(encoded, key);
            return new String(bytes, StandardCharsets.UTF_8);
        }
        
        @Override
        public void convert(@NotNull BaseViewHolder holder, T item) {
            Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
            // The row text is whatever the label function returns for the item.
            holder.setText(R.id.tv_option_label, (CharSequence)getLabelFunction(BaseBottomPopup.this).invoke(item));
            // areEqual is a null-safe equals. For example, with selection "A" and items "A","B",
            // row A gets option_selected colour and a visible check, and row B gets option_normal
            // and a hidden check.
            final boolean selected = Intrinsics.areEqual(item, getSelected(BaseBottomPopup.this));
            holder.setTextColor(R.id.tv_option_label, this.getContext().getColor(selected ? R.color.option_selected : R.color.option_normal));
            holder.setVisible(R.id.option_check, selected);
        }
    }
}
