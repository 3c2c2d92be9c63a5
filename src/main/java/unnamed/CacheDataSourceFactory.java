package unnamed;

public final class CacheDataSourceFactory implements DataSourceFactory.Factory {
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
    public DataSourceFactory createDataSource() {
        return new CacheDataSource(this.cache, this.maxCacheSize, this.fragmentSize);
    }
}
