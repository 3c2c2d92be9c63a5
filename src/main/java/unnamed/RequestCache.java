package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求缓存管理器
 * 支持主缓存和次级缓存两个存储
 */
public final class RequestCache {
    
    /** 主缓存存储 */
    public final Map<CacheKey, CacheEntry<?>> mainCache = new HashMap<>();
    
    /** 次级缓存存储（与mainCache结构相同） */
    public final Map<CacheKey, CacheEntry<?>> secondaryCache = new HashMap<>();
    
    /**
     * 根据标志选择对应的缓存Map
     * 
     * @param isBigData true=次级缓存（secondaryCache），false=主缓存（mainCache）
     * @return 对应的Map
     */
    public final Map<CacheKey, CacheEntry<?>> selectCache(boolean isBigData) {
        return isBigData ? secondaryCache : mainCache;
    }
    
    /**
     * 获取缓存快照（仅用于测试）
     * 返回主缓存的不可修改视图，防止外部修改
     * 
     * @return 不可修改的主缓存Map
     */
    @VisibleForTesting
    public Map<CacheKey, CacheEntry<?>> snapshotMainCache() {
        return Collections.unmodifiableMap(mainCache);
    }
    
    /**
     * 获取缓存条目
     * 
     * @param key 缓存键
     * @param forMainCache 选择缓存的标志
     * @return 缓存条目，不存在返回null
     */
    public CacheEntry<?> getEntry(CacheKey key, boolean forMainCache) {
        Map<CacheKey, CacheEntry<?>> cache = selectCache(forMainCache);
        
        return cache.get(key);
    }
    
    /**
     * 存储缓存条目
     * 根据entry的缓存标志存储到对应缓存
     * 
     * @param key 缓存键
     * @param entry 要缓存的条目
     */
    public void putEntry(CacheKey key, CacheEntry<?> entry) {
        Map<CacheKey, CacheEntry<?>> cache = selectCache(entry.usesSecondaryCache());
        cache.put(key, entry);
    }
    
    /**
     * 移除缓存条目
     * 仅当当前条目与待移除的条目相同时才移除
     * 
     * @param key 缓存键
     * @param oldEntry 待移除的条目
     */
    public void removeEntry(CacheKey key, CacheEntry<?> oldEntry) {
        boolean forMainCache = oldEntry.usesSecondaryCache();
        Map<CacheKey, CacheEntry<?>> cache = selectCache(forMainCache);
        
        CacheEntry<?> cacheEntry = cache.get(key);
        if (oldEntry.equals(cacheEntry)) {
            cache.remove(key);
        }
    }
}
