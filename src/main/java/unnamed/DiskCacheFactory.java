package unnamed;



import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

/**
 * A disk cache factory that produces disk cache's with the given size in bytes and the given disk cache directory
 * name.
 */
public class DiskCacheFactory implements DiskCache.Factory {
    public final long maxSize;
    public final CacheDirectoryProvider directoryProvider;

    public DiskCacheFactory(CacheDirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    public DiskCacheFactory(final String diskCacheFolderName, long maxSize) {
        this(new CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolderName);
            }
        }, maxSize);
    }

    /**
     * Creates a factory whose cache lives in the folder {@code diskCacheFolderName} inside
     * {@code diskCacheFolderPath}.
     *
     * @param diskCacheFolderPath The parent directory of the cache folder.
     * @param diskCacheFolderName The name of the cache folder inside {@code diskCacheFolderPath}.
     * @param diskCacheSize       The requested size of the cache in bytes.
     * @see File#File(String, String)
     */
    public DiskCacheFactory(final String diskCacheFolderPath, final String diskCacheFolderName,
            long diskCacheSize) {
        this(new CacheDirectoryProvider() {

            @Override
            public File getCacheDirectory() {
                return new File(diskCacheFolderPath, diskCacheFolderName);
            }
        }, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        File folder = directoryProvider.getCacheDirectory();

        if (folder != null && (folder.isDirectory() || folder.mkdirs())) {
            return DiskLruCacheWrapper.create(folder, maxSize);
        }

        return null;
    }

    public interface CacheDirectoryProvider {

        File getCacheDirectory();
    }
}
