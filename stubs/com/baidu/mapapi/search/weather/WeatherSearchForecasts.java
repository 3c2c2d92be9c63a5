// Stand-in for the Baidu Map SDK's WeatherSearchForecasts (not served by any registry here).
package com.baidu.mapapi.search.weather;

/** One day's forecast: lowest and highest temperature in °C. */
public class WeatherSearchForecasts {
    private final int lowestTemp;
    private final int highestTemp;

    WeatherSearchForecasts(int lowestTemp, int highestTemp) {
        this.lowestTemp = lowestTemp;
        this.highestTemp = highestTemp;
    }

    public int getHighestTemp() {
        return highestTemp;
    }

    public int getLowestTemp() {
        return lowestTemp;
    }
}
