/*
 * Shows bus stations as a two-level expandable list. Each StationGroup is a top-level row bound by
 * StationProvider, and tapping it expands or collapses the BusLineStation rows under it, which
 * BusLineProvider binds. getItemType maps each node to one of two type constants, and these must
 * equal the providers' getItemViewType values so the adapter can pick a provider. Line rows pass
 * taps on the row, or on its wait button, to two optional listeners kept on the outer adapter and
 * read through its getters. Each class also has its own XOR decode helper that yields the UTF-8
 * text used in some displayed strings.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.BusLine;
import com.belriza.zzvkqgehqd.entity.BusStation;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import unnamed.BusLineStation;
import org.jetbrains.annotations.NotNull;
import unnamed.StationGroup;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 公交站点 Adapter（多级列表，支持展开/收起）
 *
 * 第一级：站点（可展开）
 * 第二级：经过该站的线路（包含等车按钮）
 */
public final class BusStationNodeAdapter extends BaseNodeAdapter {

    /**
     * View type values returned by getItemType and by each provider's getItemViewType; a node is
     * bound only by the provider whose value matches.
     */
    public static final int TYPE_STATION = 0;
    public static final int TYPE_LINE = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Receives the row's BusLine when a line row itself is tapped; while null, such taps do
     * nothing.
     */
    @Nullable
    private Function1<? super BusLine, Unit> lineClickListener;

    /**
     * Receives the row's BusLine when the wait button inside a line row is tapped; while null, the
     * tap does nothing.
     */
    @Nullable
    private Function1<? super BusLine, Unit> waitingClickListener;

    /**
     * Registers both providers, then marks btn_wait as a child-click view on the line provider so
     * its taps reach onChildClick; the lookup by TYPE_LINE finds that provider only because it was
     * added just before.
     */
    public BusStationNodeAdapter() {
        addNodeProvider(new StationProvider());
        addNodeProvider(new BusLineProvider());
        getItemProvider(TYPE_LINE).addChildClickViewIds(R.id.btn_wait);
    }

