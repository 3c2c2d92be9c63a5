// Stand-in for the Baidu Map SDK's WeatherDataType (not served by any registry here).
package com.baidu.mapapi.search.weather;

/** Which weather parts to ask for; the callers ask for everything. */
public enum WeatherDataType {
    WEATHER_DATA_TYPE_ALL
}
