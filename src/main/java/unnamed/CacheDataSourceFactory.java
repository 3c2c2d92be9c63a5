/*
 * Creates a new CacheDataSink on each createDataSink call, all writing into the one shared Cache.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;

public final class CacheDataSourceFactory implements DataSink.Factory {
    public final Cache cache;
    public final int fragmentSize;
    public final long maxCacheSize;

    public CacheDataSourceFactory(Cache cache, long maxCacheSize) {
        this(cache, maxCacheSize, 20480);
    }

    public CacheDataSourceFactory(Cache cache, long maxCacheSize, int fragmentSize) {
        this.cache = cache;
        this.maxCacheSize = maxCacheSize;
        this.fragmentSize = fragmentSize;
    }

    @Override
    public DataSink createDataSink() {
        // CacheDataSink takes its second argument as fragment size and its third as buffer size,
        // so maxCacheSize and fragmentSize fill those roles.
        return new CacheDataSink(this.cache, this.maxCacheSize, this.fragmentSize);
    }
}
