// Stand-in for the Baidu Location SDK's LocationClient (not served by any registry here).
package com.baidu.location;

import android.content.Context;
import android.os.Looper;

import com.baidu.mapapi.StandInData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Locates the device and hands each fix to the registered listeners, later on the main looper.
 * The device position is a setting: system property "baidu.location" = "lat,lng"; when unset it is the
 * centre of the first city of the stand-in data; when malformed the fix is TypeCriteriaException (62).
 * The address (province, city, district, address string) comes from the data's city whose centre is
 * nearest (within 100 km) and the district of the data's place nearest in that city.
 */
public final class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";
    static final double CITY_REACH_METRES = 100_000;

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private Runnable pending;

    /** Throws IllegalStateException unless setAgreePrivacy(true) was called first. */
    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("LocationClient: call LocationClient.setAgreePrivacy(true) first");
        }
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!started || pending != this) {
                    return;
                }
                BDLocation location = locate(option);
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
                if (started && pending == this && option.scanSpan >= 1000 && Looper.getMainLooper() != null) {
                    StandInData.deliverDelayed(this, option.scanSpan);
                }
            }
        };
        pending = tick;
        StandInData.deliver(tick);
    }

    public synchronized void stop() {
        started = false;
        if (pending != null) {
            StandInData.cancel(pending);
            pending = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * In this stub the position is read from the setting or from the first city and is never
     * measured, unlike Baidu's SDK, which locates the device by GPS, Wi-Fi or cell signals. The
     * GPS or network type is picked from the options alone.
     */
    static BDLocation locate(LocationClientOption option) {
        BDLocation location = new BDLocation();
        StandInData data = StandInData.get();
        String setting = System.getProperty(LOCATION_PROPERTY);
        double lat;
        double lng;
        if (setting != null && !setting.trim().isEmpty()) {
            String[] parts = setting.split(",");
            try {
                lat = Double.parseDouble(parts[0].trim());
                lng = Double.parseDouble(parts[1].trim());
            } catch (RuntimeException e) {
                location.locType = BDLocation.TypeCriteriaException;
                return location;
            }
            if (parts.length != 2 || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                location.locType = BDLocation.TypeCriteriaException;
                return location;
            }
        } else if (!data.cities.isEmpty()) {
            lat = data.cities.get(0).lat;
            lng = data.cities.get(0).lng;
        } else {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        boolean gps = option.openGps && option.locationMode != LocationClientOption.LocationMode.Battery_Saving;
        location.locType = gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        location.latitude = lat;
        location.longitude = lng;
        if (option.isNeedAddress) {
            StandInData.City city = data.nearestCity(lat, lng, CITY_REACH_METRES);
            if (city != null) {
                StandInData.Place near = data.nearestPlace(city.name, lat, lng);
                location.province = city.province;
                location.city = city.name;
                location.district = near != null && !near.district.isEmpty() ? near.district : null;
                location.addrStr = "中国" + (city.province.equals(city.name) ? "" : city.province) + city.name
                        + (location.district != null ? location.district : "");
            }
        }
        return location;
    }
}
