// Stand-in for the Baidu Map SDK's PoiResult (not served by any registry here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** The answer of a city or nearby POI search: one page of places, or null with an error. */
public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;

    public PoiResult() {
    }

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        this.error = error;
        this.allPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
