/*
 * A one-argument Kotlin function object that returns its string unchanged. It is shared through
 * INSTANCE so callers such as RepeatSelectPopup reuse one object. The arity of 1 passed to Lambda
 * matches Function1.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class StringIdentityFunction extends Lambda<String> implements Function1<String, String> {

   /**
    * Holds no state, so a single shared object can serve every caller.
    */
   public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

   public StringIdentityFunction() {
      super(1);
   }

   public static String decode(byte[] cipherText, byte[] key){
      byte[] plainText = xorBytes(cipherText, key);
      return new String(plainText, StandardCharsets.UTF_8);
   }

   // XORs the data in place, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLen = data.length;
      int keyLen = key.length;
      int i = 0;
      // Runs dataLen times, and the key index returns to zero when it reaches the key length.
      for (int k = 0; i < StringIdentityFunction.class.getName().length() + dataLen - StringIdentityFunction.class.getName().length(); ++k) {
         if (k >= keyLen) {
            k = 0;
         }
         data[i] ^= key[k];
         ++i;
      }
      return data;
   }

   @Override
   @NotNull
   public final String invoke(@NotNull String s) {
      // A null s throws here; otherwise the same reference comes back, so "Daily" returns as
      // "Daily".
      Intrinsics.checkNotNullParameter(s, decode(new byte[]{}, new byte[]{}));
      return s;
   }
}
