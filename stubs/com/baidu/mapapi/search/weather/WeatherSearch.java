// Stand-in for the Baidu Map SDK's WeatherSearch (not served by any registry here).
package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.StandInData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the weather of the stand-in data's city nearest to the asked location (its centre within
 * 100 km; else RESULT_NOT_FOUND), later on the main looper, to the listener set when asked.
 */
public class WeatherSearch {
    static final double CITY_REACH_METRES = 100_000;

    private OnGetWeatherResultListener listener;
    private volatile boolean destroyed;

    private WeatherSearch() {
    }

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when the option is null or this search was destroyed. */
    public boolean request(WeatherSearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        WeatherResult result = find(option);
        OnGetWeatherResultListener target = listener;
        if (target != null) {
            StandInData.deliver(() -> {
                if (!destroyed) {
                    target.onGetWeatherResultListener(result);
                }
            });
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static WeatherResult find(WeatherSearchOption option) {
        if (option.location == null) {
            return new WeatherResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR, null, null);
        }
        StandInData.City city = StandInData.get().nearestCity(option.location.latitude, option.location.longitude,
                CITY_REACH_METRES);
        if (city == null || city.weather == null) {
            return new WeatherResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        }
        StandInData.Weather weather = city.weather;
        List<WeatherSearchForecasts> forecasts = new ArrayList<>();
        for (int[] day : weather.forecasts) {
            forecasts.add(new WeatherSearchForecasts(day[0], day[1]));
        }
        return new WeatherResult(SearchResult.ERRORNO.NO_ERROR,
                new WeatherSearchRealTime(weather.temperature, weather.phenomenon, weather.windDirection, weather.windPower),
                Collections.unmodifiableList(forecasts));
    }
}
