// Stand-in for the Baidu Map SDK's BusLineSearchOption (not served by any registry here).
package com.baidu.mapapi.search.busline;

/** Which bus line to look up: the uid of a bus-line POI, in its city. */
public class BusLineSearchOption {
    String city;
    String uid;

    public BusLineSearchOption() {
    }

    public BusLineSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public BusLineSearchOption uid(String uid) {
        this.uid = uid;
        return this;
    }
}
