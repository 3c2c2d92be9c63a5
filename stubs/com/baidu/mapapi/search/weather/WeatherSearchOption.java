// Stand-in for the Baidu Map SDK's WeatherSearchOption (not served by any registry here).
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.model.LatLng;

/** Where to ask the weather for, and which parts. */
public class WeatherSearchOption {
    LatLng location;
    WeatherDataType weatherDataType = WeatherDataType.WEATHER_DATA_TYPE_ALL;

    public WeatherSearchOption() {
    }

    public WeatherSearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public WeatherSearchOption weatherDataType(WeatherDataType weatherDataType) {
        this.weatherDataType = weatherDataType;
        return this;
    }
}
