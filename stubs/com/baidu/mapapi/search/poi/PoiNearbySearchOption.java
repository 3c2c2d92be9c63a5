// Stand-in for the Baidu Map SDK's PoiNearbySearchOption (not served by any registry here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/** What a nearby search looks for: a keyword within radius metres of a location, one page of results. */
public class PoiNearbySearchOption {
    LatLng location;
    int radius = 1000;
    String keyword;
    int pageNum;
    int pageCapacity = 10;
    int scope = 1;

    public PoiNearbySearchOption() {
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    /** 1: basic fields only; 2: also the detail (PoiInfo.getPoiDetailInfo()). */
    public PoiNearbySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
