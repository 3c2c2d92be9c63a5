/*
 * A centered confirmation dialog with a cancel button and a confirm button. The caller passes a
 * callback to the constructor. onCreate finds both buttons in the layout named by getImplLayoutId
 * and attaches handlers: confirm runs the callback and then closes the dialog, while cancel only
 * closes it. decode and xorBytes build the text that is handed to the null checks.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lxj.xpopup.core.CenterPopupView;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExitConfirmPopup extends CenterPopupView {

   /**
    * Callback run on each confirm click; it is final, so the dialog always calls the one given at
    * construction.
    */
   @NotNull
   private final Function0<Unit> onConfirm;

   public ExitConfirmPopup(@NotNull final Context context, @NotNull final Function0<Unit> onConfirm) {
      super(context);
      Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(onConfirm, decode(new byte[]{}, new byte[]{}));
      this.onConfirm = onConfirm;
   }

   /**
    * Cancel only dismisses; the callback is not run and the clicked view is ignored.
    */
   private static final void onCancelClick(ExitConfirmPopup popup, View it) {
      Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));
      popup.dismiss();
   }

   private static final void onConfirmClick(ExitConfirmPopup popup, View it) {
      Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));
      // The callback runs before dismiss, so it executes while the dialog is still showing.
      popup.onConfirm.invoke();
      popup.dismiss();
   }

   /**
    * XORs cipherText with key and reads the bytes as UTF-8. cipherText is overwritten in place, so
    * decoding the same array a second time gives different text.
    */
   public static String decode(byte[] cipherText, byte[] key){
      byte[] plainText = xorBytes(cipherText, key);
      return new String(plainText, StandardCharsets.UTF_8);
   }

   // XORs the data in place, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLen = data.length;
      int keyLen = key.length;
      int i = 0;
      // The two class-name lengths cancel, so the loop visits each data byte once. k wraps to zero
      // at the key length, so a 3-byte key over 5 bytes uses key indexes 0,1,2,0,1. An empty key
      // with any data byte reads key[0] and throws.
      for (int k = 0; i < ExitConfirmPopup.class.getName().length() + dataLen - ExitConfirmPopup.class.getName().length(); ++k) {
         if (k >= keyLen) {
            k = 0;
         }
         data[i] ^= key[k];
         ++i;
      }
      return data;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.popup_exit_confirm;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Both results are cast to Button but stored as View, since only setOnClickListener is
      // needed.
      View cancelButton = (Button) this.findViewById(R.id.btn_cancel);
      View confirmButton = (Button) this.findViewById(R.id.btn_confirm);
      ExitConfirmPopup popup = this;
      // popup captures this, so the lambdas pass the dialog instance to the static handlers.
      cancelButton.setOnClickListener(v -> onCancelClick(popup, v));
      confirmButton.setOnClickListener(v -> onConfirmClick(popup, v));
   }
}
