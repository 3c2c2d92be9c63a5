/*
 * Binds DanceBean items into item_home_video rows, each showing a title and a thumbnail that Glide
 * loads with rounded corners and a colour placeholder. The constructor builds one RequestOptions
 * that convert applies to every row it binds. setRequestOptions replaces that shared value, so
 * only rows bound afterwards use the new options. The adapter starts with a null list and receives
 * its items through BaseQuickAdapter's own data methods.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.DanceBean;

import java.nio.charset.StandardCharsets;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVideoAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {
    @NotNull
    private RequestOptions requestOptions;

    public HomeVideoAdapter() {
        super(R.layout.item_home_video, null);
        // transform returns the wider BaseRequestOptions type, so the result is cast back to
        // RequestOptions before it is stored in the field.
        BaseRequestOptions mRequestOptions = new RequestOptions().transform(new MultiTransformation<>(new RoundedCorners(20)));
        Intrinsics.checkNotNull(mRequestOptions, xorDecode(new byte[]{}, new byte[]{}));
        this.requestOptions = (RequestOptions) mRequestOptions;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull DanceBean item) {
        Intrinsics.checkNotNullParameter(holder, xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, xorDecode(new byte[]{}, new byte[]{}));
        // The thumbnail view is fetched once so it can be Glide's target; when a recycled row is
        // rebound, Glide's into() replaces any earlier load on the same view, so a stale image
        // does not overwrite the new one.
        ImageView banner = (ImageView) holder.getView(R.id.iv_thumb);
        ((TextView) holder.getView(R.id.tv_video_title)).setText(item.getTitle());
        ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getThumb()).apply(this.requestOptions).placeholder(R.color.thumb_default)).into(banner);
    }

    /**
     * Rows already on screen keep their images until they are rebound with the new options.
     */
    public final void setRequestOptions(@NotNull RequestOptions requestOptions) {
        Intrinsics.checkNotNullParameter(requestOptions, xorDecode(new byte[]{}, new byte[]{}));
        this.requestOptions = requestOptions;
    }

    @NotNull
    public final RequestOptions getRequestOptions() {
        return this.requestOptions;
    }

    // XOR-decodes the data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (true) {
            int nameLength = HomeVideoAdapter.class.getName().length();
            // The class-name length is added and then subtracted, so the bound equals data.length
            // and each byte is visited exactly once; with empty data the method returns at once.
            if (i >= ((length + nameLength) - nameLength)) {
                return data;
            }
            // Wrapping the key index repeats the key: 5 data bytes with a 2-byte key use key
            // positions 0, 1, 0, 1, 0. The key must be non-empty whenever data is non-empty, or
            // key[0] throws ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIndex]);
            i++;
            keyIndex++;
        }
    }

    /**
     * The caller's array is changed in place, so running this twice on the same array with the
     * same key restores the original bytes; the result is read as UTF-8.
     */
    public static String xorDecode(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
}
