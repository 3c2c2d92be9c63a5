/*
 * Shows an ordered list of station names in a RecyclerView, styled against one selected index:
 * rows before and at it get the active dot, rows after it the inactive dot, and the selected row
 * is also larger and bold. onCreateViewHolder inflates a row, and StationViewHolder looks up its
 * name and indicator views once. onBindViewHolder styles each row and wires its click to the
 * caller's callback with the row index. updateStations replaces the list contents and the selected
 * index together, then redraws every row.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BusLineStationAdapter extends RecyclerView.Adapter<BusLineStationAdapter.StationViewHolder> {
   @NotNull
   private final List<String> stations;
   /**
    * Read only in onBindViewHolder; it changes only through updateStations, never on click.
    */
   private int selectedPosition;
   @NotNull
   private final Function1<Integer, Unit> onItemClick;

   public BusLineStationAdapter(@NotNull List<String> stations, int selectedPosition, @NotNull Function1<? super Integer, Unit> onItemClick) {
      super();
      Intrinsics.checkNotNullParameter(stations, decodeString(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(onItemClick, decodeString(new byte[]{}, new byte[]{}));
      this.stations = stations;
      this.selectedPosition = selectedPosition;
      // The cast narrows the wildcard callback type, which holds because the adapter only ever
      // passes an Integer position.
      this.onItemClick = (Function1)onItemClick;
   }

   // XORs the input in place with the repeating key.
   private static byte[] xorBytes(byte[] input, byte[] key) {
        // The class-name length is added and then subtracted in the bound, so the loop runs
        // exactly input.length times. The key index wraps to 0, so with an input of 5 bytes and a
        // key of 2 the key bytes used are 0,1,0,1,0. A non-empty input needs a non-empty key, or
        // key[0] throws.
        int inputLen = input.length;
        int keyLen = key.length;
        int totalLen = inputLen + BusLineStationAdapter.class.getName().length();
        for(int indexInput = 0, indexKey = 0; indexInput < totalLen - BusLineStationAdapter.class.getName().length(); indexInput++, indexKey++) {
            if(indexKey >= keyLen) {
                indexKey = 0;
            }
            input[indexInput] = (byte)(input[indexInput] ^ key[indexKey]);
        }
        return input;
    }

    private static final void onStationClick$lambda$0(BusLineStationAdapter this$0, int $position, View it) {
      Intrinsics.checkNotNullParameter(this$0, decodeString(new byte[]{}, new byte[]{}));
      // Forwards the position captured at bind time; the adapter does not move the selection
      // itself.
      this$0.onItemClick.invoke($position);
   }

    public static String decodeString(byte[] input, byte[] key) {
        return new String(xorBytes(input, key), StandardCharsets.UTF_8);
    }

   @Override
   public int getItemCount() {
      return this.stations.size();
   }

   @Override
   @NotNull
   public StationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_line_station, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, decodeString(new byte[]{}, new byte[]{}));
      return new StationViewHolder(view);
   }

   public final void updateStations(@NotNull List<String> newStations, int newSelectedPosition) {
      Intrinsics.checkNotNullParameter(newStations, decodeString(new byte[]{}, new byte[]{}));
      // The list is emptied and refilled in place, so it must be mutable, and the reference
      // returned by getStations sees the new contents.
      this.stations.clear();
      this.stations.addAll(newStations);
      this.selectedPosition = newSelectedPosition;
      // A full refresh is used because moving the selected index can restyle rows anywhere in the
      // list.
      this.notifyDataSetChanged();
   }

   @NotNull
   public final List<String> getStations() {
      return this.stations;
   }

   @Override
   public void onBindViewHolder(@NotNull StationViewHolder holder, final int position) {
      Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
      String station = this.stations.get(position);
      holder.getStationName().setText(station);
      int selectedPos = this.selectedPosition;
      TextView nameView;
      String color;
      // Stations before, at and after the selected position are styled differently.
      if (position < selectedPos) {
         holder.getIndicator().setBackgroundResource(R.drawable.bg_station_dot_active);
         nameView = holder.getStationName();
         color = decodeString(new byte[]{}, new byte[]{});
         nameView.setTextColor(Color.parseColor(color));
      } else if (position == selectedPos) {
         holder.getIndicator().setBackgroundResource(R.drawable.bg_station_dot_active);
         nameView = holder.getStationName();
         color = decodeString(new byte[]{}, new byte[]{});
         nameView.setTextColor(Color.parseColor(color));
         // Only this branch sets a text size and typeface; the other branches set just the dot and
         // the color.
         holder.getStationName().setTextSize(16.0F);
         nameView = holder.getStationName();
         nameView.setTypeface(Typeface.DEFAULT_BOLD);
      } else {
         holder.getIndicator().setBackgroundResource(R.drawable.bg_station_dot_inactive);
         nameView = holder.getStationName();
         color = decodeString(new byte[]{}, new byte[]{});
         nameView.setTextColor(Color.parseColor(color));
      }

      // The callback receives the index the row had when it was last bound.
      holder.itemView.setOnClickListener((v) -> {
         onStationClick$lambda$0(this, position, v);
      });
   }

    public static final class StationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView stationName;
        @NotNull
        private final View indicator;

        public StationViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
            // A layout missing either id fails here through the null check.
            View nameView = view.findViewById(R.id.tv_station_name);
            Intrinsics.checkNotNullExpressionValue(nameView, decodeString(new byte[]{}, new byte[]{}));
            this.stationName = (TextView)nameView;
            View indicatorView = view.findViewById(R.id.view_station_indicator);
            Intrinsics.checkNotNullExpressionValue(indicatorView, decodeString(new byte[]{}, new byte[]{}));
            this.indicator = indicatorView;
        }

        // XORs the input in place with the repeating key.
        private static byte[] xorBytes(byte[] input, byte[] key) {
            // Works like the outer class's helper: the class-name length cancels out, so exactly
            // input.length bytes change in place, and the key index wraps at key.length.
            int inputLen = input.length;
            int keyLen = key.length;
            int totalLen = inputLen + StationViewHolder.class.getName().length();
            for(int indexInput = 0, indexKey = 0; indexInput < totalLen - StationViewHolder.class.getName().length(); indexInput++, indexKey++) {
                if(indexKey >= keyLen) {
                    indexKey = 0;
                }
                input[indexInput] = (byte)(input[indexInput] ^ key[indexKey]);
            }
            return input;
        }

        public static String decodeString(byte[] input, byte[] key) {
            return new String(xorBytes(input, key), StandardCharsets.UTF_8);
        }

        @NotNull
        public final View getIndicator() {
            return this.indicator;
        }

        @NotNull
        public final TextView getStationName() {
            return this.stationName;
        }
    }
}
