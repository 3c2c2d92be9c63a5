package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends LinkedHashMap<String, Bitmap> {
    /**
     * Serialization version.
     */
    public static final long serialVersionUID = 1L;

    public int mMaxEntries;
    /**
     * Max single item size in pixels.
     */
    public int mMaxItemSize;
    public int mMaxSize;
    public int mCurrentSize;

    /**
     * Constructor.
     *
     * @param maxEntries Max entries to cache.
     * @param maxItemSize Max single item size in pixels.
     * @param maxSize Max total size in pixels.
     */
    public BitmapLruCache(int maxEntries, int maxItemSize, int maxSize) {
        super(8, (float) 0.75, true);
        this.mMaxEntries = maxEntries;
        this.mMaxItemSize = maxItemSize;
        this.mMaxSize = maxSize;
    }

    /**
     * Clear all data.
     */
    @Override
    public void clear() {
        super.clear();
        mCurrentSize = 0;
    }

    /**
     * Add item to cache
     *
     * @param key Key
     * @param value Value
     * @return Value
     */
    @Override
    public Bitmap put(String key, Bitmap value) {
        Bitmap result = null;
        int size;

        size = sizeOf(value);
        if (size <= mMaxItemSize) {
            mCurrentSize += size;
            result = super.put(key, value);

            if (result != null) {
                mCurrentSize -= sizeOf(result);
            }
        }
        return result;
    }

    /**
     * Trim cached data.
     */
    public final void trimToSize() {
        if (mCurrentSize > mMaxSize) {
            Iterator<Map.Entry<String, Bitmap>> toRemove = entrySet().iterator();

            while (toRemove.hasNext()) {
                // The iterator bypasses remove(Object), so the size is updated here.
                mCurrentSize -= sizeOf(toRemove.next().getValue());
                toRemove.remove();

                if (mCurrentSize <= mMaxSize) {
                    break;
                }
            }
        }
    }

    /**
     * Returns the size of the entry for value.
     *
     * @param value Cache item value.
     * @return    The size of the specified value.
     */
    public final int sizeOf(Bitmap value) {
        return value == null ? 0 : value.getWidth() * value.getHeight();
    }

    /**
     * Remove value from cache
     *
     * @param key Key
     * @return Value
     */
    @Override
    public Bitmap remove(Object key) {
        Bitmap result = super.remove(key);

        if (result != null) {
            mCurrentSize -= sizeOf(result);
        }

        return result;
    }

    /**
     * Check to remove eldest entry
     *
     * @param eldest Eldest entry
     * @return false
     */
    @Override
    public boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
        if ((mCurrentSize > mMaxSize) || (size() > mMaxEntries)) {
            remove(eldest.getKey());
        }

        trimToSize();
        return false;
    }
}
