// Stand-in for the Baidu Map SDK's WeatherSearchRealTime (not served by any registry here).
package com.baidu.mapapi.search.weather;

/** The weather now: temperature in °C, phenomenon ("晴"), wind direction ("南风") and power ("2级"). */
public class WeatherSearchRealTime {
    private final int temperature;
    private final String phenomenon;
    private final String windDirection;
    private final String windPower;

    WeatherSearchRealTime(int temperature, String phenomenon, String windDirection, String windPower) {
        this.temperature = temperature;
        this.phenomenon = phenomenon;
        this.windDirection = windDirection;
        this.windPower = windPower;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getPhenomenon() {
        return phenomenon;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }
}
