// Stand-in for the Baidu Location SDK's BDLocation (not served by any registry here).
package com.baidu.location;

/** One location fix: how it was found (getLocType), where, and (when asked for) the address there. */
public class BDLocation {
    /** Found by GPS. */
    public static final int TypeGpsLocation = 61;
    /** No fix could be made (the location setting is unusable). */
    public static final int TypeCriteriaException = 62;
    /** Found from the offline cache. */
    public static final int TypeOffLineLocation = 66;
    /** Found by network positioning. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String addrStr;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public boolean hasAddr() {
        return addrStr != null && !addrStr.isEmpty();
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", addrStr=" + addrStr + "}";
    }
}
