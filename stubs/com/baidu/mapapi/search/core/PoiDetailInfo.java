// Stand-in for the Baidu Map SDK's PoiDetailInfo (not served by any registry here).
package com.baidu.mapapi.search.core;

/** The detail part of a POI (filled when a search asks for scope 2): its category tag, e.g. "交通设施;公交车站". */
public class PoiDetailInfo {
    public String tag;

    public PoiDetailInfo() {
    }

    public PoiDetailInfo(String tag) {
        this.tag = tag;
    }
}
