// Stand-in for the Baidu Map SDK's BusLineSearch (not served by any registry here).
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.StandInData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks a bus line up by its uid (from a bus-line PoiInfo) in the stand-in data and hands the
 * BusLineResult to the listener that was set when the search was made, later on the main looper.
 * A uid that is no bus line of the given city answers RESULT_NOT_FOUND.
 */
public class BusLineSearch {
    private OnGetBusLineSearchResultListener listener;
    private volatile boolean destroyed;

    private BusLineSearch() {
    }

    public static BusLineSearch newInstance() {
        return new BusLineSearch();
    }

    public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when the option is null or this search was destroyed. */
    public boolean searchBusLine(BusLineSearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        BusLineResult result = find(option);
        OnGetBusLineSearchResultListener target = listener;
        if (target != null) {
            StandInData.deliver(() -> {
                if (!destroyed) {
                    target.onGetBusLineResult(result);
                }
            });
        }
        return true;
    }

    /** Stops this search: answers not yet handed over are dropped and later searches return false. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static BusLineResult find(BusLineSearchOption option) {
        if (option.city == null || option.city.trim().isEmpty() || option.uid == null || option.uid.trim().isEmpty()) {
            return new BusLineResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR);
        }
        StandInData.Line line = StandInData.get().lines.get(option.uid.trim());
        if (line == null || !StandInData.sameCity(line.poi.city, option.city)) {
            return new BusLineResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        }
        List<BusLineResult.BusStation> stations = new ArrayList<>();
        for (StandInData.Place stop : line.stations) {
            stations.add(new BusLineResult.BusStation(stop.name, new LatLng(stop.lat, stop.lng)));
        }
        String direction = line.stations.get(0).name + "-" + line.stations.get(line.stations.size() - 1).name;
        return new BusLineResult(line.poi.uid, line.poi.name + "(" + direction + ")", direction,
                Collections.unmodifiableList(stations));
    }
}
