/*
 * Wraps a Baidu LocationClient in a process-wide singleton that requests a fix and publishes the
 * result as an EncodedRecord to a shared StateNotifier. Callers get the helper through
 * provider.provide() and must call attachContext before resume, enable or restart can start
 * anything; release drops the client and context. The listener accepts fixes of type 61, 66 or 161
 * and passes them to saveLocation, which stops the client and stores a place name, address and
 * coordinates. The enabled and started flags gate starts, so resume never starts while disabled or
 * already started.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationHelper {
    @NotNull
    private static final String label;
    @Nullable
    private static volatile LocationHelper instance;
    @NotNull
    public static final Provider provider;
    static {
        String decoded = decodeXor(new byte[]{},
                new byte[]{});
        label = decoded;
        provider = new Provider(null);
    }
    /**
     * Starts true, so resume works before any enable call; disable clears it, which blocks resume
     * and restart.
     */
    private boolean enabled = true;
    /**
     * True from a completed startLocation until the next stopLocation or saveLocation; resume
     * checks it to avoid a second start.
     */
    private boolean started;
    /**
     * Created on the first startLocation and reused after that; release sets it to null so the
     * next start builds and configures a new one.
     */
    @Nullable
    private LocationClient client;
    /**
     * Null until attachContext and again after release; startLocation does nothing while it is
     * null.
     */
    @Nullable
    private Context context;
    @NotNull
    private final StateNotifier cache = StateNotifier.holder.get();
    @NotNull
    private final BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(@NotNull BDLocation bdLocation) {
            Intrinsics.checkNotNull(bdLocation,
                    decodeXor(new byte[]{},
                            new byte[]{}));
            decodeXor(new byte[]{},
                    new byte[]{});
            new StringBuilder()
                    .append(decodeXor(new byte[]{},
                            new byte[]{}))
                    .append(bdLocation.getLocType())
                    .append(decodeXor(new byte[]{},
                            new byte[]{}))
                    .append(bdLocation.hasAddr());
            int locType = bdLocation.getLocType();
            // Only these three location types are stored; any other type goes to logLocType and
            // the cache keeps its previous state.
            if (locType == 61 || locType == 66 || locType == 161) {
                forwardLocation(LocationHelper.this, bdLocation);
            } else {
                decodeXor(new byte[]{},
                        new byte[]{});
                new StringBuilder()
                        .append(decodeXor(new byte[]{},
                                new byte[]{}))
                        .append(bdLocation.getLocType());
                LocationHelper.forwardLocType(LocationHelper.this, bdLocation.getLocType());
            }
        }
    };

    private LocationHelper() {
    }

    /**
     * The marker is ignored; provide passes null and this delegates to the private constructor.
     */
    public LocationHelper(DefaultConstructorMarker marker) {
        this();
    }

    private final void saveLocation(BDLocation bdLocation) {
        LocationClient locationClient = this.client;
        if (locationClient != null) {
            // Stopping here, with started cleared below, means each start stores at most one fix;
            // another needs resume, enable or restart.
            locationClient.stop();
        }

        this.started = false;
        // Prefer city, then district, then province
        CharSequence field = bdLocation.getCity();
        String city;
        // A field counts as missing when null or empty; for example an empty city with a district
        // set yields the district, and with all three missing the decodeXor fallback is used.
        if (field != null && field.length() != 0) {
            city = bdLocation.getCity();
        } else {
            field = bdLocation.getDistrict();
            if (field != null && field.length() != 0) {
                city = bdLocation.getDistrict();
            } else {
                field = bdLocation.getProvince();
                if (field != null && field.length() != 0) {
                    city = bdLocation.getProvince();
                } else {
                    city = decodeXor(new byte[]{},
                            new byte[]{});
                }
            }
        }

        String address = bdLocation.getAddrStr();
        // A null address is stored as an empty string, so EncodedRecord always gets a non-null
        // address.
        if (address == null) {
            address = "";
        }

        Intrinsics.checkNotNullParameter(city, decodeXor(new byte[]{},
                new byte[]{}));
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        EncodedRecord record = new EncodedRecord(city, address, latitude, longitude, false);
        this.cache.setState(record);
        decodeXor(new byte[]{},
                new byte[]{});
        new StringBuilder().append(decodeXor(new byte[]{},
                new byte[]{})).append(city).append(decodeXor(new byte[]{},
                new byte[]{})).append(address).append(decodeXor(new byte[]{},
                new byte[]{})).append(bdLocation.getLongitude()).append(decodeXor(new byte[]{},
                new byte[]{})).append(bdLocation.getLatitude());
    }

    public static final LocationHelper getInstance() {
        return instance;
    }

    public static final void setInstance(LocationHelper helper) {
        LocationHelper.instance = helper;
    }

    // XORs the message in place with the repeating key
    private static byte[] xorBytes(byte[] message, byte[] key) {
        int messageLength = message.length;
        int keyLength = key.length;

        // The two name-length terms cancel, so the loop runs once per message byte; j wraps at
        // keyLength so the key repeats, e.g. a 24-byte message with a 16-byte key uses key bytes 0
        // to 15, then 0 to 7.
        for (int i = 0, j = 0; i < messageLength + LocationHelper.class.getName().length() - LocationHelper.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            // Changes the caller's array in place; the same array object is returned.
            message[i] ^= key[j];
        }
        return message;
    }

    /**
     * Because xorBytes works in place, the passed message array holds the XOR result after this
     * call; those bytes are then read as UTF-8.
     */
    public static String decodeXor(byte[] message, byte[] key) {
        byte[] xorMessage = xorBytes(message, key);
        return new String(xorMessage, StandardCharsets.UTF_8);
    }

    private final void logLocType(int code) {
        decodeXor(new byte[]{},
                new byte[]{});
        new StringBuilder().append(decodeXor(new byte[]{},
                new byte[]{})).append(code);
    }

    /**
     * Starts location only when enabled and not already started; in the other two cases it only
     * makes the decodeXor calls.
     */
    public final void resume() {
        if (this.enabled) {
            if (this.started) {
                decodeXor(new byte[]{},
                        new byte[]{});
                decodeXor(new byte[]{},
                        new byte[]{});
            } else {
                this.startLocation();
            }
        } else {
            decodeXor(new byte[]{},
                    new byte[]{});
            decodeXor(new byte[]{},
                    new byte[]{});
        }
    }

    private final void startLocation() {
        Context c = this.context;
        // Without a context no client can be built, so the start is skipped silently and started
        // stays false.
        if (c == null) {
            return;
        }
        try {
            // Runs before the LocationClient constructor below, on every start.
            LocationClient.setAgreePrivacy(true);
            LocationClient locationClient;
            // Listener registration and options happen once per client; later starts reuse them,
            // so option changes here take effect only after release forces a new client.
            if (this.client == null) {
                this.client = new LocationClient(c);
                locationClient = this.client;
                locationClient.registerLocationListener(this.listener);
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setCoorType(decodeXor(new byte[]{},
                        new byte[]{}));
                option.setScanSpan(0);
                option.setOpenGps(true);
                option.setLocationNotify(true);
                option.setIgnoreKillProcess(false);
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                option.setIsNeedLocationPoiList(true);
                option.setIsNeedAltitude(false);
                locationClient = this.client;
                if (locationClient != null) {
                    locationClient.setLocOption(option);
                }
            }

            locationClient = this.client;
            if (locationClient != null) {
                locationClient.start();
            }

            // Reached only when every call above returned; an exception jumps to the catch, which
            // swallows it and leaves started unchanged.
            this.started = true;
            byte[] startedMessage = new byte[]{55, 83, 118, 54, -44, -106, -12, -10, 54, 93, 123, 54, -57, -102, -23};
            decodeXor(startedMessage, new byte[]{});
            byte[] message = new byte[]{-71, 31, 54, 31, 112, -107, -7, -17, -108, 49, 6, -104, -57, -11, 35, 1,
                    -42, 25, 74, 115, 93, -3, -107, -20};
            byte[] keyBytes = new byte[]{92, -79, -84, -5, -51, 24, 31, 115, 25, -44, -116, 57, 34, 101, -116, -28};
            decodeXor(message, keyBytes);
        } catch (Exception e) {
            decodeXor(new byte[]{},
                    new byte[]{});
            decodeXor(new byte[]{},
                    new byte[]{});
        }
    }

    public final void attachContext(@NotNull Context context) {
        Intrinsics.checkNotNull(context, decodeXor(new byte[]{},
                new byte[]{}));
        // The application context lives as long as the process, so this singleton does not keep
        // the passed Activity or Service alive.
        this.context = context.getApplicationContext();
        decodeXor(new byte[]{},
                new byte[]{});
        decodeXor(new byte[]{},
                new byte[]{});
    }

    public final void release() {
        // After release, startLocation does nothing until attachContext runs again, and the next
        // start builds a new client and registers the listener on it.
        this.stopLocation();
        LocationClient locationClient = this.client;
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this.listener);
        }

        this.client = null;
        this.context = null;
        decodeXor(new byte[]{},
                new byte[]{});
        decodeXor(new byte[]{},
                new byte[]{});
    }

    public final void enable() {
        // Set before calling resume so that resume sees it and starts location unless already
        // started.
        this.enabled = true;
        decodeXor(new byte[]{},
                new byte[]{});
        decodeXor(new byte[]{},
                new byte[]{});
        this.resume();
    }

    public final void stopLocation() {
        try {
            // started is cleared even when client is null; if stop throws, the catch swallows it
            // and started keeps its old value.
            LocationClient locationClient = this.client;
            if (locationClient != null) {
                locationClient.stop();
            }

            this.started = false;
            decodeXor(new byte[]{},
                    new byte[]{});
            decodeXor(new byte[]{},
                    new byte[]{});
        } catch (Exception e) {
            decodeXor(new byte[]{},
                    new byte[]{});
            decodeXor(new byte[]{},
                    new byte[]{});
        }
    }

    public final void restart() {
        // Ignored while disabled; otherwise it stops and starts again even when a request is
        // running, unlike resume.
        if (this.enabled) {
            this.stopLocation();
            this.startLocation();
        }
    }

    public final void disable() {
        // Cleared before stopping so resume and restart cannot start again until enable is called.
        this.enabled = false;
        this.stopLocation();
        decodeXor(new byte[]{},
                new byte[]{});
        decodeXor(new byte[]{},
                new byte[]{});
    }

    /**
     * These static bridges let the anonymous listener reach the private logLocType and
     * saveLocation through the outer instance.
     */
    public static final void forwardLocType(LocationHelper $this, int locType) {
        $this.logLocType(locType);
    }

    public static final void forwardLocation(LocationHelper $this, BDLocation bdLocation) {
        $this.saveLocation(bdLocation);
    }

    /**
     * Reached through the static provider field; creates the single LocationHelper on first use.
     */
    public static final class Provider {
        private Provider() {
        }

        public Provider(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LocationHelper provide() {
            // Double-checked locking: the unlocked read skips the lock once an instance exists,
            // and the second read under the Provider lock keeps two threads from both creating
            // one.
            LocationHelper inst = getInstance();
            if (inst == null) {
                synchronized (this) {
                    inst = LocationHelper.getInstance();
                    if (inst == null) {
                        inst = new LocationHelper(null);
                        Provider self = LocationHelper.provider;
                        LocationHelper.setInstance(inst);
                    }
                }
            }

            return inst;
        }
    }
}
