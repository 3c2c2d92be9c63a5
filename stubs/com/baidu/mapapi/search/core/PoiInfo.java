// Stand-in for the Baidu Map SDK's PoiInfo (not served by any registry here).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * One place found by a POI search. A bus station's address lists the lines that stop there ("1路;52路");
 * a bus line's uid is what BusLineSearch takes, its address lists its stations and it has no location.
 */
public class PoiInfo implements Parcelable {
    public String uid;
    public String name;
    public String address;
    public String city;
    public LatLng location;
    /** Metres from the centre of a nearby search; 0 otherwise. */
    public int distance;
    public POITYPE type = POITYPE.POINT;
    private PoiDetailInfo poiDetailInfo;

    public enum POITYPE {
        POINT,
        BUS_STATION,
        BUS_LINE
    }

    public PoiInfo() {
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    public void setPoiDetailInfo(PoiDetailInfo poiDetailInfo) {
        this.poiDetailInfo = poiDetailInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeParcelable(location, flags);
        dest.writeInt(distance);
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(poiDetailInfo == null ? 0 : 1);
        if (poiDetailInfo != null) {
            dest.writeString(poiDetailInfo.tag);
        }
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel source) {
            PoiInfo info = new PoiInfo();
            info.uid = source.readString();
            info.name = source.readString();
            info.address = source.readString();
            info.city = source.readString();
            info.location = source.readParcelable(LatLng.class.getClassLoader());
            info.distance = source.readInt();
            int type = source.readInt();
            info.type = type < 0 ? null : POITYPE.values()[type];
            if (source.readInt() != 0) {
                info.poiDetailInfo = new PoiDetailInfo(source.readString());
            }
            return info;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PoiInfo{uid=" + uid + ", name=" + name + ", address=" + address + ", city=" + city
                + ", location=" + location + ", distance=" + distance + ", type=" + type + "}";
    }
}
