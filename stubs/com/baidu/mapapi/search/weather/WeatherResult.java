// Stand-in for the Baidu Map SDK's WeatherResult (not served by any registry here).
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** The weather answer: the weather now and the daily forecasts (today first). */
public class WeatherResult extends SearchResult {
    private WeatherSearchRealTime realTimeWeather;
    private List<WeatherSearchForecasts> forecasts;

    public WeatherResult() {
    }

    WeatherResult(ERRORNO error, WeatherSearchRealTime realTimeWeather, List<WeatherSearchForecasts> forecasts) {
        this.error = error;
        this.realTimeWeather = realTimeWeather;
        this.forecasts = forecasts;
    }

    public WeatherSearchRealTime getRealTimeWeather() {
        return realTimeWeather;
    }

    public List<WeatherSearchForecasts> getForecasts() {
        return forecasts;
    }
}
