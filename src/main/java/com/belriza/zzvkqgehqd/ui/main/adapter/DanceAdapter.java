/*
 * Binds DanceBean items into a single row layout through BaseQuickAdapter. convert writes each
 * item's title into a text view and loads its thumb into an image view with Glide. The static
 * decodeString turns a byte array into a UTF-8 string by XORing it with a repeating key, and
 * xorBytes does the byte work for it.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.DanceBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.jetbrains.annotations.NotNull;
import unnamed.DisplayUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * DanceAdapter 适配器类
 * <p>
 * 封装列表项数据绑定与视图展示，负责将原始数据映射到界面组件。
 */
public final class DanceAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {

    /**
     * 初始化适配器并设置布局资源。
     */
    public DanceAdapter() {
        // The row layout is fixed here, and no initial data list is given, so rows only come from
        // data handed to the adapter later.
        super(R.layout.oOOoOOooOOoOOoOOoOoOo, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull DanceBean danceBean) {
        baseViewHolder.setText(R.id.l1l1lllLlLlllLlLl, danceBean.getTitle());
        // CenterCrop runs before RoundedCorners, so the rounding clips the cropped image. The 16
        // dp radius is converted to pixels for the current screen density.
        com.bumptech.glide.Glide.with(getContext())
                .load(danceBean.getThumb())
                .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(getContext(), 16.0f)))
                .into((ImageView) baseViewHolder.getView(R.id.oOOooOoOoOoOoOooooO));
    }

    // 用循环使用的密钥对数据逐字节异或，原地修改并返回
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int len = data.length;
        int keyLen = key.length;
        String tag = DanceAdapter.class.getName();

        int tagLen = tag.length();

        // The bound adds and then subtracts the tag length, so it equals data.length. j wraps to 0
        // at the key length: 5 data bytes with a 2-byte key use key indices 0,1,0,1,0.
        for (int i = 0, j = 0; i < len + tagLen - tagLen; i++, j++) {
            if (j >= keyLen) j = 0;
            // The caller's array is overwritten. Non-empty data with an empty key fails at key[0].
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    public static String decodeString(byte[] encrypted, byte[] key) {
        byte[] decrypted = xorBytes(encrypted, key);
        return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
    }
}
