/*
 * Binds video entries into one grid layout: each cell shows the item's title and loads its
 * thumbnail into an image view with Glide. A color resource is shown as a placeholder while the
 * image loads. The class also carries a static helper that XORs a byte array with a repeating key
 * and decodes the result as UTF-8.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.DanceBean;

import java.nio.charset.StandardCharsets;

import com.bumptech.glide.RequestBuilder;
import org.jetbrains.annotations.NotNull;

public final class VideoGridAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {

    public VideoGridAdapter() {
        // Only one layout is registered, and the base adapter starts with null data.
        super(R.layout.mnmmnmmMmMnmnm, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull DanceBean item) {
        // Views are fetched through the holder on each bind, which lets the base holder cache
        // them.
        ImageView imageView = helper.getView(R.id.llLlLlll1lLlLlLlL1);
        TextView textView = helper.getView(R.id.iiI11ii111iIiI);
        // Glide's into() replaces any earlier request on this image view, so a reused cell does
        // not keep showing a previous item's thumbnail.
        textView.setText(item.getTitle());
        ((RequestBuilder) Glide.with(getContext())
                .load(item.getThumb())
                .placeholder(R.color.iiIiIiIiIiiiIiIi1iI))
                .into(imageView);
    }
    /**
     * XORs s with key in place and then decodes the bytes as UTF-8.
     */
    public static String xorToString(byte[] s, byte[] key) {
        byte[] result = xorBytes(s, key);
        return new String(result, StandardCharsets.UTF_8);
    }
    // XORs the bytes in place with the repeating key
    private static byte[] xorBytes(byte[] s, byte[] key) {
        int keyLength = key.length;
        int keyIndex = 0;
        // The loop covers each index of s once and wraps keyIndex to 0 at key.length; it throws if
        // key is empty while s is not.
        for (int i = 0; i < s.length + VideoGridAdapter.class.getName().length() - VideoGridAdapter.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            s[i] = (byte) (s[i] ^ key[keyIndex]);
            keyIndex++;
        }

        return s;
    }
}
