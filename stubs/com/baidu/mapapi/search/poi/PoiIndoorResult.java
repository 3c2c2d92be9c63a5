// Stand-in for the Baidu Map SDK's PoiIndoorResult (not served by any registry here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Only a listener parameter type here: the stand-in PoiSearch never produces one. */
public class PoiIndoorResult extends SearchResult {
    public PoiIndoorResult() {
    }
}
