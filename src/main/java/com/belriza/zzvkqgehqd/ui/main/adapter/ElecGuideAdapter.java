/*
 * Binds ElecGuideItem entries into a BaseQuickAdapter row. convert null-checks both arguments,
 * then in one chained call sets the title text, an image from a resource id, and the tag text. The
 * XOR-based decodeString and xorBytes pair supplies the name argument for those null checks.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.ElecGuideItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * ElecGuideAdapter 适配器类
 * <p>
 * 封装列表项数据绑定与视图展示，负责将原始数据映射到界面组件。
 */
public final class ElecGuideAdapter extends BaseQuickAdapter<ElecGuideItem, BaseViewHolder> {

    /**
     * 初始化适配器并设置布局资源。
     */
    public ElecGuideAdapter() {
        // The row layout is fixed, and no initial data is given, so rows appear only after data is
        // set.
        super(R.layout.llLlL1lLlLlL1llLl1, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ElecGuideItem electricityGuideItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder,
                decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(electricityGuideItem,
                decodeString(new byte[]{}, new byte[]{}));
        // Each setter returns the holder, which allows the chain. The image is a local resource
        // id, so it is set directly with no image loader.
        baseViewHolder.setText(R.id.oOOOoOOOOOOooooO, electricityGuideItem.getTitle()).setImageResource(R.id.nnNnNnNnnnNnNnNnnN, electricityGuideItem.getImageResId()).setText(R.id.oOOOOoOooOoOOooooOo, electricityGuideItem.getTag());
    }

    // 用循环使用的密钥对数据逐字节异或，原地修改并返回
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int len = data.length;
        int keyLen = key.length;
        String tag = ElecGuideAdapter.class.getName();

        int tagLen = tag.length();

        // The bound equals data.length. The key index wraps at key.length, so a 4-byte key repeats
        // every 4 bytes.
        for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * The passed array is XORed in place before being read as UTF-8.
     */
    public static String decodeString(byte[] encrypted, byte[] key) {
        byte[] decrypted = xorBytes(encrypted, key);
        return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
    }
}
