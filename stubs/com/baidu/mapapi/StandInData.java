// Stand-in for the Baidu Map SDK's servers (not served by any registry here): the data the search/location stand-ins use.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cities, weather, bus stations, bus lines and other places the stand-ins search over, read from
 * the tab-separated file named by the system property "baidu.data" or, when that is not set, from the
 * class path resource com/baidu/mapapi/baidu-data.tsv. Not part of the SDK's API.
 */
public final class StandInData {
    public static final String RESOURCE = "com/baidu/mapapi/baidu-data.tsv";
    public static final String FILE_PROPERTY = "baidu.data";
    public static final double EARTH_RADIUS = 6378137.0;

    public static final int KIND_PLACE = 0;
    public static final int KIND_STATION = 1;
    public static final int KIND_LINE = 2;

    public static final class City {
        public final String name;
        public final String province;
        public final double lat;
        public final double lng;
        public Weather weather;

        City(String name, String province, double lat, double lng) {
            this.name = name;
            this.province = province;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final class Weather {
        public final int temperature;
        public final String phenomenon;
        public final String windDirection;
        public final String windPower;
        /** One {low, high} pair per day, today first. */
        public final List<int[]> forecasts;

        Weather(int temperature, String phenomenon, String windDirection, String windPower, List<int[]> forecasts) {
            this.temperature = temperature;
            this.phenomenon = phenomenon;
            this.windDirection = windDirection;
            this.windPower = windPower;
            this.forecasts = forecasts;
        }
    }

    /** A searchable place: a plain place, a bus station or a bus line (a line has no position: lat/lng are NaN). */
    public static final class Place {
        public final String uid;
        public final String city;
        public final String district;
        public final String name;
        public final int kind;
        public String tag;
        public String address;
        public final double lat;
        public final double lng;

        Place(String uid, String city, String district, String name, int kind, String tag, double lat, double lng) {
            this.uid = uid;
            this.city = city;
            this.district = district;
            this.name = name;
            this.kind = kind;
            this.tag = tag;
            this.address = "";
            this.lat = lat;
            this.lng = lng;
        }

        public boolean hasPosition() {
            return !Double.isNaN(lat) && !Double.isNaN(lng);
        }
    }

    public static final class Line {
        public final Place poi;
        public final List<Place> stations;

        Line(Place poi, List<Place> stations) {
            this.poi = poi;
            this.stations = stations;
        }
    }

    private static StandInData cached;
    private static String cachedSource;
    private static Handler mainHandler;

    public final List<City> cities = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();
    public final Map<String, Line> lines = new LinkedHashMap<>();

    private StandInData() {
    }

    /** The data, read once per source (the file of system property "baidu.data", else the class path resource). */
    public static synchronized StandInData get() {
        String file = System.getProperty(FILE_PROPERTY);
        String source = file != null && !file.isEmpty() ? file : "classpath:" + RESOURCE;
        if (cached == null || !source.equals(cachedSource)) {
            try (InputStream in = open(file)) {
                cached = parse(in);
                cachedSource = source;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the Baidu stand-in data from " + source, e);
            }
        }
        return cached;
    }

    private static InputStream open(String file) throws IOException {
        if (file != null && !file.isEmpty()) {
            return new FileInputStream(file);
        }
        InputStream in = StandInData.class.getClassLoader() != null
                ? StandInData.class.getClassLoader().getResourceAsStream(RESOURCE) : null;
        if (in == null) {
            in = StandInData.class.getResourceAsStream("/" + RESOURCE);
        }
        if (in == null) {
            throw new IOException(RESOURCE + " is not on the class path (set -D" + FILE_PROPERTY + "=<file> instead)");
        }
        return in;
    }

    private static StandInData parse(InputStream in) throws IOException {
        StandInData data = new StandInData();
        Map<String, City> cityByName = new LinkedHashMap<>();
        Map<String, Place> stationByUid = new LinkedHashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String row;
        int number = 0;
        while ((row = reader.readLine()) != null) {
            number++;
            if (row.isBlank() || row.startsWith("#")) {
                continue;
            }
            String[] f = row.split("\t");
            try {
                switch (f[0]) {
                    case "city": {
                        City city = new City(f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                        cityByName.put(city.name, city);
                        data.cities.add(city);
                        break;
                    }
                    case "weather": {
                        List<int[]> days = new ArrayList<>();
                        for (String day : f[6].split(";")) {
                            String[] lowHigh = day.split(",");
                            days.add(new int[]{Integer.parseInt(lowHigh[0].trim()), Integer.parseInt(lowHigh[1].trim())});
                        }
                        City city = cityByName.get(f[1]);
                        if (city == null) {
                            throw new IllegalArgumentException("unknown city " + f[1]);
                        }
                        city.weather = new Weather(Integer.parseInt(f[2]), f[3], f[4], f[5], days);
                        break;
                    }
                    case "station": {
                        Place station = new Place(f[1], f[2], f[3], f[4], KIND_STATION, "交通设施;公交车站",
                                Double.parseDouble(f[5]), Double.parseDouble(f[6]));
                        stationByUid.put(station.uid, station);
                        data.places.add(station);
                        break;
                    }
                    case "line": {
                        List<Place> stops = new ArrayList<>();
                        for (String uid : f[4].split(";")) {
                            Place stop = stationByUid.get(uid.trim());
                            if (stop == null) {
                                throw new IllegalArgumentException("unknown station " + uid);
                            }
                            stops.add(stop);
                            stop.address = stop.address.isEmpty() ? f[3] : stop.address + ";" + f[3];
                        }
                        Place poi = new Place(f[1], f[2], "", f[3], KIND_LINE, "交通设施;公交线路", Double.NaN, Double.NaN);
                        List<String> titles = new ArrayList<>();
                        for (Place stop : stops) {
                            titles.add(stop.name);
                        }
                        poi.address = String.join(";", titles);
                        data.places.add(poi);
                        data.lines.put(poi.uid, new Line(poi, Collections.unmodifiableList(stops)));
                        break;
                    }
                    case "poi":
                        data.places.add(new Place(f[1], f[2], f[3], f[4], KIND_PLACE, f[5],
                                Double.parseDouble(f[6]), Double.parseDouble(f[7])));
                        break;
                    default:
                        throw new IllegalArgumentException("unknown row kind " + f[0]);
                }
            } catch (RuntimeException e) {
                throw new IOException("Bad row " + number + " in the Baidu stand-in data: " + row, e);
            }
        }
        return data;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = (p2 - p1) / 2;
        double dLng = Math.toRadians(lng2 - lng1) / 2;
        double h = Math.sin(dLat) * Math.sin(dLat) + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng) * Math.sin(dLng);
        return 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * EARTH_RADIUS;
    }

    /** "北京市", "北京" and " 北京市 " name the same city. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && cityKey(a).equals(cityKey(b)) && !cityKey(a).isEmpty();
    }

    private static String cityKey(String city) {
        String key = city.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    public City city(String name) {
        for (City city : cities) {
            if (sameCity(city.name, name)) {
                return city;
            }
        }
        return null;
    }

    /** The city whose centre is nearest to the point, if that centre is within maxMetres; else null. */
    public City nearestCity(double lat, double lng, double maxMetres) {
        City best = null;
        double bestDistance = maxMetres;
        for (City city : cities) {
            double d = distance(lat, lng, city.lat, city.lng);
            if (d <= bestDistance) {
                best = city;
                bestDistance = d;
            }
        }
        return best;
    }

    /** The positioned place of the given city nearest to the point, or null. */
    public Place nearestPlace(String city, double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places) {
            if (place.hasPosition() && sameCity(place.city, city)) {
                double d = distance(lat, lng, place.lat, place.lng);
                if (d < bestDistance) {
                    best = place;
                    bestDistance = d;
                }
            }
        }
        return best;
    }

    /** Runs the callback later on the main looper, like the SDK's asynchronous answers; at once if there is no main looper. */
    public static void deliver(Runnable callback) {
        deliverDelayed(callback, 0);
    }

    public static void deliverDelayed(Runnable callback, long delayMillis) {
        Handler handler = mainHandler();
        if (handler == null) {
            // With no main looper the listener runs on the caller's thread before the search call
            // returns, unlike the SDK, whose search answers arrive later through the listener.
            callback.run();
        } else {
            handler.postDelayed(callback, delayMillis);
        }
    }

    public static void cancel(Runnable callback) {
        Handler handler = mainHandler();
        if (handler != null) {
            handler.removeCallbacks(callback);
        }
    }

    private static synchronized Handler mainHandler() {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return null;
        }
        if (mainHandler == null || mainHandler.getLooper() != main) {
            mainHandler = new Handler(main);
        }
        return mainHandler;
    }
}
