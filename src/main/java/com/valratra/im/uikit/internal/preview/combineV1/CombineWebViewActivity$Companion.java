/*
 * Starts CombineWebViewActivity with a CompanyBasicInfo placed in the launching Intent, and keeps
 * its own copy of the cyclic XOR routine that turns byte arrays into the strings it needs, such as
 * the extra's key. No new-task flag is added, so launch should get an Activity context.
 */
package com.valratra.im.uikit.internal.preview.combineV1;

import android.content.Context;
import android.content.Intent;

import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * CombineWebViewActivity的启动入口
 */
public final class CombineWebViewActivity$Companion {
    private CombineWebViewActivity$Companion() {}

    /**
     * The Kotlin marker argument is ignored; the activity's static Companion field is built
     * through this constructor with null.
     */
    public CombineWebViewActivity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    // 循环使用key对data逐字节异或（原地修改）
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // keyIndex wraps to zero at key.length, so the key repeats over data; for example, 5 data
        // bytes with a 2-byte key use key bytes 0,1,0,1,0.
        int keyIndex = 0;
        for (int i = 0; i < data.length + CombineWebViewActivity$Companion.class.getName().length() - CombineWebViewActivity$Companion.class.getName().length(); i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encrypted, byte[] key) {
        // xorBytes overwrites the encrypted array itself, and the result is read as UTF-8.
        byte[] decoded = xorBytes(encrypted, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
    
    /**
     * 启动Activity
     */
    public final void launch(@NotNull Context context, @NotNull CompanyBasicInfo companyInfo) {
        Intent intent = new Intent(context, CombineWebViewActivity.class);
        // This key must equal the one loadData reads, or the activity shows a toast and finishes.
        intent.putExtra(decodeString(new byte[]{},  new byte[]{}), companyInfo);
        context.startActivity(intent);
    }

}
