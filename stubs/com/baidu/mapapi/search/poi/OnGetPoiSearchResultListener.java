// Stand-in for the Baidu Map SDK's OnGetPoiSearchResultListener (not served by any registry here).
package com.baidu.mapapi.search.poi;

/** Receives the answers of a PoiSearch (on the main thread). */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
