/*
 * A no-argument Kotlin function object: invoke runs invoke_2 and returns Unit, and its helpers
 * turn a byte array into text by XOR-ing it in place against a repeating key and reading the
 * result as UTF-8. INSTANCE is a ready-made shared object, and the constructor passes arity 0 to
 * Lambda.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class HomeBusDecodeAction extends Lambda implements Function0 {
   public static final HomeBusDecodeAction INSTANCE = new HomeBusDecodeAction();

   @Override
   public Object invoke() {
      invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
      decryptString(new byte[]{}, new byte[]{});
      decryptString(new byte[]{}, new byte[]{});
   }

   public HomeBusDecodeAction() {
      super(0);
   }

   /**
    * The passed data array is overwritten, so the caller gets a string but loses the original
    * bytes.
    */
   public static String decryptString(byte[] data, byte[] key) {
      return new String(xorBytes(data, key), StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int keyIndex = 0;
      // The class-name length is added and then subtracted, so the bound is just data.length.
      // keyIndex wraps to 0 at key.length, so 5 data bytes with a 2-byte key use key bytes
      // 0,1,0,1,0.
      for (int index = 0;
              index < HomeBusDecodeAction.class.getName().length() + dataLength
                      - HomeBusDecodeAction.class.getName().length();
              index++) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }

         data[index] = (byte) (data[index] ^ key[keyIndex]);
         keyIndex++;
      }

      return data;
   }
}
