/*
 * Base Glide model loader that turns an arbitrary model into a GlideUrl and hands fetching to a
 * wrapped GlideUrl loader. buildLoadData first looks in the optional model cache, keyed by model
 * and size. On a miss it asks the subclass for a URL and headers, builds the GlideUrl and stores
 * it in the cache. Subclasses must supply getUrl and may override getHeaders and getExtraHeaders;
 * any extra strings become alternate keys on the returned load data.
 */
package unnamed;


import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ModelLoaderBase<Model> implements ModelLoader<Model, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> concreteLoader;

    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;

    public ModelLoaderBase(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        this(concreteLoader, null);
    }

    public ModelLoaderBase(ModelLoader<GlideUrl, InputStream> concreteLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.concreteLoader = concreteLoader;
        this.modelCache = modelCache;
    }

    /**
     * Wraps each string as a GlideUrl key in iteration order; an empty collection gives an empty
     * list.
     */
    public static List<Key> toUrlList(Collection<String> collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator<String> it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(new GlideUrl(it.next()));
        }
        return arrayList;
    }

    public abstract String getUrl(Model model, int i, int i2, Options transcodeOptions);

    @Override // ModelLoader
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options transcodeOptions) {
        GlideUrl imageUrl;
        ModelCache<Model, GlideUrl> eTagCache = this.modelCache;
        if (eTagCache != null) {
            imageUrl = eTagCache.get(model, i, i2);
        } else {
            imageUrl = null;
        }
        if (imageUrl == null) {
            String url = getUrl(model, i, i2, transcodeOptions);
            // A null or empty URL means the model cannot be loaded here, so null is returned and
            // nothing is cached.
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            imageUrl = new GlideUrl(url, getHeaders(model, i, i2, transcodeOptions));
            ModelCache<Model, GlideUrl> eTagCache2 = this.modelCache;
            if (eTagCache2 != null) {
                eTagCache2.put(model, i, i2, imageUrl);
            }
        }
        List<String> extraHeaders = getExtraHeaders(model, i, i2, transcodeOptions);
        ModelLoader.LoadData<InputStream> buildLoadData = this.concreteLoader.buildLoadData(imageUrl, i, i2, transcodeOptions);
        // A null result from the wrapped loader, or an empty extra list, is passed through
        // unchanged.
        if (buildLoadData != null && !extraHeaders.isEmpty()) {
            // Keeps the wrapped loader's source key and fetcher and adds the extra strings as
            // alternate keys.
            return new ModelLoader.LoadData<>(buildLoadData.sourceKey, toUrlList(extraHeaders), buildLoadData.fetcher);
        }
        return buildLoadData;
    }

    public List<String> getExtraHeaders(Model model, int i, int i2, Options transcodeOptions) {
        return Collections.emptyList();
    }

    @Nullable
    public Headers getHeaders(Model model, int i, int i2, Options transcodeOptions) {
        return Headers.DEFAULT;
    }
}
