// Stand-in for the Baidu Map SDK's OnGetWeatherResultListener (not served by any registry here).
package com.baidu.mapapi.search.weather;

/** Receives the answers of a WeatherSearch (on the main thread). */
public interface OnGetWeatherResultListener {
    void onGetWeatherResultListener(WeatherResult result);
}
