// Stand-in for the Baidu Map SDK's PoiDetailResult (not served by any registry here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Only a listener parameter type here: the stand-in PoiSearch never produces one. */
public class PoiDetailResult extends SearchResult {
    public PoiDetailResult() {
    }
}
