/*
 * Wraps the Baidu map SDK's POI and bus-line searches in one shared manager and turns their
 * results into BusStation and BusLine entities, and from those into tree nodes for a list adapter.
 * The callback methods pass results straight to the caller's listener. The coroutine methods
 * switch to the IO dispatcher, and the city, radius and bus-line ones wrap their request in a
 * ten-second timeout. nearbyBusLines chains these calls: a nearby POI search yields stations, each
 * station's parsed line numbers are searched by keyword, and the first hit's uid is queried as a
 * bus line whose resolved form replaces the parsed one. The PoiSearch and BusLineSearch objects
 * are created lazily by ensureSearchers and shared by every callback search, so after release they
 * are rebuilt on the next search.
 */
package unnamed;









import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.belriza.zzvkqgehqd.entity.BusLine;
import com.belriza.zzvkqgehqd.entity.BusStation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Companion.getInstance creates the manager it hands out on its first call and returns that same
 * object afterwards.
 */
public final class BusSearchManager {
    @Nullable
    private static volatile BusSearchManager instance;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private PoiSearch poiSearch;
    @Nullable
    private BusLineSearch busLineSearch;

    @NotNull
    private String city = decodeString(new byte[]{}, new byte[]{});

    @NotNull
    private final Map<String, List<BusStation>> stationCache = new LinkedHashMap<String, List<BusStation>>();
    @NotNull
    private final Map<String, BusLineResult> busLineCache = new LinkedHashMap<String, BusLineResult>();

    @NotNull
    private final String nullCheckMessage = decodeString(new byte[]{}, new byte[]{});

    private BusSearchManager() {}

    /**
     * The marker argument is ignored; Companion.getInstance passes null here to reach the private
     * constructor.
     */
    public BusSearchManager(DefaultConstructorMarker marker) {
        this();
    }

