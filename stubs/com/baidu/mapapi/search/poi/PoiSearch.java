// Stand-in for the Baidu Map SDK's PoiSearch (not served by any registry here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.StandInData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Searches the stand-in data for places by keyword, within a city or around a point, and hands the
 * PoiResult to the listener that was set when the search was made, later on the main looper.
 * A place matches a keyword when its name equals, starts with or holds it, when its tag holds it, or
 * (for keywords of 2+ characters) when the keyword's characters appear in order in its name or tag
 * ("公交站" matches the tag "公交车站"); city results come best match first, nearby results nearest first.
 * A nearby search without a keyword finds every place in its radius; a city search needs a keyword and a city.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private volatile boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Returns false (and answers nothing) when the option is null or this search was destroyed. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        answer(findInCity(option));
        return true;
    }

    /** Returns false (and answers nothing) when the option is null or this search was destroyed. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        answer(findNearby(option));
        return true;
    }

    /** Stops this search: answers not yet handed over are dropped and later searches return false. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void answer(PoiResult result) {
        OnGetPoiSearchResultListener target = listener;
        if (target == null) {
            return;
        }
        StandInData.deliver(() -> {
            if (!destroyed) {
                target.onGetPoiResult(result);
            }
        });
    }

    private static final class Hit {
        final StandInData.Place place;
        final int rank;
        final int order;
        final double distance;

        Hit(StandInData.Place place, int rank, int order, double distance) {
            this.place = place;
            this.rank = rank;
            this.order = order;
            this.distance = distance;
        }
    }

    static PoiResult findInCity(PoiCitySearchOption option) {
        if (isBlank(option.city) || isBlank(option.keyword) || option.pageNum < 0 || option.pageCapacity <= 0) {
            return new PoiResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR, null);
        }
        List<String> tags = new ArrayList<>();
        if (option.tag != null) {
            for (String tag : option.tag.split("[,;，；\\s]+")) {
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        List<StandInData.Place> places = StandInData.get().places;
        List<Hit> hits = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            StandInData.Place place = places.get(i);
            if (!StandInData.sameCity(place.city, option.city) || !hasAnyTag(place, tags)) {
                continue;
            }
            int rank = rank(option.keyword, place);
            if (rank >= 0) {
                hits.add(new Hit(place, rank, i, 0));
            }
        }
        hits.sort(Comparator.<Hit>comparingInt(h -> h.rank)
                .thenComparingInt(h -> h.place.name.length())
                .thenComparingInt(h -> h.order));
        return page(hits, option.pageNum, option.pageCapacity, option.scope, false);
    }

    static PoiResult findNearby(PoiNearbySearchOption option) {
        LatLng centre = option.location;
        if (centre == null || option.radius <= 0 || option.pageNum < 0
                || option.pageCapacity <= 0) {
            return new PoiResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR, null);
        }
        List<StandInData.Place> places = StandInData.get().places;
        List<Hit> hits = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            StandInData.Place place = places.get(i);
            if (!place.hasPosition()) {
                continue;
            }
            double distance = StandInData.distance(centre.latitude, centre.longitude, place.lat, place.lng);
            if (distance > option.radius) {
                continue;
            }
            int rank = isBlank(option.keyword) ? 0 : rank(option.keyword, place);
            if (rank >= 0) {
                hits.add(new Hit(place, rank, i, distance));
            }
        }
        hits.sort(Comparator.<Hit>comparingDouble(h -> h.distance)
                .thenComparingInt(h -> h.rank)
                .thenComparingInt(h -> h.order));
        return page(hits, option.pageNum, option.pageCapacity, option.scope, true);
    }

    private static PoiResult page(List<Hit> hits, int pageNum, int pageCapacity, int scope, boolean withDistance) {
        long from = (long) pageNum * pageCapacity;
        if (from >= hits.size()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = (int) from; i < Math.min(hits.size(), from + pageCapacity); i++) {
            Hit hit = hits.get(i);
            pois.add(toPoiInfo(hit.place, scope, withDistance ? (int) Math.round(hit.distance) : 0));
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, pois);
    }

    private static PoiInfo toPoiInfo(StandInData.Place place, int scope, int distance) {
        PoiInfo info = new PoiInfo();
        info.uid = place.uid;
        info.name = place.name;
        info.address = place.address;
        info.city = place.city;
        info.location = place.hasPosition() ? new LatLng(place.lat, place.lng) : null;
        info.distance = distance;
        info.type = place.kind == StandInData.KIND_LINE ? PoiInfo.POITYPE.BUS_LINE
                : place.kind == StandInData.KIND_STATION ? PoiInfo.POITYPE.BUS_STATION : PoiInfo.POITYPE.POINT;
        if (scope == 2) {
            info.setPoiDetailInfo(new PoiDetailInfo(place.tag));
        }
        return info;
    }

    private static boolean hasAnyTag(StandInData.Place place, List<String> tags) {
        if (tags.isEmpty()) {
            return true;
        }
        for (String tag : tags) {
            if (place.tag.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /** 0 same name, 1 name starts with it, 2 name holds it, 3 tag holds it, 4 its characters in order; -1 no match. */
    static int rank(String keyword, StandInData.Place place) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        String name = place.name.toLowerCase(Locale.ROOT);
        String tag = place.tag.toLowerCase(Locale.ROOT);
        if (name.equals(key)) {
            return 0;
        }
        if (name.startsWith(key)) {
            return 1;
        }
        if (name.contains(key)) {
            return 2;
        }
        if (tag.contains(key)) {
            return 3;
        }
        if (key.length() >= 2 && (inOrder(key, name) || inOrder(key, tag))) {
            return 4;
        }
        return -1;
    }

    private static boolean inOrder(String key, String text) {
        int at = 0;
        for (int i = 0; i < key.length(); i++) {
            at = text.indexOf(key.charAt(i), at);
            if (at < 0) {
                return false;
            }
            at++;
        }
        return true;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