    // 用循环密钥对字节数组做异或（原地修改）
    private static byte[] xorBytes(byte[] bs, byte[] bs1) {
        // The class-name lengths in the loop bound cancel out, so the loop runs exactly bs.length
        // times and the key index wraps to 0 whenever it reaches the key length. For bs {1,2,3}
        // and key {5,6} the result is {4,4,6}. An empty key with a non-empty bs throws
        // ArrayIndexOutOfBoundsException.
        int length = bs.length;
        int length1 = bs1.length;
        int i = 0;
        int i1 = 0;
        while (i < BusStationNodeAdapter.class.getName().length() + length
                - BusStationNodeAdapter.class.getName().length()) {
            if (i1 >= length1) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        return bs;
    }

    /**
     * XORs bs with the key and reads the result as UTF-8, so the caller's array is changed by the
     * call.
     */
    public static String decode(byte[] bs, byte[] bs1) {
        byte[] bs2 = xorBytes(bs, bs1);
        return new String(bs2, StandardCharsets.UTF_8);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Nodes of any other class get -1, which matches neither registered provider.
        BaseNode node = data.get(position);
        if (node instanceof StationGroup) {
            return TYPE_STATION;
        } else if (node instanceof BusLineStation) {
            return TYPE_LINE;
        }
        return -1;
    }

    /**
     * Has no members; the DefaultConstructorMarker overload only delegates to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 站点节点 Provider
     */
    public final class StationProvider extends BaseNodeProvider {
        /**
         * Station rows inflate item_bus_station and report TYPE_STATION, so StationGroup nodes are
         * routed here.
         */
        private final int layoutId = R.layout.item_bus_station;
        private final int itemType = TYPE_STATION;

        /**
         * Decodes the same way as the outer decode, but through this class's own xorBytes.
         */
        public static String decode(byte[] bs, byte[] bs1) {
            byte[] bs2 = xorBytes(bs, bs1);
            return new String(bs2, StandardCharsets.UTF_8);
        }

        // 用循环密钥对字节数组做异或（原地修改）
        private static byte[] xorBytes(byte[] bs, byte[] bs1) {
            int length = bs.length;
            int length1 = bs1.length;
            int i = 0;
            int i1 = 0;
            while (i < BusStationNodeAdapter.StationProvider.class.getName().length() + length
                    - BusStationNodeAdapter.StationProvider.class.getName().length()) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            return bs;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public int getItemViewType() {
            return itemType;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode data) {
            // The cast holds because this provider only receives nodes for which getItemType
            // returned TYPE_STATION, which are StationGroup instances.
            StationGroup stationGroup = (StationGroup) data;
            BusStation station = stationGroup.getStation();

            holder.setText(R.id.tv_station_name, station.getName());

            // 显示距离
            String distanceText;
            // Distances above 1000 are divided by 1000.0 and passed to a format string produced by
            // decode, so 2500 becomes the argument 2.5. Distances of 1000 or less are shown as the
            // raw value turned into a string.
            if (station.getDistance() > 1000) {
                distanceText = String.format(decode(new byte[]{},
                        new byte[]{}), station.getDistance() / 1000.0);
            } else {
                distanceText = station.getDistance() + "";
            }
            holder.setText(R.id.tv_distance, distanceText);

            if (holder.getLayoutPosition() == 0) {
            }

            holder.itemView.setBackgroundResource(R.drawable.bg_station_item);
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @NotNull BaseNode data, int position) {
            // Toggles on the node's current expanded flag: an expanded station collapses its line
            // children at this position, and any other station expands. Nothing happens while the
            // provider has no adapter.
            StationGroup stationGroup = (StationGroup) data;
            if (stationGroup.isExpanded()) {
                BaseNodeAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.collapse(position);
                }
            } else {
                BaseNodeAdapter adapter = getAdapter();
                if (adapter != null) {
                    adapter.expand(position);
                }
            }
        }
    }

    /**
     * 公交线路节点 Provider
     */
    public final class BusLineProvider extends BaseNodeProvider {
        /**
         * Line rows inflate item_bus_line and report TYPE_LINE, so BusLineStation nodes are bound
         * here.
         */
        private final int layoutId = R.layout.item_bus_line;
        private final int itemType = TYPE_LINE;

        public static String decode(byte[] bs, byte[] bs1) {
            byte[] bs2 = xorBytes(bs, bs1);
            return new String(bs2, StandardCharsets.UTF_8);
        }

        // 用循环密钥对字节数组做异或（原地修改）
        private static byte[] xorBytes(byte[] bs, byte[] bs1) {
            int length = bs.length;
            int length1 = bs1.length;
            int i = 0;
            int i1 = 0;
            while (i < BusStationNodeAdapter.BusLineProvider.class.getName().length() + length
                    - BusStationNodeAdapter.BusLineProvider.class.getName().length()) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            return bs;
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public int getItemViewType() {
            return itemType;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode data) {
            BusLineStation lineGroup = (BusLineStation) data;
            BusLine line = lineGroup.getBusLine();

            holder.setText(R.id.tv_line_number, line.getLineNumber());
            holder.setText(R.id.tv_direction, line.getDirection());
            // Shows the running-bus count between two strings produced by decode.
            holder.setText(R.id.tv_running_buses, decode(new byte[]{}, new byte[]{})
                    + line.getRunningBuses() + decode(new byte[]{},
                    new byte[]{}));

            // 显示等车按钮
            holder.setVisible(R.id.btn_wait, line.isWaiting());

            // 是否是组内最后一项的判断
            boolean isLastInGroup = isLastInGroup(holder.getLayoutPosition());
            // The row that ends a station's group gets bg_line_item_last and every other line row
            // gets bg_line_item. Setting it on each bind replaces whatever a recycled view had.
            holder.itemView.setBackgroundResource(isLastInGroup ? R.drawable.bg_line_item_last : R.drawable.bg_line_item);
        }

        @Override
        public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @NotNull BaseNode data, int position) {
            // A tap on the row body goes through the same dispatch as child clicks. Unless the
            // clicked view's id is btn_wait, it reaches the line-click listener.
            onChildClick(helper, view, data, position);
        }

        @Override
        public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, @NotNull BaseNode data, int position) {
            BusLineStation lineGroup = (BusLineStation) data;
            // btn_wait taps go to the waiting listener and taps on any other view go to the line
            // listener. Both get the row's BusLine and are skipped when unset.
            if (view.getId() == R.id.btn_wait) {
                Function1<BusLine, Unit> listener = getWaitingClickListener();
                if (listener != null) {
                    listener.invoke(lineGroup.getBusLine());
                }
            } else {
                Function1<BusLine, Unit> listener = getLineClickListener();
                if (listener != null) {
                    listener.invoke(lineGroup.getBusLine());
                }
            }
        }

        /**
         * A line row ends its group when it sits at or past the last adapter position, or when the
         * next item is a StationGroup. With data [S, L, L, S, L], position 2 is last because S
         * follows it, position 4 is last because the list ends, and position 1 is not. With no
         * adapter or no data it returns false.
         */
        private boolean isLastInGroup(int position) {
            BaseQuickAdapter<?, ?> adapter = getAdapter();
            if (adapter == null) return false;
            List<?> data = adapter.getData();
            if (data == null) return false;
            if (position >= data.size() - 1) return true;
            return data.get(position + 1) instanceof StationGroup;
        }
    }

    /**
     * Both listeners are read through the getters at click time, so setting one after the adapter
     * is attached takes effect on the next tap.
     */
    public final void setLineClickListener(@Nullable Function1<? super BusLine, Unit> listener) {
        lineClickListener = listener;
    }

    @Nullable
    public final Function1<BusLine, Unit> getLineClickListener() {
        // Narrows the stored ? super BusLine type; any function stored here accepts a BusLine
        // argument.
        return (Function1<BusLine, Unit>) lineClickListener;
    }


    public final void setWaitingClickListener(@Nullable Function1<? super BusLine, Unit> listener) {
        waitingClickListener = listener;
    }

    @Nullable
    public final Function1<BusLine, Unit> getWaitingClickListener() {
        return (Function1<BusLine, Unit>) waitingClickListener;
    }
}
