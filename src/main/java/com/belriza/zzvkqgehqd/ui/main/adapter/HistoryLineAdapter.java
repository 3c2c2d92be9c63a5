/*
 * Shows history entries in a RecyclerView, grouped under date headers. The constructor and
 * updateItems both put entries into buckets keyed by their timestamp formatted with dateFormat,
 * then flatten the buckets into rows. In rows, a String is a header and a HistoryEntry is an
 * entry. getItemViewType, getItemCount and onBindViewHolder all read rows, and one layout serves
 * both kinds by hiding the views a row doesn't use. Clicking a row calls itemClickListener, and
 * clicking its icon flips the entry's favorite flag, swaps the drawable and notifies
 * toggleListener; both report the entry's index in items, not its row position.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.fragment.HistoryStationFragment;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HistoryLineAdapter extends RecyclerView.Adapter<HistoryLineAdapter.ViewHolder> {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * View type for String header rows; onCreateViewHolder inflates the same layout whatever the
     * type.
     */
    private static final int TYPE_HEADER = 0;

    private static final int TYPE_ITEM = 1;

    /**
     * Optional callback for favorite toggles, given the entry, its index in items and the new
     * flag; while null, a toggle changes only the entry and its icon.
     */
    @Nullable
    private Function3<? super HistoryStationFragment.HistoryEntry, ? super Integer, ? super Boolean, Unit> toggleListener;

    /**
     * Source list as passed in; the indices reported to both listeners come from this list, not
     * from rows.
     */
    @NotNull
    private List<HistoryStationFragment.HistoryEntry> items;

    @NotNull
    private final Function2<HistoryStationFragment.HistoryEntry, Integer, Unit> itemClickListener;

    @NotNull
    private final SimpleDateFormat dateFormat;

    /**
     * Entries bucketed by formatted date and rebuilt together with rows; being a LinkedHashMap, it
     * orders headers by where each date first appears in items.
     */
    @NotNull
    private Map<String, ? extends List<HistoryStationFragment.HistoryEntry>> groupedItems;

    /**
     * What the RecyclerView shows: each date String followed by its entries. Example: e1 on day A,
     * e2 on day B and e3 on day A give rows [A, e1, e3, B, e2], so getItemCount is 5.
     */
    @NotNull
    private List<? extends Object> rows;


    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] bytes, byte[] keyBytes) {
        // Adding and then subtracting the class-name length cancels out, so the loop visits every
        // index of bytes once; k wraps to 0 at the key length so the key repeats, and the passed
        // array is overwritten.
        int n = bytes.length;
        int n2 = keyBytes.length;
        int i = 0;
        int k = 0;
        while (i < (n + HistoryLineAdapter.class.getName().length()) - HistoryLineAdapter.class.getName().length()) {
            if (k >= n2) {
                k = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ keyBytes[k]);
            i++;
            k++;
        }
        return bytes;
    }

    /**
     * Runs xorBytes and reads the result as UTF-8, so the input array is changed by the call.
     */
    public static String decodeString(byte[] bytes, byte[] keyBytes) {
        byte[] xored = xorBytes(bytes, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }

    public HistoryLineAdapter(@NotNull List<HistoryStationFragment.HistoryEntry> items, @NotNull Function2<? super HistoryStationFragment.HistoryEntry, ? super Integer, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(items, decodeString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(itemClickListener, decodeString(new byte[0], new byte[0]));
        this.items = items;
        this.itemClickListener = (Function2<HistoryStationFragment.HistoryEntry, Integer, Unit>) itemClickListener;
        // Fixes the grouping key: two entries share a header exactly when their timestamps format
        // to the same string under this pattern and Locale.CHINA.
        this.dateFormat = new SimpleDateFormat(decodeString(new byte[0], new byte[0]), Locale.CHINA);
        this.groupedItems = new LinkedHashMap();
        this.rows = new ArrayList();
        // Group entries by formatted date, then flatten into header and entry rows.
        List source = this.items;
        Map grouped = new LinkedHashMap();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String key = this.dateFormat.format(new Date(((HistoryStationFragment.HistoryEntry) element).getTimestamp()));
            Intrinsics.checkNotNullExpressionValue(key, decodeString(new byte[0], new byte[0]));
            // The first entry for a new date creates its bucket and later ones append, so within a
            // date, entries keep their order from items.
            List bucket = (List) grouped.get(key);
            if (bucket == null) {
                List newList = new ArrayList();
                grouped.put(key, newList);
                bucket = newList;
            }
            bucket.add(element);
        }
        this.groupedItems = grouped;
        List result = new ArrayList();
        // Copies the key set, then emits each date header followed by all of its entries.
        Iterator it2 = CollectionsKt.toList(this.groupedItems.keySet()).iterator();
        while (it2.hasNext()) {
            Object obj = (String) it2.next();
            result.add(obj);
            List list = this.groupedItems.get(obj);
            // Keys come from the map itself, so this empty-list fallback only guards a missing
            // value.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            result.addAll(list);
        }
        this.rows = result;
    }

    /**
     * Flips the flag on the shared entry object, so the change shows through items, groupedItems
     * and rows alike, and sets the icon directly instead of rebinding the row.
     */
    private final void toggleItem(HistoryStationFragment.HistoryEntry item, ImageView imageView, int position) {
        boolean favorite = !item.isFavorite();
        item.setFavorite(favorite);
        imageView.setImageResource(favorite ? R.drawable.mnnmmmnmmMmMmMn : R.drawable.llLlL111lLl1lLlL1);
        Function3<? super HistoryStationFragment.HistoryEntry, ? super Integer, ? super Boolean, Unit> listener = this.toggleListener;
        if (listener != null) {
            listener.invoke(item, Integer.valueOf(position), Boolean.valueOf(favorite));
        }
    }

    /**
     * Finds the position with indexOf, which compares with equals and returns the first match, so
     * equal duplicates all report the lowest index.
     */
    private static final void onItemClick(HistoryLineAdapter adapter, Object item, View view) {
        Intrinsics.checkNotNullParameter(adapter, decodeString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[0], new byte[0]));
        ((Function2) adapter.itemClickListener).invoke(item, Integer.valueOf(adapter.items.indexOf(item)));
    }

    /**
     * Passes the holder's current icon view, so the drawable that changes is the one on screen for
     * this row.
     */
    private static final void onToggleClick(HistoryLineAdapter adapter, Object item, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, decodeString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[0], new byte[0]));
        adapter.toggleItem((HistoryStationFragment.HistoryEntry) item, holder.getIconView(), adapter.items.indexOf(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ImageView iconView;

        @NotNull
        private final TextView headerText;

        @NotNull
        private final TextView titleText;

        @NotNull
        private final TextView subtitleText;


        /**
         * Looks up all four views once; headers and entries share one layout, so each holder
         * carries both the header text and the entry views.
         */
        public ViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeString(new byte[0], new byte[0]));
            View viewFindViewById = view.findViewById(R.id.llL1lLl1l11lll);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, decodeString(new byte[0], new byte[0]));
            this.headerText = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.l1l1lll1lLlLlllL);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, decodeString(new byte[0], new byte[0]));
            this.titleText = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.nmnNnNmnnNmnNnm);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, decodeString(new byte[0], new byte[0]));
            this.subtitleText = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.oOOOOoOoOoOOoOoOoOoOoOo);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, decodeString(new byte[0], new byte[0]));
            this.iconView = (ImageView) viewFindViewById4;
        }

        // XORs the data in place with the repeating key.
        private static byte[] xorBytes(byte[] bytes, byte[] keyBytes) {
            int n = bytes.length;
            int n2 = keyBytes.length;
            int i = 0;
            int k = 0;
            while (i < (n + ViewHolder.class.getName().length()) - ViewHolder.class.getName().length()) {
                if (k >= n2) {
                    k = 0;
                }
                bytes[i] = (byte) (bytes[i] ^ keyBytes[k]);
                i++;
                k++;
            }
            return bytes;
        }

        public static String decodeString(byte[] bytes, byte[] keyBytes) {
            byte[] xored = xorBytes(bytes, keyBytes);
            return new String(xored, StandardCharsets.UTF_8);
        }

        @NotNull
        public final TextView getHeaderText() {
            return this.headerText;
        }

        @NotNull
        public final TextView getTitleText() {
            return this.titleText;
        }

        @NotNull
        public final TextView getSubtitleText() {
            return this.subtitleText;
        }

        @NotNull
        public final ImageView getIconView() {
            return this.iconView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A String is a header; anything else in rows counts as an item.
        return this.rows.get(position) instanceof String ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[0], new byte[0]));
        // Inflates one layout for both view types; onBindViewHolder decides which parts show.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i1iiI111iI1iiIiI, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeString(new byte[0], new byte[0]));
        return new ViewHolder(itemView);
    }

    /**
     * Replaces items and rebuilds groupedItems and rows with the same grouping as the constructor,
     * then refreshes the whole list because no per-row change is computed.
     */
    public final void updateItems(@NotNull List<HistoryStationFragment.HistoryEntry> items) {
        Intrinsics.checkNotNullParameter(items, decodeString(new byte[0], new byte[0]));
        this.items = items;
        // Group entries by formatted date, then flatten into header and entry rows.
        List source = items;
        Map grouped = new LinkedHashMap();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String key = this.dateFormat.format(new Date(((HistoryStationFragment.HistoryEntry) element).getTimestamp()));
            Intrinsics.checkNotNullExpressionValue(key, decodeString(new byte[0], new byte[0]));
            List bucket = (List) grouped.get(key);
            if (bucket == null) {
                List newList = new ArrayList();
                grouped.put(key, newList);
                bucket = newList;
            }
            bucket.add(element);
        }
        this.groupedItems = grouped;
        List result = new ArrayList();
        Iterator it2 = CollectionsKt.toList(this.groupedItems.keySet()).iterator();
        while (it2.hasNext()) {
            Object obj = (String) it2.next();
            result.add(obj);
            List list = this.groupedItems.get(obj);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            result.addAll(list);
        }
        this.rows = result;
        // Needed because rows was swapped wholesale; without it the RecyclerView would keep the
        // old count and rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull final ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[0], new byte[0]));
        final Object item = this.rows.get(position);
        // Header rows hide the entry views and turn off clicking on the row.
        if (item instanceof String) {
            holder.getHeaderText().setVisibility(View.VISIBLE);
            holder.getHeaderText().setText((CharSequence) item);
            holder.getTitleText().setVisibility(View.GONE);
            holder.getSubtitleText().setVisibility(View.GONE);
            holder.getIconView().setVisibility(View.GONE);
            holder.itemView.setClickable(false);
            return;
        }
        // Entry rows must reset every visibility, because a recycled holder may last have shown a
        // header.
        if (item instanceof HistoryStationFragment.HistoryEntry) {
            holder.getTitleText().setVisibility(View.VISIBLE);
            holder.getSubtitleText().setVisibility(View.VISIBLE);
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getHeaderText().setVisibility(View.GONE);
            holder.getTitleText().setText(((HistoryStationFragment.HistoryEntry) item).getLineNumber());
            holder.getSubtitleText().setText(((HistoryStationFragment.HistoryEntry) item).getStations());
            // Same drawable choice as toggleItem, so a rebound row matches a flag set by an
            // earlier toggle.
            holder.getIconView().setImageResource(((HistoryStationFragment.HistoryEntry) item).isFavorite() ? R.drawable.mnnmmmnmmMmMmMn : R.drawable.llLlL111lLl1lLlL1);
            // These listeners capture this row's item, so they are set again on each bind to
            // follow recycling.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HistoryLineAdapter.onItemClick(HistoryLineAdapter.this, item, view);
                }
            });
            holder.getIconView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HistoryLineAdapter.onToggleClick(HistoryLineAdapter.this, item, holder, view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Formats the current time with dateFormat, giving the header string that entries stamped now
     * would fall under.
     */
    private final String formatNow() {
        String str = this.dateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(str, decodeString(new byte[0], new byte[0]));
        return str;
    }

    @Nullable
    public final Function3<HistoryStationFragment.HistoryEntry, Integer, Boolean, Unit> getToggleListener() {
        return (Function3<HistoryStationFragment.HistoryEntry, Integer, Boolean, Unit>) this.toggleListener;
    }

    /**
     * Replacing the listener affects later toggles only, and null stops notifications.
     */
    public final void setToggleListener(@Nullable Function3<? super HistoryStationFragment.HistoryEntry, ? super Integer, ? super Boolean, Unit> function3) {
        this.toggleListener = function3;
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
