// Stand-in for the Baidu Map SDK's OnGetBusLineSearchResultListener (not served by any registry here).
package com.baidu.mapapi.search.busline;

/** Receives the answers of a BusLineSearch (on the main thread). */
public interface OnGetBusLineSearchResultListener {
    void onGetBusLineResult(BusLineResult result);
}
