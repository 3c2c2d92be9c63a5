/*
 * Shows map points of interest as bus-station rows in a RecyclerView and hands a tapped row's
 * PoiInfo to a callback from the caller. The adapter holds the list and the callback.
 * onCreateViewHolder inflates a row, StationViewHolder finds its five TextViews once, and
 * onBindViewHolder fills them for a position and sets the click listener. Label text comes from
 * decodeString, which XORs a byte array with a repeating key and reads the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BusStationAdapter extends RecyclerView.Adapter<BusStationAdapter.StationViewHolder> {
    @NotNull
    private final List<PoiInfo> stations;
    @NotNull
    private final Function1<PoiInfo, Unit> onItemClick;

    public BusStationAdapter(@NotNull List<? extends PoiInfo> stations, @NotNull Function1<? super PoiInfo, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(stations, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onItemClick, decodeString(new byte[]{}, new byte[]{}));
        // The caller's list is kept by reference, so getItemCount and onBindViewHolder see later
        // changes to it. The wildcard types are narrowed by unchecked casts, which holds up
        // because the adapter only reads the list and passes its elements to the callback.
        this.stations = (List<PoiInfo>) stations;
        this.onItemClick = (Function1<PoiInfo, Unit>) onItemClick;
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] bs, byte[] bs1) {
        int n = bs.length;
        int n2 = bs1.length;
        int n3 = 0;
        int n4 = 0;
        // The class-name length is added and then subtracted, so the bound is just the data
        // length. The key index wraps, so data of length 5 with a key of length 2 uses key bytes
        // 0,1,0,1,0. Non-empty data with an empty key would read bs1[0] and throw.
        while (n3 < n + BusStationAdapter.class.getName().length() - BusStationAdapter.class.getName().length()) {
            if (n4 >= n2) {
                n4 = 0;
            }
            bs[n3] = (byte)(bs[n3] ^ bs1[n4]);
            ++n3;
            ++n4;
        }
        return bs;
    }

    /**
     * Decoding overwrites the array passed in, so each call site builds fresh arrays to get the
     * same text every time.
     */
    public static String decodeString(byte[] bs, byte[] bs2) {
        byte[] arrby = BusStationAdapter.xorBytes(bs, bs2);
        return new String(arrby, StandardCharsets.UTF_8);
    }

    /**
     * Static target of the row-click lambda; it forwards the bound PoiInfo to the callback given
     * to the constructor.
     */
    private static final void onStationClick(BusStationAdapter busStationAdapter, PoiInfo poiInfo, View view) {
        Intrinsics.checkNotNullParameter(busStationAdapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(poiInfo, decodeString(new byte[]{}, new byte[]{}));
        busStationAdapter.onItemClick.invoke(poiInfo);
    }

    @Override
    public int getItemCount() {
        return this.stations.size();
    }

    @Override
    @NotNull
    public StationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout parameters resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nnNnNmnNnNnmnNnnnN, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeString(new byte[]{}, new byte[]{}));
        return new StationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull StationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        PoiInfo poiInfo = this.stations.get(position);
        holder.getNameText().setText(poiInfo.name);
        // A positive distance is shown as its number in text, so 350 becomes "350"; zero or
        // negative falls back to a decoded string. Either result is appended to a decoded prefix.
        String distance = poiInfo.distance > 0 ? poiInfo.distance + ""
                : decodeString(new byte[]{}, new byte[]{});
        holder.getDistanceText()
                .setText(decodeString(new byte[]{}, new byte[]{}) + distance);
        // Category, line and address get fixed decoded text rather than fields of poiInfo.
        holder.getCategoryText()
                .setText(decodeString(new byte[]{}, new byte[]{}));
        holder.getLineText()
                .setText(decodeString(new byte[]{}, new byte[]{}));
        holder.getAddressText()
                .setText(decodeString(new byte[]{}, new byte[]{}));
        BusStationAdapter adapter = this;
        // The listener is set again on each bind because holders are recycled. Capturing poiInfo
        // makes a click report the station last bound to this row.
        holder.itemView.setOnClickListener(view -> onStationClick(adapter, poiInfo, view));
    }

    public static final class StationViewHolder
            extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView nameText;
        @NotNull
        private final TextView distanceText;
        @NotNull
        private final TextView categoryText;
        @NotNull
        private final TextView lineText;
        @NotNull
        private final TextView addressText;

        /**
         * Looks each TextView up once so binding avoids repeated findViewById calls. The not-null
         * checks fail at creation if the layout lacks one of the ids.
         */
        public StationViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
            View nameView = view.findViewById(R.id.oOOOOOOoOOoOOOOoO);
            Intrinsics.checkNotNullExpressionValue(nameView, decodeString(new byte[]{}, new byte[]{}));
            this.nameText = (TextView) nameView;
            View distanceView = view.findViewById(R.id.iiIiIiI1iIiIi1i11);
            Intrinsics.checkNotNullExpressionValue(distanceView, decodeString(new byte[]{}, new byte[]{}));
            this.distanceText = (TextView) distanceView;
            View categoryView = view.findViewById(R.id.l1l1lll1lLlLlllL);
            Intrinsics.checkNotNullExpressionValue(categoryView, decodeString(new byte[]{}, new byte[]{}));
            this.categoryText = (TextView) categoryView;
            View lineView = view.findViewById(R.id.llLllllLlLlLlLl);
            Intrinsics.checkNotNullExpressionValue(lineView, decodeString(new byte[]{}, new byte[]{}));
            this.lineText = (TextView) lineView;
            View addressView = view.findViewById(R.id.l11llL11ll1lLl);
            Intrinsics.checkNotNullExpressionValue(addressView, decodeString(new byte[]{}, new byte[]{}));
            this.addressText = (TextView) addressView;
        }

        // XORs the data in place with the key, repeating the key as needed.
        private static byte[] xorBytes(byte[] bs, byte[] bs2) {
            int n = bs.length;
            int n2 = bs2.length;
            int n3 = 0;
            int n4 = 0;
            // Same loop as the outer xorBytes: the name-length terms cancel and the key repeats
            // over the data.
            while (n3 < StationViewHolder.class.getName().length() + n - StationViewHolder.class.getName().length()) {
                if (n4 >= n2) {
                    n4 = 0;
                }
                bs[n3] = (byte)(bs[n3] ^ bs2[n4]);
                ++n3;
                ++n4;
            }
            return bs;
        }

        public static String decodeString(byte[] bs, byte[] bs2) {
            byte[] arrby = StationViewHolder.xorBytes(bs, bs2);
            return new String(arrby, StandardCharsets.UTF_8);
        }

        /**
         * These getters expose the cached views to onBindViewHolder.
         */
        @NotNull
        public final TextView getNameText() {
            return this.nameText;
        }

        @NotNull
        public final TextView getDistanceText() {
            return this.distanceText;
        }

        @NotNull
        public final TextView getCategoryText() {
            return this.categoryText;
        }

        @NotNull
        public final TextView getAddressText() {
            return this.addressText;
        }

        @NotNull
        public final TextView getLineText() {
            return this.lineText;
        }
    }

}
