/*
 * Process-wide cache of nearby points of interest (BaseNode lists), tied to the last search
 * location and time. Companion.getInstance lazily builds the single instance from the application
 * context. getNearbyPois returns the stored list only while isValidFor holds: the data is at most
 * five minutes old and the query point is within 500 m of the last search point. fetchPois either
 * answers from the cache by calling onComplete at once, or sets the city on BusSearchManager and
 * launches FetchPoisCoroutine on the IO dispatcher. That coroutine writes pois, lastLocation and
 * lastFetchTime back through the static setters, and clear and release reset them.
 */
package unnamed;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.util.List;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PoiCache {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Volatile, so the unlocked first read in getInstance sees an instance that was published
     * inside the lock.
     */
    @Nullable
    private static volatile PoiCache instance;

    @NotNull
    private final Context context;

    @Nullable
    private List<? extends BaseNode> pois;

    @Nullable
    private LatLng lastLocation;
    /**
     * Epoch milliseconds of the last successful fetch, reset to 0 by clear.
     */
    private long lastFetchTime;

    @NotNull
    private final String cacheKey;
    private final long cacheTtl;
    @NotNull
    private final BusSearchManager store;

    private PoiCache(Context context) {
        this.context = context;
        this.cacheKey = decodeString(new byte[]{}, new byte[]{});
        // 5 × 60 × 1000 = 300000 ms, that is five minutes.
        this.cacheTtl = 5 * 60 * 1000L;
        this.store = BusSearchManager.Companion.getInstance();
    }

    public /* synthetic */ PoiCache(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    // Accessors used by the companion and the fetch coroutine.
    public static final void setInstance(PoiCache cache) {
        PoiCache.instance = cache;
    }

    public static final PoiCache getCurrentInstance() {
        return instance;
    }

    public static final BusSearchManager getStore(PoiCache cache) {
        return cache.store;
    }

    public static final Context getContext(PoiCache cache) {
        return cache.context;
    }

    public static final String getCacheKey(PoiCache cache) {
        return cache.cacheKey;
    }

    public static final void setPois(PoiCache cache, List pois) {
        cache.pois = pois;
    }

    public static final void setLastLocation(PoiCache cache, LatLng lastLocation) {
        cache.lastLocation = lastLocation;
    }

    public static final void setLastFetchTime(PoiCache cache, long lastFetchTime) {
        cache.lastFetchTime = lastFetchTime;
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The class-name lengths cancel, so each data byte is XORed in place once while the key
        // index wraps. The key must be non-empty if data is non-empty.
        while (i < PoiCache.class.getName().length() + length - PoiCache.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    private final boolean isValidFor(LatLng location) {
        // Both pois and lastLocation must be set; if either is null (never fetched, or cleared)
        // the cache is invalid.
        if (this.pois != null && this.lastLocation != null) {
            long currentTime = System.currentTimeMillis();
            // Age is checked before distance. Fetched at t=0, a query at 300001 ms is stale
            // whatever the distance, while one at exactly 300000 ms still passes.
            if (currentTime - this.lastFetchTime > this.cacheTtl) {
                return false;
            } else {
                LatLng lastKnown = this.lastLocation;
                Intrinsics.checkNotNull(lastKnown);
                double distance = this.distanceMeters(lastKnown, location);
                // A distance of exactly 500 m still counts as valid; 500.1 m does not.
                return !(distance > 500.0);
            }
        } else {
            return false;
        }
    }

    @Nullable
    public final List<BaseNode> getNearbyPois(@NotNull LatLng location) {
        Intrinsics.checkNotNullParameter(location, decodeString(new byte[]{}, new byte[]{}));
        // null means stale or too far away, so the caller has to use fetchPois to get fresh data.
        return this.isValidFor(location) ? (List<BaseNode>) this.pois : null;
    }

    /**
     * Bit 4 of mask sets radiusMeters to 1000, bit 8 drops onProgress and bit 16 drops onComplete.
     * For example, mask 20 (4|16) fetches at 1000 m with no completion callback. location and city
     * are always passed through unchanged.
     */
    public static void fetchPoisDefault(PoiCache cache, LatLng location, String city, int radiusMeters, Function1 onProgress, Function0 onComplete, int mask, Object unused) {
        if ((mask & 4) != 0) {
            radiusMeters = 1000;
        }

        if ((mask & 8) != 0) {
            onProgress = null;
        }

        if ((mask & 16) != 0) {
            onComplete = null;
        }

        cache.fetchPois(location, city, radiusMeters, onProgress, onComplete);
    }

    public final void release() {
        // clear then calls store.clearCaches, so the store sees release followed by clearCaches.
        this.store.release();
        this.clear();
    }

    public final void fetchPois(@NotNull LatLng location, @NotNull String city, int radiusMeters, @Nullable Function1<? super Integer, Unit> onProgress, @Nullable Function0<Unit> onComplete) {
        boolean cached;
        Intrinsics.checkNotNullParameter(
                location,
                decodeString(new byte[]{}, new byte[]{})
        );
        Intrinsics.checkNotNullParameter(
                city,
                decodeString(new byte[]{}, new byte[]{})
        );
        if (this.isValidFor(location)) {
            cached = true;
        } else {
            cached = false;
        }

        if (cached) {
            decodeString(new byte[]{}, new byte[]{});
            // On a hit, onComplete runs synchronously on the caller's thread and onProgress is
            // never called. On a miss, progress comes from the IO coroutine and completion from
            // the main dispatcher.
            if (onComplete != null) {
                onComplete.invoke();
            }

            return;
        }

        // The city is set on the caller's thread before the coroutine starts.
        this.store.setCity(city);
        // A new scope is built on each call and neither it nor the Job is kept. Two misses in a
        // row each run a search, and whichever finishes last overwrites the cache.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new FetchPoisCoroutine(onProgress, this, location, radiusMeters, onComplete, null)
        );
    }

    /**
     * Haversine distance on a sphere of radius 6378137 m: h is the squared half-chord and
     * 2·atan2(√h, √(1−h)) is the central angle. Two points 0.001° of latitude apart on one
     * meridian give 0.0000174533 rad × 6378137 ≈ 111.3 m.
     */
    private final double distanceMeters(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lon1 = Math.toRadians(a.longitude);
        double lat2 = Math.toRadians(b.latitude);
        double lon2 = Math.toRadians(b.longitude);
        double dLat = (lat2 - lat1) / (double)2;
        double dLon = (lon2 - lon1) / (double)2;
        double h = Math.sin(dLat) * Math.sin(dLat) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon) * Math.sin(dLon);
        return (double)2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * (double)6378137.0F;
    }

    /**
     * Resetting all three fields makes isValidFor fail until a fetch succeeds again. A fetch
     * already running can still refill them afterwards.
     */
    public final void clear() {
        this.pois = null;
        this.lastLocation = null;
        this.lastFetchTime = 0L;
        this.store.clearCaches();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // Same in-place XOR as the outer class; the Companion name lengths cancel just the
            // same.
            while (i < Companion.class.getName().length() + length
                    - Companion.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decodeString(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NotNull
        public final PoiCache getInstance(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
            // Double-checked locking. The first read skips the lock once the instance exists, and
            // the second read inside synchronized stops two threads that both saw null from
            // building two caches.
            PoiCache cache = PoiCache.getCurrentInstance();
            if (cache == null) {
                synchronized (this) {
                    cache = PoiCache.getCurrentInstance();
                    if (cache == null) {
                        // The application context is stored in place of the passed one, so the
                        // long-lived instance keeps the application-wide context.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, decodeString(new byte[]{}, new byte[]{}));
                        cache = new PoiCache(applicationContext, null);
                        Companion companionRef = PoiCache.companion;
                        PoiCache.setInstance(cache);
                    }
                }
            }
            return cache;
        }
    }
}
