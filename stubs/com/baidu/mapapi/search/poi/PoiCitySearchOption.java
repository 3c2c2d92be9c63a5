// Stand-in for the Baidu Map SDK's PoiCitySearchOption (not served by any registry here).
package com.baidu.mapapi.search.poi;

/** What a city search looks for: a keyword in a city, optionally narrowed to category tags, one page of results. */
public class PoiCitySearchOption {
    String city;
    String keyword;
    String tag;
    int pageNum;
    int pageCapacity = 10;
    int scope = 1;

    public PoiCitySearchOption() {
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** Category words separated by ',' or ';' (e.g. "公交线路"); a place matches when its tag holds one of them. */
    public PoiCitySearchOption tag(String tag) {
        this.tag = tag;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    /** 1: basic fields only; 2: also the detail (PoiInfo.getPoiDetailInfo()). */
    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
