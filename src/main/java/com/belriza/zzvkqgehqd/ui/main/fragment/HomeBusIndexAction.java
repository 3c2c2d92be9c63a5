/*
 * A one-argument Kotlin function object: invoke unboxes its argument as a Number, passes the int
 * value to appendPercent and returns Unit. It decodes text the same way as its sibling, by XOR-ing
 * the caller's array in place against a repeating key and reading it as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class HomeBusIndexAction extends Lambda implements Function1 {
   public static final HomeBusIndexAction INSTANCE = new HomeBusIndexAction();

   public HomeBusIndexAction() {
      // The 1 passed to Lambda is the function's arity, matching Function1.
      super(1);
   }

   public static String decryptString(byte[] data, byte[] key) {
      return new String(xorBytes(data, key), StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key.
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int keyIndex = 0;
      // The loop runs exactly data.length times, because the name lengths cancel. A non-empty data
      // array with an empty key throws ArrayIndexOutOfBoundsException.
      for (int index = 0;
              index < HomeBusIndexAction.class.getName().length() + dataLength
                      - HomeBusIndexAction.class.getName().length();
              index++) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }

         data[index] = (byte) (data[index] ^ key[keyIndex]);
         keyIndex++;
      }

      return data;
   }

   @Override
   public Object invoke(Object value) {
      // A non-Number argument fails here with ClassCastException. A Double such as 42.9 is
      // truncated to 42.
      appendPercent(((Number) value).intValue());
      return Unit.INSTANCE;
   }

   public final void appendPercent(int percent) {
      decryptString(new byte[]{}, new byte[]{});
      new StringBuilder().append(decryptString(new byte[]{}, new byte[]{})).append(percent).append('%');
   }
}
