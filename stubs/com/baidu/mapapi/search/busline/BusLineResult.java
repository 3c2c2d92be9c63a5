// Stand-in for the Baidu Map SDK's BusLineResult (not served by any registry here).
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** A bus line: its name "1路(复兴门-建国门)", its direction "复兴门-建国门" and its stations in running order. */
public class BusLineResult extends SearchResult {
    private String uid;
    private String busLineName;
    private String lineDirection;
    private List<BusStation> stations;

    public BusLineResult() {
    }

    BusLineResult(ERRORNO error) {
        this.error = error;
    }

    BusLineResult(String uid, String busLineName, String lineDirection, List<BusStation> stations) {
        this.uid = uid;
        this.busLineName = busLineName;
        this.lineDirection = lineDirection;
        this.stations = stations;
    }

    public String getUid() {
        return uid;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getLineDirection() {
        return lineDirection;
    }

    public List<BusStation> getStations() {
        return stations;
    }

    /** One stop of the line. */
    public static class BusStation {
        private final String title;
        private final LatLng location;

        BusStation(String title, LatLng location) {
            this.title = title;
            this.location = location;
        }

        public String getTitle() {
            return title;
        }

        public LatLng getLocation() {
            return location;
        }
    }
}
