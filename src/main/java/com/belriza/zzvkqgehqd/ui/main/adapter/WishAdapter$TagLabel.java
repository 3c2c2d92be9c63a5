/*
 * A one-argument function that turns a tag into its label by prefixing "#", for example "park"
 * becomes "#park". INSTANCE is the single shared copy. xorDecodeToString XORs one byte array with
 * a repeating key and reads the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class WishAdapter$TagLabel extends Lambda<CharSequence> implements Function1<java.lang.String, CharSequence> {
    public static final WishAdapter$TagLabel INSTANCE = new WishAdapter$TagLabel();

    /**
     * Arity 1 matches invoke's single tag parameter.
     */
    public WishAdapter$TagLabel() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final CharSequence invoke(@org.jetbrains.annotations.NotNull java.lang.String tag) {
        // A null tag throws here, before any label is built.
        Intrinsics.checkNotNullParameter(tag, com.belriza.zzvkqgehqd.ui.main.adapter.WishAdapter$TagLabel.xorDecodeToString(new byte[0], new byte[0]));
        return "#" + tag;
    }

    // 按密钥循环异或解码字符串
    public static java.lang.String xorDecodeToString(byte[] arr1, byte[] arr2) {
        // xorBytes writes into arr1 in place, so the caller's array changes too.
        arr1 = xorBytes(arr1, arr2);
        return new java.lang.String(arr1, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] a, byte[] k) {
        int al = a.length;
        int kl = k.length;
        int partLength = WishAdapter$TagLabel.class.getName().length();
        int j = 0;
        // partLength is that same class-name length, so the bound reduces to al and every byte of
        // a is visited. Example: a {0x41,0x42,0x43} with k {0x01,0x02} gives 0x40, 0x40, then j
        // wraps to 0 and gives 0x42. An empty k with a non-empty a throws
        // ArrayIndexOutOfBoundsException at k[0].
        for (int i = 0; i < (al + partLength) - WishAdapter$TagLabel.class.getName().length(); i++) {
            if (j >= kl) {
                j = 0;
            }
            a[i] = (byte) (a[i] ^ k[j]);
            j++;
        }
        return a;
    }
}
