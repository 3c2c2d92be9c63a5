/*
 * A RecyclerView adapter that shows packages, one row per PackageInfo with the app's label and
 * icon. The caller supplies the list and a PackageManager. onCreateViewHolder inflates the row
 * layout and wraps it in VH, which looks up the icon and name views once. onBindViewHolder then
 * fills those views from the entry at the given position by loading through the stored manager.
 * The list is kept by reference, not copied. Strings passed to the null checks come from decode
 * helpers that XOR byte arrays.
 */
package com.belriza.zzvkqgehqd.ui.main.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.VH> {
   @NotNull
   private final List<PackageInfo> packages;
   @NotNull
   private final PackageManager packageManager;
   /**
    * Computed once, when the class is initialized.
    */
   @NotNull
   private static final String decodedText = decode(new byte[]{}, new byte[]{});
   @NotNull
   public static final AppListAdapter.Companion companion = new AppListAdapter.Companion(null);

   // XORs the data in place, repeating the key as needed
   private static byte[] xorBytes(byte[] sum, byte[] key) {
      int sumLen = sum.length;
      int keyLen = key.length;
      int i = 0;
      // The class-name terms cancel, so i covers every byte of sum. k restarts at zero after the
      // last key byte, so a 2-byte key over 5 bytes uses 0,1,0,1,0.
      for (int k = 0; i < sumLen + AppListAdapter.class.getName().length() - AppListAdapter.class.getName().length(); ++k) {
         if (k >= keyLen) {
            k = 0;
         }
         byte keyByte = key[k];
         int index = i;
         sum[index] ^= keyByte;
         ++i;
      }
      return sum;
   }

   public AppListAdapter(@NotNull List<? extends PackageInfo> packages, @NotNull PackageManager packageManager) {
      Intrinsics.checkNotNullParameter(packages, decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(packageManager, decode(new byte[]{}, new byte[]{}));
      // The cast only widens the static type; the adapter reads from the list and never adds to
      // it.
      this.packages = (List<PackageInfo>) packages;
      this.packageManager = packageManager;
   }

   public static String decode(byte[] cipherText, byte[] key){
      byte[] plainText = xorBytes(cipherText, key);
      return new String(plainText, StandardCharsets.UTF_8);
   }

   @Override
   public int getItemCount() {
      // The row count is the list size, so an empty list shows no rows.
      int size = this.packages.size();
      decode(new byte[]{}, new byte[]{});
      StringBuilder builder = new StringBuilder();
      builder.append(decode(new byte[]{}, new byte[]{}))
         .append(size);
      return size;
   }

   @NotNull
   public final List<PackageInfo> getPackages() {
      return this.packages;
   }

   @NotNull
   public final PackageManager getPackageManager() {
      return this.packageManager;
   }

   @Override
   @NotNull
   public AppListAdapter.VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, decode(new byte[]{}, new byte[]{}));
      // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
      // applies the layout params of the row's root view.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, decode(new byte[]{}, new byte[]{}));
      return new AppListAdapter.VH(view);
   }

   @Override
   public void onBindViewHolder(@NotNull AppListAdapter.VH holder, int position) {
      Intrinsics.checkNotNullParameter(holder, decode(new byte[]{}, new byte[]{}));
      // RecyclerView supplies a position from 0 to getItemCount() minus one.
      PackageInfo pm = this.packages.get(position);
      // The label and icon are loaded through the PackageManager on every bind; nothing is cached
      // between binds.
      holder.getLabel().setText(pm.applicationInfo.loadLabel(this.packageManager));
      holder.getIcon().setImageDrawable(pm.applicationInfo.loadIcon(this.packageManager));
   }

   public interface OnItemClickListener {
      /**
       * Callback shape for a row click, carrying an id, a Wi-Fi scan result and the row's holder.
       */
      void onItemClick(int itemId, @NotNull ScanResult result, @NotNull AppListAdapter.VH viewHolder);
   }

   /**
    * Row holder that resolves its two views once per inflated row, so binding only has to set
    * their content.
    */
   public static final class VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      @NotNull
      private final ImageView icon;
      @NotNull
      private final TextView label;

      // XORs the data in place, repeating the key as needed
      private static byte[] xorBytes(byte[] sum, byte[] key) {
         int sumLen = sum.length;
         int keyLen = key.length;
         int i = 0;
         // Same loop as the outer class: one pass per byte, with the key index wrapping.
         for (int k = 0; i < sumLen + VH.class.getName().length() - VH.class.getName().length(); ++k) {
            if (k >= keyLen) {
               k = 0;
            }
            byte keyByte = key[k];
            int index = i;
            sum[index] ^= keyByte;
            ++i;
         }
         return sum;
      }

      public VH(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, decode(new byte[]{}, new byte[]{}));
         // Each lookup is null-checked at once, so a row layout missing either id fails when the
         // holder is created, not at bind time.
         View child = itemView.findViewById(R.id.iv_app_icon);
         Intrinsics.checkNotNullExpressionValue(child, decode(new byte[]{}, new byte[]{}));
         this.icon = (ImageView)child;
         child = itemView.findViewById(R.id.tv_app_name);
         Intrinsics.checkNotNullExpressionValue(child, decode(new byte[]{}, new byte[]{}));
         this.label = (TextView)child;
      }

      /**
       * VH keeps its own decode, which relies on its own xorBytes.
       */
      public static String decode(byte[] cipherText, byte[] key){
         byte[] plainText = xorBytes(cipherText, key);
         return new String(plainText, StandardCharsets.UTF_8);
      }

      @NotNull
      public final ImageView getIcon() {
         return this.icon;
      }

      @NotNull
      public final TextView getLabel() {
         return this.label;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker is ignored; this public signature just delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