    // Repeating-key XOR; the class-name terms in the bound cancel out
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < BusSearchManager.class.getName().length() + length - BusSearchManager.class.getName().length()) {
            // Wraps the key index so the key repeats: for 5 data bytes and a 2-byte key, data
            // bytes 0 to 4 are XORed with key bytes 0, 1, 0, 1, 0. A non-empty data array
            // therefore needs a non-empty key, or key[0] is read out of bounds.
            if (k >= keyLength) {
                k = 0;
            }
            // The array passed in is changed in place and that same array is returned, so the
            // caller's input bytes no longer hold their earlier values.
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        // Reads the XOR output as UTF-8. Because xorBytes works in place, the data array given
        // here is consumed by the call.
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * These static accessors let the local coroutine classes and the anonymous listener below read
     * and write the manager's private fields; each does only the one field access.
     */
    public static final Map access$getBusLineCache$p(BusSearchManager manager) {
        return manager.busLineCache;
    }

    public static final PoiSearch access$getPoiSearch$p(BusSearchManager manager) {
        return manager.poiSearch;
    }

    public static final BusLineSearch access$getBusLineSearch$p(BusSearchManager manager) {
        return manager.busLineSearch;
    }

    // the cancel handlers forget the searcher they destroyed, so that the next search makes a new one
    public static final void access$setPoiSearch$p(BusSearchManager manager, PoiSearch poiSearch) {
        manager.poiSearch = poiSearch;
    }

    public static final void access$setBusLineSearch$p(BusSearchManager manager, BusLineSearch busLineSearch) {
        manager.busLineSearch = busLineSearch;
    }

    public static final String access$getNullCheckMessage$p(BusSearchManager manager) {
        return manager.nullCheckMessage;
    }

    public static final String access$getCity$p(BusSearchManager manager) {
        return manager.city;
    }

    /**
     * Companion.getInstance reads and publishes the singleton field through this pair.
     */
    public static final BusSearchManager access$getInstance$cp() {
        return instance;
    }

    public static final void access$setInstance$cp(BusSearchManager manager) {
        instance = manager;
    }

    // Haversine great-circle distance in metres
    private final double computeDistance(LatLng latLng1, LatLng latLng2) {
        // Latitudes and longitudes arrive in degrees, and Math's trigonometric functions need
        // radians.
        double lat1 = Math.toRadians(latLng1.latitude);
        double lng1 = Math.toRadians(latLng1.longitude);
        double lat2 = Math.toRadians(latLng2.latitude);
        double lng2 = Math.toRadians(latLng2.longitude);
        double two = 2;
        // Half of the latitude difference feeds the first haversine term, sin² of that half angle.
        double halfLat = (lat2 - lat1) / two;
        double sinLatSquared = Math.sin(halfLat) * Math.sin(halfLat);
        double cosProduct = Math.cos(lat1) * Math.cos(lat2);
        double halfLng = (lng2 - lng1) / two;
        // h is the haversine of the central angle between the points. For real coordinates it
        // stays between 0 and 1, which keeps both square roots below defined.
        double h = sinLatSquared + cosProduct * Math.sin(halfLng) * Math.sin(halfLng);
        // atan2 of √h and √(1−h) gives half the central angle in radians, scaled by 6378137 m, the
        // WGS-84 equatorial radius. For two points 0.01° of latitude apart on one meridian:
        // 0.01·π/180 ≈ 0.0001745 rad, times 6378137 ≈ 1113 m.
        return two * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 6.378137E06;
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    /**
     * Later searches read the field at call time, so a change affects only searches started after
     * it.
     */
    public final void setCity(@NotNull String city) {
        this.city = city;
    }

    /**
     * Creates each SDK searcher only when it is missing, so repeated calls reuse the same objects
     * and a call after release builds fresh ones.
     */
    public final void ensureSearchers() {
        if (poiSearch == null) poiSearch = PoiSearch.newInstance();
        if (busLineSearch == null) busLineSearch = BusLineSearch.newInstance();
    }

    /**
     * Empties both caches but keeps the searchers alive, unlike release.
     */
    public final void clearCaches() {
        stationCache.clear();
        busLineCache.clear();
    }

    /**
     * Destroys the SDK searchers and then nulls the fields, so later searches go through
     * ensureSearchers and get new instances instead of a destroyed one. The caches are emptied
     * too.
     */
    public final void release() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        poiSearch = null;
        if (busLineSearch != null) {
            busLineSearch.destroy();
        }
        busLineSearch = null;
        stationCache.clear();
        busLineCache.clear();
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces radius with 1000, and bit 4 replaces keyword
     * with the decoded default. The marker argument is ignored.
     */
    public static void searchPoiNearby$default(BusSearchManager manager, LatLng latLng, int radius, String keyword,
            OnGetPoiSearchResultListener listener, int mask, Object marker) {
        manager.searchPoiNearby(latLng, (mask & 2) != 0 ? 1000 : radius,
                (mask & 4) != 0 ? decodeString(new byte[]{}, new byte[]{}) : keyword,
                listener);
    }

    /**
     * Starts an asynchronous nearby search. The result arrives through listener, not through a
     * return value.
     */
    public final void searchPoiNearby(@NotNull LatLng latLng, int radius, @NotNull String keyword, @NotNull OnGetPoiSearchResultListener listener) {
        try {
            ensureSearchers();
            if (poiSearch != null) {
                // The shared PoiSearch holds a single listener, so this replaces whatever listener
                // an earlier call set.
                poiSearch.setOnGetPoiSearchResultListener(listener);
            }
            // Asks only for page 0 with at most five results. scope(2) requests detailed results,
            // whose PoiDetailInfo and tag toBusStations and parseBusLines read.
            PoiNearbySearchOption option = new PoiNearbySearchOption()
                    .location(latLng)
                    .radius(radius)
                    .keyword(keyword)
                    .pageNum(0)
                    .pageCapacity(5)
                    .scope(2);
            if (poiSearch != null) {
                poiSearch.searchNearby(option);
            }
        } catch (Exception e) {
            // Any exception from the SDK calls is caught here, so the caller sees no exception and
            // the listener gets no result for this request.
            new StringBuilder()
                    .append(decodeString(new byte[]{}, new byte[]{}))
                    .append(e.getMessage());
        }
    }

    /**
     * Like searchPoiNearby, but searches a whole city by keyword with a fixed tag, asking for page
     * 0 with up to 50 results.
     */
    public final void searchInCity(@NotNull String city, @NotNull String keyword, @NotNull OnGetPoiSearchResultListener listener) {
        try {
            ensureSearchers();
            if (poiSearch != null) {
                poiSearch.setOnGetPoiSearchResultListener(listener);
            }
            PoiCitySearchOption option = new PoiCitySearchOption()
                    .city(city)
                    .keyword(keyword)
                    .tag(decodeString(new byte[]{}, new byte[]{}))
                    .pageCapacity(50)
                    .pageNum(0);
            if (poiSearch != null) {
                poiSearch.searchInCity(option);
            }
        } catch (Exception e) {
            new StringBuilder()
                    .append(decodeString(new byte[]{}, new byte[]{}))
                    .append(e.getMessage());
        }
    }

    /**
     * Looks up one bus line by uid within city. The result reaches listener through the shared
     * BusLineSearch, and as with the POI methods, each call replaces the previous listener.
     */
    public final void searchBusLine(@NotNull String city, @NotNull String uid, @NotNull OnGetBusLineSearchResultListener listener) {
        try {
            ensureSearchers();
            if (busLineSearch != null) {
                busLineSearch.setOnGetBusLineSearchResultListener(listener);
            }
            BusLineSearchOption opt = new BusLineSearchOption()
                    .city(city)
                    .uid(uid);
            if (busLineSearch != null) {
                busLineSearch.searchBusLine(opt);
            }
        } catch (Exception e) {
            new StringBuilder()
                    .append(decodeString(new byte[]{}, new byte[]{}))
                    .append(e.getMessage());
        }
    }

    @NotNull
    public final List<Marker> addMarkers(@NotNull BaiduMap baiduMap, @NotNull List<? extends PoiInfo> poiList) {
        List markers = new ArrayList();
        for (PoiInfo poiInfo : poiList) {
            LatLng latLng = poiInfo.location;
            // addOverlay builds the overlay from its options. MarkerOptions produce a Marker, and
            // the cast below depends on that.
            Overlay overlay = baiduMap.addOverlay(new MarkerOptions()
                    .position(latLng)
                    .title(poiInfo.name)
                    .icon(BitmapDescriptorFactory.fromResource(com.busapp.transit.R.drawable.ic_bus_station))
                    .draggable(false)
                    .zIndex(9));
            Marker rawMarker = (Marker) overlay;
            Bundle bundle = new Bundle();
            // The PoiInfo itself goes into the marker's Bundle under a fixed key, so code that
            // later holds this Marker can read the POI back through getExtraInfo.
            bundle.putParcelable(decodeString(new byte[]{}, new byte[]{}), poiInfo);
            rawMarker.setExtraInfo(bundle);
            markers.add(rawMarker);
        }
        return markers;
    }

    @NotNull
    public final List<BusStation> toBusStations(@NotNull PoiResult result, @NotNull LatLng latLng) {
        List<BusStation> stations = new ArrayList<>();
        for (PoiInfo info : result.getAllPoi()) {
            PoiDetailInfo poiDetailInfo = info.getPoiDetailInfo();
            // A POI is dropped only when it has detail info with a non-null tag that the
            // StringUtils.contains check rejects. POIs with no details or no tag are kept.
            int skip = 0;
            if (poiDetailInfo != null) {
                String tag = poiDetailInfo.tag;
                if (tag != null && !StringUtils.contains(tag,
                        decodeString(new byte[]{}, new byte[]{}), false, 2, null)) {
                    skip = 1;
                }
            }
            if (skip != 0) {
                continue;
            }
            LatLng location = info.location;
            // computeDistance returns metres as a double, and the cast truncates it, so 1113.9 m
            // becomes 1113.
            int distance = (int) computeDistance(latLng, location);
            // Each station starts out with the line numbers parsed from its own text;
            // nearbyBusLines is what later resolves them.
            List<BusLine> lines = parseBusLines(info);
            String name = info.name;
            stations.add(new BusStation(name, distance, lines));
        }
        return stations;
    }

    // Extracts the line numbers mentioned in the POI tag and address
    private final List<BusLine> parseBusLines(PoiInfo info) {
        List<BusLine> lines = new ArrayList<>();
        PoiDetailInfo poiDetailInfo = info.getPoiDetailInfo();
        String tag;
        if (poiDetailInfo != null) {
            tag = poiDetailInfo.tag;
        } else {
            tag = null;
        }
        // A missing tag or address counts as empty text, so a POI without details is scanned on
        // its address alone.
        String tagText = tag == null ? "" : tag;
        String address = info.address;
        String addressText = address != null ? address : "";
        // Every regex match over the tag followed by the address is taken. distinct drops repeats
        // but keeps first-seen order, so a number that occurs in both parts yields a single
        // BusLine.
        for (Iterator iterator = SequencesKt.distinct(SequencesKt.map(new Regex(decodeString(new byte[]{}, new byte[]{})).findAll(tagText + addressText, 0),
                MatchResult::getValue)).iterator(); iterator.hasNext();) {
            String lineNumber = (String) iterator.next();
            // A parsed line holds only its number, with an empty id, a running count of 0, false
            // for the flag, and an empty station list. nearbyBusLines later tries to swap each one
            // for a resolved line.
            lines.add(new BusLine("", lineNumber,
                    decodeString(new byte[]{}, new byte[]{}), 0, false, new ArrayList<>()));
        }
        return lines;
    }

    /**
     * Default bridge: bit 4 of mask replaces radius with 1000; the marker argument is ignored.
     */
    public static Object nearbyBusLines$default(BusSearchManager manager, Context context, LatLng anchor, int radius,
            Continuation continuation, int mask, Object marker) {
        return manager.nearbyBusLines(context, anchor, (mask & 4) != 0 ? 1000 : radius, continuation);
    }

    // Finds nearby stations and resolves each station's bus lines one after another
    @Nullable
    public final Object nearbyBusLines(@NotNull Context context, @NotNull LatLng anchor, int radius,
            @NotNull Continuation<? super List<? extends BaseNode>> continuation) {
        // A state machine for the coroutine body. Label 0 starts the nearby search, label 1
        // resumes after it, label 2 after a per-line POI search, and label 3 after a bus-line
        // query.
        final class NearbyBusLinesContinuation extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super List<? extends BaseNode>>, Object> {
            /**
             * These fields hold every loop variable across a suspension. Each is written just
             * before a label is set, and read back in the matching resume branch.
             */
            Object station;
            Object lines;
            int label;
            Object destination;
            Object stationIterator;
            Object currentLine;
            Object manager;
            Object lineIterator;
            Object savedStations;
            int savedRadius;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope scope,
                    @Nullable Continuation<? super List<? extends BaseNode>> completion) {
                // invoke builds a fresh instance bound to completion and runs it from the start
                // with a Unit input.
                return ((NearbyBusLinesContinuation) (Object) create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            NearbyBusLinesContinuation(Continuation<? super NearbyBusLinesContinuation> completion) {
                super(2, (Continuation) completion);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < NearbyBusLinesContinuation.class.getName().length() + length
                        - NearbyBusLinesContinuation.class.getName().length()) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value,
                    @NotNull Continuation<?> completion) {
                // create ignores value and builds a new instance; anchor, radius and context come
                // from the enclosing method.
                return (Continuation<Unit>) (Continuation) new NearbyBusLinesContinuation((Continuation) completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                // suspended is the marker a suspending call returns when it will resume this
                // object later rather than return a value now.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                Throwable error;
                List<BaseNode> nodes;
                outer: {
                    BusLine currentLine = null;
                    Iterator lineIterator = null;
                    Collection destination = null;
                    BusStation station = null;
                    BusSearchManager manager;
                    Collection savedStations = null;
                    List lines = null;
                    Object busLineResult = null;
                    int savedRadius = 0;
                    Iterator stationIterator;
                    Throwable busLineError = null;
                    Object poiResult = null;
                    Throwable poiError = null;
                    int searchRadius = 0;
                    Collection stations = null;
                    int step;
                    resume: {
                        Throwable searchError;
                        nearbyFailed: {
                            Object nearbyResult;
                            // Resume dispatch: state 3 brings a bus-line query result, state 2 a
                            // per-line POI search result, and state 1 the nearby search result.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            // A label outside 0 to 3 means the body was resumed in
                                            // a state it never set, so it fails at once.
                                            throw new IllegalStateException(decodeString(new byte[]{},
                                                    new byte[]{}));
                                        }
                                        // Locals are reloaded from the fields saved before the
                                        // label-3 suspension, because a resumed call starts with
                                        // fresh locals.
                                        savedRadius = this.savedRadius;
                                        savedStations = (Collection) this.savedStations;
                                        currentLine = (BusLine) this.currentLine;
                                        lineIterator = (Iterator) this.lineIterator;
                                        lines = (List) this.lines;
                                        station = (BusStation) this.station;
                                        stationIterator = (Iterator) this.stationIterator;
                                        destination = (Collection) this.destination;
                                        manager = (BusSearchManager) this.manager;
                                        try {
                                            // A failed query rethrows its exception here and is
                                            // routed to step 3, which keeps the parsed line.
                                            // Success goes to step 2 to convert the result.
                                            ResultKt.throwOnFailure(result);
                                            busLineResult = result;
                                            step = 2;
                                            break resume;
                                        } catch (Exception caught) {
                                            busLineError = caught;
                                            step = 3;
                                            break resume;
                                        }
                                    }
                                    // The same restore for the label-2 resume: success goes to
                                    // step 1, and a failed POI search goes to step 4.
                                    savedRadius = this.savedRadius;
                                    savedStations = (Collection) this.savedStations;
                                    currentLine = (BusLine) this.currentLine;
                                    lineIterator = (Iterator) this.lineIterator;
                                    lines = (List) this.lines;
                                    station = (BusStation) this.station;
                                    stationIterator = (Iterator) this.stationIterator;
                                    destination = (Collection) this.destination;
                                    manager = (BusSearchManager) this.manager;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        poiResult = result;
                                        step = 1;
                                        break resume;
                                    } catch (Exception caught) {
                                        poiError = caught;
                                        step = 4;
                                        break resume;
                                    }
                                }
                                // If the nearby search itself failed, control jumps to the
                                // nearbyFailed exit, which returns an empty list instead of
                                // throwing.
                                try {
                                    ResultKt.throwOnFailure(result);
                                    nearbyResult = result;
                                } catch (Exception caught) {
                                    searchError = caught;
                                    break nearbyFailed;
                                }
                            } else {
                                // On the first run this throwOnFailure sits outside every catch,
                                // so a failure input propagates to the caller unchanged.
                                ResultKt.throwOnFailure(result);
                                try {
                                    BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                                    new StringBuilder()
                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                            .append(anchor.latitude)
                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                            .append(anchor.longitude)
                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                            .append(radius).append('\u7c73');
                                } catch (Exception caught) {
                                    error = caught;
                                    break outer;
                                }
                                try {
                                    BusSearchManager self = BusSearchManager.this;
                                    LatLng center = anchor;
                                    int searchRange = radius;
                                    String keyword = decodeString(new byte[]{}, new byte[]{});
                                    // label is set before the call, so a suspension resumes in the
                                    // state-1 branch with the PoiResult.
                                    this.label = 1;
                                    nearbyResult = self.searchPoiNearbyCoroutine(center, searchRange, keyword, this);
                                    // When the search returns at once, its result is used directly
                                    // without going through resumption.
                                    if (nearbyResult == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    searchError = caught;
                                    break nearbyFailed;
                                }
                            }
                            PoiResult nearbyPois;
                            try {
                                nearbyPois = (PoiResult) nearbyResult;
                            } catch (Exception caught) {
                                searchError = caught;
                                break nearbyFailed;
                            }
                            try {
                                // If no POI is found near the anchor, the whole search ends with
                                // an empty list before any per-line work.
                                if (nearbyPois.getAllPoi().isEmpty()) {
                                    BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                                    decodeString(new byte[]{}, new byte[]{});
                                    return CollectionsKt.emptyList();
                                }
                                BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                                new StringBuilder()
                                        .append(decodeString(new byte[]{}, new byte[]{}))
                                        .append(nearbyPois.getAllPoi().size())
                                        .append(decodeString(new byte[]{}, new byte[]{}));
                                // toBusStations may drop POIs, so the station loop can see fewer
                                // stations than POIs were found.
                                Iterable<BusStation> found = BusSearchManager.this.toBusStations(nearbyPois,
                                        anchor);
                                manager = BusSearchManager.this;
                                searchRadius = radius;
                                // stations collects the rebuilt stations. It is sized from found,
                                // or from 10 when found is not a Collection with a known size.
                                stations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                                stationIterator = found.iterator();
                                step = 0;
                                break resume;
                            } catch (Exception caught) {
                                error = caught;
                                break outer;
                            }
                        }
                        // Reached only when the nearby search threw or its result could not be
                        // cast to PoiResult; the caller then receives an empty list.
                        try {
                            BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                            new StringBuilder()
                                    .append(decodeString(new byte[]{}, new byte[]{}))
                                    .append(searchError.getMessage());
                            return CollectionsKt.emptyList();
                        } catch (Exception caught) {
                            error = caught;
                            break outer;
                        }
                    }
                    // Each pass runs one step. Step 0 moves to the next station, 1 reads a
                    // per-line POI result, 2 converts a bus-line result, and 3 and 4 keep the
                    // parsed line after a query or search failure. continue re-enters with a new
                    // step; break nextLine drops into the per-line loop below.
                    stationLoop: while (true) {
                        BusLine line = null;
                        Throwable lineError = null;
                        int failed;
                        nextLine: {
                            Throwable stepError;
                            lineFailed: {
                                lineDone: {
                                    lineAdded: {
                                        Throwable queryError;
                                        switch (step) {
                                            case 0:
                                                try {
                                                    // When the stations run out, the rebuilt list
                                                    // becomes tree nodes, and those are the method's
                                                    // result.
                                                    if (!stationIterator.hasNext()) {
                                                        List mapped = (List) stations;
                                                        nodes = BusSearchManager.this.buildStationNodes(mapped);
                                                        BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                                                        new StringBuilder()
                                                                .append(decodeString(new byte[]{}, new byte[]{}))
                                                                .append(nodes.size())
                                                                .append(decodeString(new byte[]{}, new byte[]{}));
                                                        return nodes;
                                                    }
                                                    station = (BusStation) stationIterator.next();
                                                    BusSearchManager.access$getNullCheckMessage$p(manager);
                                                    new StringBuilder()
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(station.getName())
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(station.getBusLines().size());
                                                    // Each station gets its own new lines list and an
                                                    // iterator over its parsed lines; destination keeps
                                                    // the list the finished station will be added to.
                                                    lines = new ArrayList<>();
                                                    lineIterator = station.getBusLines().iterator();
                                                    destination = stations;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break stationLoop;
                                                }
                                                failed = 0;
                                                break nextLine;
                                            case 1:
                                                {
                                                    PoiResult lineSearchResult;
                                                    try {
                                                        // A result that is not a PoiResult counts as a
                                                        // failed search and goes to step 4.
                                                        lineSearchResult = (PoiResult) poiResult;
                                                    } catch (Exception caught) {
                                                        poiError = caught;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    PoiInfo info;
                                                    try {
                                                        List<PoiInfo> allPoi = lineSearchResult.getAllPoi();
                                                        // If the line-number search finds no POI, the parsed
                                                        // line is kept as it was and the loop moves on to
                                                        // the next line.
                                                        if (allPoi.isEmpty()) {
                                                            BusSearchManager.access$getNullCheckMessage$p(manager);
                                                            new StringBuilder()
                                                                    .append(decodeString(new byte[]{}, new byte[]{}))
                                                                    .append(currentLine.getLineNumber())
                                                                    .append(decodeString(new byte[]{}, new byte[]{}));
                                                            lines.add(currentLine);
                                                            break lineDone;
                                                        }
                                                        List<PoiInfo> firstPage = lineSearchResult.getAllPoi();
                                                        // Only the first POI is used, and its uid names the
                                                        // bus line to query.
                                                        info = CollectionsKt.first(firstPage);
                                                        BusSearchManager.access$getNullCheckMessage$p(manager);
                                                        new StringBuilder()
                                                                .append(decodeString(new byte[]{}, new byte[]{}))
                                                                .append(currentLine.getLineNumber())
                                                                .append(decodeString(new byte[]{}, new byte[]{}))
                                                                .append(info.name)
                                                                .append(decodeString(new byte[]{}, new byte[]{}))
                                                                .append(info.uid);
                                                    } catch (Exception caught) {
                                                        stepError = caught;
                                                        break lineFailed;
                                                    }
                                                    try {
                                                        // Before label 3 is set, all loop state is copied
                                                        // into fields so that the resumed state-3 branch can
                                                        // restore it.
                                                        String cityName = BusSearchManager.access$getCity$p(manager);
                                                        String uid = info.uid;
                                                        this.manager = manager;
                                                        this.destination = destination;
                                                        this.stationIterator = stationIterator;
                                                        this.station = station;
                                                        this.lines = lines;
                                                        this.lineIterator = lineIterator;
                                                        this.currentLine = currentLine;
                                                        this.savedStations = savedStations;
                                                        this.savedRadius = savedRadius;
                                                        this.label = 3;
                                                        busLineResult = manager.queryBusLineCoroutine(cityName, uid, this);
                                                        if (busLineResult == suspended) {
                                                            return suspended;
                                                        }
                                                        // An immediate result skips suspension and goes
                                                        // straight to the conversion step.
                                                        step = 2;
                                                        continue;
                                                    } catch (Exception caught) {
                                                        queryError = caught;
                                                        busLineError = queryError;
                                                        step = 3;
                                                        continue;
                                                    }
                                                }
                                            case 2:
                                                {
                                                    BusLineResult lineResult;
                                                    try {
                                                        // A result that is not a BusLineResult is treated
                                                        // like a failed query and goes to step 3.
                                                        lineResult = (BusLineResult) busLineResult;
                                                    } catch (Exception caught) {
                                                        queryError = caught;
                                                        busLineError = queryError;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    try {
                                                        // toBusLine returns null when the query reported an
                                                        // error or the name gave no line number; the parsed
                                                        // line is then kept.
                                                        BusLine resolved = manager.toBusLine(lineResult);
                                                        if (resolved != null) {
                                                            BusSearchManager.access$getNullCheckMessage$p(manager);
                                                            new StringBuilder()
                                                                    .append(decodeString(new byte[]{}, new byte[]{}))
                                                                    .append(resolved.getLineNumber())
                                                                    .append(decodeString(new byte[]{}, new byte[]{}))
                                                                    .append(resolved.getDirection())
                                                                    .append(decodeString(new byte[]{}, new byte[]{}))
                                                                    .append(resolved.getRunningBuses());
                                                            // The resolved line takes the parsed line's place in
                                                            // this station's list.
                                                            lines.add(resolved);
                                                            break lineAdded;
                                                        }
                                                        BusSearchManager.access$getNullCheckMessage$p(manager);
                                                        new StringBuilder()
                                                                .append(decodeString(new byte[]{}, new byte[]{}))
                                                                .append(currentLine.getLineNumber());
                                                        break;
                                                    } catch (Exception caught) {
                                                        stepError = caught;
                                                        break lineFailed;
                                                    }
                                                }
                                            // Step 3 follows a failed bus-line query. After the
                                            // message is built, the parsed line is added below.
                                            case 3:
                                                try {
                                                    BusSearchManager.access$getNullCheckMessage$p(manager);
                                                    new StringBuilder()
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(currentLine.getLineNumber())
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(busLineError.getMessage());
                                                    break;
                                                } catch (Exception caught) {
                                                    stepError = caught;
                                                    break lineFailed;
                                                }
                                            // Step 4 follows a failed per-line POI search, and the
                                            // parsed line is likewise added below.
                                            default:
                                                try {
                                                    BusSearchManager.access$getNullCheckMessage$p(manager);
                                                    new StringBuilder()
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(currentLine.getLineNumber())
                                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                                            .append(poiError.getMessage());
                                                    break;
                                                } catch (Exception caught) {
                                                    stepError = caught;
                                                    break lineFailed;
                                                }
                                        }
                                        // The null, step-3 and step-4 cases all arrive here, so a
                                        // line that could not be resolved still appears in the
                                        // station's list.
                                        try {
                                            lines.add(currentLine);
                                        } catch (Exception caught) {
                                            stepError = caught;
                                            break lineFailed;
                                        }
                                    }
                                }
                                // Restores the station list and radius saved around the
                                // suspension, then hands control to the per-line loop for the next
                                // line.
                                try {
                                    searchRadius = savedRadius;
                                    stations = savedStations;
                                    failed = 0;
                                    break nextLine;
                                } catch (Exception caught) {
                                    stepError = caught;
                                }
                            }
                            // An exception while handling a line marks it failed. The loop below
                            // then logs it and adds the parsed line, so the station keeps an entry
                            // for that line.
                            lineError = stepError;
                            line = currentLine;
                            searchRadius = savedRadius;
                            stations = savedStations;
                            failed = 1;
                        }
                        // The per-line loop. It adds a failed line if one is pending, finishes the
                        // station once its lines are used up, or starts the POI search for the
                        // next line.
                        while (true) {
                            try {
                                if (failed != 0) {
                                    BusSearchManager.access$getNullCheckMessage$p(manager);
                                    new StringBuilder()
                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                            .append(line.getLineNumber())
                                            .append(decodeString(new byte[]{}, new byte[]{}))
                                            .append(lineError.getMessage());
                                    // The stack trace is printed and the line is added unchanged,
                                    // so one bad line does not stop the remaining lines or
                                    // stations.
                                    lineError.printStackTrace();
                                    lines.add(line);
                                    failed = 0;
                                }
                                if (!lineIterator.hasNext()) {
                                    // The station is rebuilt with the same name and distance but
                                    // the new lines list. Control then returns to step 0 for the
                                    // next station.
                                    stations.add(new BusStation(station.getName(), station.getDistance(), lines));
                                    stations = destination;
                                    step = 0;
                                    break;
                                }
                                // A station with no parsed lines never reaches here; it is rebuilt
                                // at once with an empty list.
                                line = (BusLine) lineIterator.next();
                            } catch (Exception caught) {
                                error = caught;
                                break stationLoop;
                            }
                            try {
                                BusSearchManager.access$getNullCheckMessage$p(manager);
                                new StringBuilder()
                                        .append(decodeString(new byte[]{}, new byte[]{}))
                                        .append(line.getLineNumber());
                            } catch (Exception caught) {
                                lineError = caught;
                                failed = 1;
                                continue;
                            }
                            try {
                                String cityName = BusSearchManager.access$getCity$p(manager);
                                String lineNumber = line.getLineNumber();
                                this.manager = manager;
                                this.destination = destination;
                                this.stationIterator = stationIterator;
                                this.station = station;
                                this.lines = lines;
                                this.lineIterator = lineIterator;
                                this.currentLine = line;
                                this.savedStations = stations;
                                this.savedRadius = searchRadius;
                                // label 2 is set after the state is saved, so a suspension resumes
                                // in the state-2 branch with this line's POI result.
                                this.label = 2;
                                // The line number is the search keyword, limited to the manager's
                                // city and the radius given to nearbyBusLines.
                                poiResult = manager.searchPoiRadiusCoroutine(cityName, lineNumber, searchRadius, this);
                                if (poiResult == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                // A search that throws before suspending goes to step 4, so the
                                // parsed line is kept.
                                poiError = caught;
                                savedStations = stations;
                                savedRadius = searchRadius;
                                currentLine = line;
                                step = 4;
                                break;
                            }
                            // The current values are copied into the restore variables, which step
                            // 1 reads in place of the fields when no suspension happened.
                            savedStations = stations;
                            savedRadius = searchRadius;
                            currentLine = line;
                            step = 1;
                            break;
                        }
                    }
                }
                // Any exception not handled for a single line ends here. It is printed, and the
                // caller receives an empty list instead of the error.
                BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                new StringBuilder()
                        .append(decodeString(new byte[]{}, new byte[]{}))
                        .append(error.getMessage());
                error.printStackTrace();
                nodes = CollectionsKt.emptyList();
                return nodes;
            }
        }
        // The whole chain runs on the Default dispatcher and suspends the caller until the node
        // list, or an empty list, is ready.
        return BuildersKt.withContext(Dispatchers.getDefault(), new NearbyBusLinesContinuation(null), continuation);
    }

    public static Object searchPoiNearbyCoroutine$default(BusSearchManager manager, LatLng latLng, int radius,
            String keyword, Continuation continuation, int mask, Object marker) {
        // Default bridge: bit 2 gives a radius of 1000, and bit 4 gives the decoded default
        // keyword.
        return manager.searchPoiNearbyCoroutine(latLng, (mask & 2) != 0 ? 1000 : radius,
                (mask & 4) != 0 ? decodeString(new byte[]{}, new byte[]{}) : keyword, continuation);
    }

    @Nullable
    public final Object searchPoiNearbyCoroutine(@NotNull LatLng latLng, int radius, @NotNull String keyword, @NotNull Continuation<? super PoiResult> continuation) {
        // Runs the nearby search on the IO dispatcher through a request object that returns the
        // PoiResult.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new PoiSearchTimeoutContinuation(latLng, radius, keyword, this, null), continuation);
    }

    @Nullable
    public final Object searchPoiInCityCoroutine(@NotNull String city, @NotNull String keyword, @NotNull Continuation<? super PoiResult> continuation) {
        // A two-state body: label 0 starts the timed city search, and label 1 receives its result
        // and returns it.
        final class PoiListQuery extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
            int label;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope scope,
                    @Nullable Continuation<? super PoiResult> completion) {
                return ((PoiListQuery) (Object) create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            PoiListQuery(Continuation<? super PoiListQuery> completion) {
                super(2, (Continuation) completion);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < PoiListQuery.class.getName().length() + length
                        - PoiListQuery.class.getName().length()) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value,
                    @NotNull Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PoiListQuery((Continuation) completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        // Any label other than 0 or 1 means this body was resumed in a state it
                        // never set.
                        throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    PoiCitySearchCoroutine request = new PoiCitySearchCoroutine(BusSearchManager.this,
                            city, keyword, null);
                    this.label = 1;
                    // withTimeout cancels the request after 10000 ms and throws
                    // TimeoutCancellationException to the awaiting caller.
                    result = TimeoutKt.withTimeout(10000L, request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The PoiResult is returned as it is, whether it came back at once or after
                // resumption.
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new PoiListQuery(null), continuation);
    }

    public static Object searchPoiRadiusCoroutine$default(BusSearchManager manager, String city, String keyword, int radius,
            Continuation continuation, int mask, Object marker) {
        // Default bridge: bit 1 substitutes the manager's current city and bit 4 a radius of
        // 10000; keyword has no default.
        return manager.searchPoiRadiusCoroutine((mask & 1) != 0 ? manager.city : city, keyword,
                (mask & 4) != 0 ? 10000 : radius, continuation);
    }

    @Nullable
    public final Object searchPoiRadiusCoroutine(@Nullable String city, @NotNull String keyword, int radius, @NotNull Continuation<? super PoiResult> continuation) {
        // The same two-state shape as the city search, around a city-and-keyword request with the
        // same ten-second limit.
        final class PoiListItemQuery extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super PoiResult>, Object> {
            int label;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope scope,
                    @Nullable Continuation<? super PoiResult> completion) {
                return ((PoiListItemQuery) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            PoiListItemQuery(Continuation<? super PoiListItemQuery> completion) {
                super(2, (Continuation) completion);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < PoiListItemQuery.class.getName().length() + length - PoiListItemQuery.class.getName().length()) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value,
                    @NotNull Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PoiListItemQuery((Continuation) completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    PoiSearchCoroutine request = new PoiSearchCoroutine(BusSearchManager.this,
                            city, keyword, null);
                    this.label = 1;
                    result = TimeoutKt.withTimeout(10000L, request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new PoiListItemQuery(null), continuation);
    }

    @Nullable
    public final Object queryBusLineCoroutine(@NotNull String city, @NotNull String uid, @NotNull Continuation<? super BusLineResult> continuation) {
        // A two-state body that looks in busLineCache by uid before starting any request.
        final class ListItemInCity extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super BusLineResult>, Object> {
            int label;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope scope,
                    @Nullable Continuation<? super BusLineResult> completion) {
                return ((ListItemInCity) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            ListItemInCity(Continuation<? super ListItemInCity> completion) {
                super(2, (Continuation) completion);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int k = 0;
                while (i < ListItemInCity.class.getName().length() + length - ListItemInCity.class.getName().length()) {
                    if (k >= keyLength) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                return data;
            }

            public static String decodeString(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value,
                    @NotNull Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ListItemInCity((Continuation) completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(decodeString(new byte[]{},
                                new byte[]{}));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    BusLineResult cached = (BusLineResult) BusSearchManager.access$getBusLineCache$p(BusSearchManager.this)
                            .get(uid);
                    // A cached result is returned without suspending or searching.
                    if (cached != null) {
                        return cached;
                    }
                    BusLineSearchCoroutine request = new BusLineSearchCoroutine(BusSearchManager.this,
                            city, uid, null);
                    this.label = 1;
                    // The query is limited to 10000 ms, and on expiry the caller gets
                    // TimeoutCancellationException.
                    result = TimeoutKt.withTimeout(10000L, request, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new ListItemInCity(null), continuation);
    }

    @Nullable
    public final BusLine toBusLine(@NotNull BusLineResult busLineResult) {
        // Any SDK error code gives null, so callers treat null as "not resolved".
        if (busLineResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return null;
        }
        String busLineName = busLineResult.getBusLineName();
        // The bus-line name is split, and its first piece is taken as the line number. An empty
        // split result leads to null.
        List parts = StringUtils.split(busLineName, new char[]{}, false, 0, 6, null);
        if (parts.isEmpty()) {
            parts = null;
        }
        if (parts != null) {
            String lineNumber = (String) parts.get(0);
            if (lineNumber != null) {
                String direction = busLineResult.getLineDirection();
                List<String> stationTitles = new ArrayList<String>();
                // Station titles follow the order the SDK returns, skipping stations without a
                // title; a null station list yields an empty list.
                List<BusLineResult.BusStation> busStations = busLineResult.getStations();
                if (busStations != null) {
                    for (BusLineResult.BusStation busStation : busStations) {
                        String title = busStation.getTitle();
                        if (title != null) {
                            stationTitles.add(title);
                        }
                    }
                }
                String uid = busLineResult.getUid();
                // A missing uid becomes the empty string, so BusLine always gets a non-null id.
                String id = uid == null ? "" : uid;
                // The running-bus count is drawn from 5 to 19 (the upper bound 20 is exclusive) on
                // every call, so converting the same result twice can give different counts.
                int runningBuses = kotlin.random.Random.Default.nextInt(5, 20);
                return new BusLine(id, lineNumber, direction, runningBuses, false, stationTitles);
            }
        }
        return null;
    }

    @Nullable
    public final BusLine getCachedBusLine(@NotNull String uid) {
        BusLineResult result = busLineCache.get(uid);
        if (result != null) {
            return toBusLine(result);
        }
        return null;
    }

    /**
     * Reports the line for uid through callback, from the cache when possible and otherwise from a
     * callback-based bus-line search.
     */
    public final void loadBusLine(@NotNull String city, @NotNull String uid,
            @NotNull Function1<? super BusLine, Unit> callback) {
        BusLine line = getCachedBusLine(uid);
        if (line != null) {
            new StringBuilder()
                    .append(decodeString(new byte[]{}, new byte[]{}))
                    .append(uid);
            // On a cache hit, callback runs on the calling thread before loadBusLine returns.
            callback.invoke(line);
            return;
        }
        try {
            ensureSearchers();
            searchBusLine(city, uid, new OnGetBusLineSearchResultListener() {
                private static byte[] xorBytes(byte[] data, byte[] key) {
                    int length = data.length;
                    int keyLength = key.length;
                    int i = 0;
                    int k = 0;
                    while (i < BusSearchManager.class.getName().length() + length
                            - BusSearchManager.class.getName().length()) {
                        if (k >= keyLength) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                        i++;
                        k++;
                    }
                    return data;
                }

                public static String decodeString(byte[] data, byte[] key) {
                    byte[] decoded = xorBytes(data, key);
                    return new String(decoded, StandardCharsets.UTF_8);
                }

                @Override
                public void onGetBusLineResult(@Nullable BusLineResult result) {
                    // Only a non-null, error-free result is cached, so a failed lookup searches
                    // again on the next call.
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        BusSearchManager.access$getBusLineCache$p(BusSearchManager.this).put(uid, result);
                        BusLine resolved = BusSearchManager.this.toBusLine(result);
                        // toBusLine can still return null here if the name gives no line number,
                        // and callback then receives that null.
                        callback.invoke(resolved);
                    } else {
                        BusSearchManager.access$getNullCheckMessage$p(BusSearchManager.this);
                        new StringBuilder()
                                .append(decodeString(new byte[]{}, new byte[]{}))
                                .append(result != null ? result.error : null);
                        // An SDK error or a null result is reported to callback as null.
                        callback.invoke(null);
                    }
                }
            });
        } catch (Exception e) {
            new StringBuilder()
                    .append(decodeString(new byte[]{}, new byte[]{}))
                    .append(e.getMessage());
            // If starting the search throws, callback receives null from here.
            callback.invoke(null);
        }
    }

    @NotNull
    public final List<BaseNode> buildStationNodes(@NotNull List<BusStation> stations) {
        List<BaseNode> nodes = new ArrayList<>();
        for (BusStation station : stations) {
            StationGroup node = new StationGroup(station, null, 2, null);
            Iterable<BusLine> busLines = station.getBusLines();
            Collection lineNodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busLines, 10));
            for (BusLine line : busLines) {
                lineNodes.add(new BusLineStation(line));
            }
            // The group's child list receives the line nodes in the station's line order.
            node.getChildNode().addAll(lineNodes);
            nodes.add(node);
        }
        return nodes;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final BusSearchManager getInstance() {
            // The first read happens without the lock, so once the manager exists, later calls
            // return here.
            BusSearchManager busSearchManager = BusSearchManager.access$getInstance$cp();
            if (busSearchManager == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads that both saw null create only one
                    // manager.
                    busSearchManager = BusSearchManager.access$getInstance$cp();
                    if (busSearchManager == null) {
                        busSearchManager = new BusSearchManager(null);
                        Companion companion = BusSearchManager.Companion;
                        // Published only after construction; together with the volatile field,
                        // readers outside the lock see the finished object.
                        BusSearchManager.access$setInstance$cp(busSearchManager);
                    }
                }
            }
            return busSearchManager;
        }
    }
}
