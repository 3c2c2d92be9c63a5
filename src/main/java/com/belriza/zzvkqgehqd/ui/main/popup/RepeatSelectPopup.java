/*
 * A bottom popup for choosing one string option, built on BaseBottomPopup. The base class receives
 * a title, an option list, the current selection, a callback that takes the chosen string, and
 * StringIdentityFunction as the final argument. Java requires the super call first, so the null
 * checks on the arguments run only after the base constructor has finished.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RepeatSelectPopup extends BaseBottomPopup<String> {

   public RepeatSelectPopup(@NotNull final Context context, @NotNull final String selected, @NotNull final Function1<? super String, Unit> onSelect) {
      // The options are wrapped by listOf over the array. The shared identity instance is passed
      // instead of a new lambda per popup.
      super(context, decode(new byte[]{}, new byte[]{}), CollectionsKt.listOf(new String[]{}), selected, onSelect, StringIdentityFunction.INSTANCE);
      Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(selected, decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(onSelect, decode(new byte[]{}, new byte[]{}));
   }

   /**
    * Same scheme as the other classes: the result of the XOR is read as UTF-8, and the byte array
    * passed in is overwritten.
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
      // The name-length terms cancel, so i runs once over every data byte while k cycles through
      // the key.
      for (int k = 0; i < RepeatSelectPopup.class.getName().length() + dataLen - RepeatSelectPopup.class.getName().length(); ++k) {
         if (k >= keyLen) {
            k = 0;
         }
         data[i] ^= key[k];
         ++i;
      }
      return data;
   }
}
