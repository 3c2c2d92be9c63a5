/*
 * Shows two lists of bus lines, recent and favorites, in one RecyclerView whose adapter is swapped
 * by two tab headers, and stores both lists in SharedPreferences as JSON. onCreate picks the
 * starting tab from the arguments, gets the BusSearchManager singleton and loads the saved lists.
 * bindViews finds the views, builds one HistoryLineAdapter per list, applies the tab and wires the
 * clicks. A search runs as a coroutine on the lifecycle scope: it finds POIs whose names contain
 * the typed text, queries each one's bus line, and merges the resulting HistoryEntry rows at the
 * front of the recent list. Star toggles from either tab add to or remove from favorites and
 * update the matching recent row. Both lists are written back after searches and toggles and on
 * every onPause.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.service.DActivity;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.google.gson.Gson;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.BusLine;
import com.belriza.zzvkqgehqd.ui.main.adapter.HistoryLineAdapter;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BusSearchManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

/**
 * 历史站点列表
 */
public final class HistoryStationFragment extends BaseFragment {

    /**
     * Each constant below is produced once, at class initialisation, by passing its byte arrays
     * through this class's decode routine.
     */
    @NotNull
    public static final String ARG_TAB_MODE = decode(new byte[]{}, new byte[]{});
    @NotNull
    public static final String TAB_FAVORITE_VALUE = decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String PREFS_NAME = decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String RECENT_KEY = decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String FAVORITE_KEY = decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String STATE_KEY = decode(new byte[]{}, new byte[]{});
    @NotNull
    private static final String STATE_VALUE = decode(new byte[]{}, new byte[]{});

    /**
     * Single factory instance used to build the fragment with its arguments; it is created through
     * the marker overload with a null marker, which simply delegates to the private constructor.
     */
    @NotNull
    public static final HistoryStationFragment.StationFragmentFactory Companion = new HistoryStationFragment.StationFragmentFactory(null);

    /**
     * One list row: a bus line number, a station span text, the POI uid, a mutable starred flag
     * and a creation time in milliseconds. equals and hashCode cover all five fields, so two rows
     * with the same uid but a different star or time are not equal. Code that needs identity by
     * line compares getUid() instead, as mergeHistory, containsEntry, setEntryFavorite and
     * applyEntryToggle all do.
     */
    public static final class HistoryEntry {
        @NotNull private final String lineNumber;
        @NotNull private final String stationsText;
        /**
         * The POI uid; it is the key for de-duplication in mergeHistory, for favorite lookups and
         * for the Intent built in openEntry.
         */
        @NotNull private final String uid;
        /**
         * The only mutable field; setFavorite flips it in place, which lets setEntryFavorite
         * update a row that the recent adapter already holds without replacing the object.
         */
        private boolean starred;
        /**
         * Milliseconds since the epoch; every entry built in this class takes
         * System.currentTimeMillis() at construction.
         */
        private final long createdAt;

        public HistoryEntry(@NotNull String lineNumber,
                           @NotNull String stationsText,
                           @NotNull String uid,
                           boolean starred,
                           long createdAt) {
            // The three string fields are checked before any assignment, so a null argument throws
            // and no half-built entry is created; starred and createdAt are primitives and need no
            // check.
            Intrinsics.checkNotNullParameter(lineNumber, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(stationsText, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(uid, decode(new byte[]{}, new byte[]{}));
            this.lineNumber = lineNumber;
            this.stationsText = stationsText;
            this.uid = uid;
            this.starred = starred;
            this.createdAt = createdAt;
        }

        /**
         * Defaulting constructor: only bit 0x10 of defaultMask is read. When it is set, the passed
         * createdAt is ignored and the current time is stored; for example mask 0x10 with
         * createdAt 0 stores System.currentTimeMillis(). The other four arguments are always used
         * as given and the marker is never read.
         */
        public HistoryEntry(String lineNumber,
                           String stationsText,
                           String uid,
                           boolean starred,
                           long createdAt,
                           int defaultMask,
                           DefaultConstructorMarker marker) {
            this(lineNumber, stationsText, uid, starred, (defaultMask & 0x10) != 0 ? System.currentTimeMillis() : createdAt);
        }

        /**
         * XORs data in place with key, repeating the key from its start whenever it runs out; for
         * a 5-byte data array and a 2-byte key the key indices used are 0, 1, 0, 1, 0. The passed
         * array itself is changed and returned, so callers must not reuse it expecting the
         * original bytes.
         */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int keyIndex = 0;
            // The class-name length is added and then subtracted, so the loop runs exactly
            // data.length times.
            for (int iteration = 0; iteration < HistoryEntry.class.getName().length() + dataLength - HistoryEntry.class.getName().length(); iteration++) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[iteration] ^= key[keyIndex];
                keyIndex++;
            }
            return data;
        }

        /**
         * Applies xorBytes and reads the resulting bytes as UTF-8 text; each call builds a new
         * String from the XORed array.
         */
        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Builds a copy where each set bit keeps the receiver's field instead of the argument: bit
         * 1 line number, 2 station text, 4 uid, 8 starred, 0x10 createdAt. Example: mask 0x18 with
         * starred false keeps the entry's own star and time and takes the three strings from the
         * arguments. The marker argument is ignored.
         */
        public static HistoryEntry copy$default(HistoryEntry entry, String lineNumber, String stationsText, String uid,
                boolean starred, long createdAt, int defaultMask, Object marker) {
            return entry.copy((defaultMask & 1) != 0 ? entry.lineNumber : lineNumber,
                    (defaultMask & 2) != 0 ? entry.stationsText : stationsText,
                    (defaultMask & 4) != 0 ? entry.uid : uid,
                    (defaultMask & 8) != 0 ? entry.starred : starred,
                    (defaultMask & 0x10) != 0 ? entry.createdAt : createdAt);
        }

        /**
         * Checks identity first, then type, then the strings, the star and the time in that order,
         * returning false at the first difference; a subclass is impossible because the class is
         * final.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryEntry)) {
                return false;
            }
            HistoryEntry entry = (HistoryEntry) other;
            if (!Intrinsics.areEqual(lineNumber, entry.lineNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(stationsText, entry.stationsText)) {
                return false;
            }
            if (!Intrinsics.areEqual(uid, entry.uid)) {
                return false;
            }
            if (starred != entry.starred) {
                return false;
            }
            return createdAt == entry.createdAt;
        }

        @Override
        public int hashCode() {
            // The three string hashes are folded with multiplier 31, matching the field order that
            // equals compares.
            int result = ((lineNumber.hashCode() * 31 + stationsText.hashCode()) * 31
                    + uid.hashCode()) * 31;
            int starredHash = starred ? 1 : 0;
            // starredHash is 1 for a starred row and 0 otherwise, and the sum is folded once more
            // with Long.hashCode(createdAt); two rows differing only in their star therefore get
            // different hashes.
            return (result + (starredHash != 0 ? 1 : starredHash)) * 31 + Long.hashCode(createdAt);
        }

        @NotNull
        public final String getLineNumber() {
            return lineNumber;
        }

        /**
         * The componentN accessors return the fields in declaration order: 1 line number, 2
         * station text, 3 uid, 4 starred, 5 createdAt.
         */
        @NotNull
        public final String component1() {
            return lineNumber;
        }

        /**
         * Returns the station span text, which the search builds as the first and last stop names
         * joined by a hyphen.
         */
        @NotNull
        public final String getStations() {
            return stationsText;
        }

        public final long getTimestamp() {
            return createdAt;
        }

        public final boolean isFavorite() {
            return starred;
        }

        public final boolean component4() {
            return starred;
        }

        @NotNull
        public final String getUid() {
            return uid;
        }

        /**
         * Always returns a new entry from the five arguments and leaves the receiver unchanged;
         * the string arguments are null-checked the same way as in the primary constructor.
         */
        @NotNull
        public final HistoryEntry copy(@NotNull String lineNumber,
                @NotNull String stationsText, @NotNull String uid, boolean starred, long createdAt) {
            Intrinsics.checkNotNullParameter(lineNumber, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(stationsText, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(uid, decode(new byte[]{}, new byte[]{}));
            return new HistoryEntry(lineNumber, stationsText, uid, starred, createdAt);
        }

        @NotNull
        public final String component2() {
            return stationsText;
        }

        /**
         * Because equals and hashCode include the star, changing it also changes both for an entry
         * already held in a hashed collection.
         */
        public final void setFavorite(boolean value) {
            this.starred = value;
        }

        public final long component5() {
            return createdAt;
        }

        @NotNull
        public final String component3() {
            return uid;
        }

        @Override
        @NotNull
        public String toString() {
            // Concatenates fixed text pieces with every field and closes with a parenthesis; the
            // pieces come from decode at each call, so nothing is cached between calls.
            return decode(new byte[]{}, new byte[]{})
                    + lineNumber + decode(new byte[]{}, new byte[]{})
                    + stationsText + decode(new byte[]{}, new byte[]{})
                    + uid + decode(new byte[]{}, new byte[]{}) + starred
                    + decode(new byte[]{}, new byte[]{}) + createdAt + ")";
        }
    }

    /**
     * Creates the fragment and packs its tab choice into the arguments Bundle, which onCreate
     * reads back when the fragment is created.
     */
    public static final class StationFragmentFactory {

        private StationFragmentFactory() {
        }

        public StationFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Same in-place repeating-key XOR as in HistoryEntry; it loops data.length times and
         * changes the passed array.
         */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int keyIndex = 0;
            for (int iteration = 0; iteration < StationFragmentFactory.class.getName().length() + dataLength - StationFragmentFactory.class.getName().length(); iteration++) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[iteration] ^= key[keyIndex];
                keyIndex++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * When bit 1 of defaultMask is set, a fixed decoded string replaces tabMode; otherwise the
         * given tabMode is passed on. The marker argument is ignored.
         */
        public static HistoryStationFragment newInstance$default(StationFragmentFactory factory, String tabMode, int defaultMask, Object marker) {
            return factory.newInstance((defaultMask & 1) != 0
                    ? decode(new byte[]{}, new byte[]{}) : tabMode);
        }

        /**
         * Rejects a null mode, then stores the given string in a fresh Bundle set as the
         * fragment's arguments. onCreate selects the second tab only when that string equals its
         * fixed comparison text; any other value leaves tab 0.
         */
        @NotNull
        public final HistoryStationFragment newInstance(@NotNull String tabMode) {
            Intrinsics.checkNotNullParameter(tabMode, decode(new byte[]{}, new byte[]{}));
            HistoryStationFragment fragment = new HistoryStationFragment();
            Bundle arguments = new Bundle();
            arguments.putString(decode(new byte[]{}, new byte[]{}), tabMode);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Outer-class copy of the in-place XOR; the class-name length cancels out, so it touches every
     * byte of data exactly once.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;
        for (int iteration = 0; iteration < dataLength + HistoryStationFragment.class.getName().length() - HistoryStationFragment.class.getName().length(); iteration++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[iteration] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    /**
     * Used for every string this class decodes, including preference keys and toast texts.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Both lists are created once in the constructor and never reassigned; loadHistory refills
     * them with clear and addAll, so the adapters built over these same list objects in
     * setupAdapters stay attached to live data.
     */
    private final List<HistoryEntry> recentEntries;
    private final List<HistoryEntry> favoriteEntries;

    /**
     * Built in setupAdapters and read through null checks that throw when bindViews has not yet
     * run.
     */
    private HistoryLineAdapter recentAdapter;
    private HistoryLineAdapter favoriteAdapter;

    /**
     * All view fields are assigned in bindViews; each read in other methods goes through a check
     * that throws if bindViews has not run, so click handlers and refreshTabs depend on it.
     */
    private EditText searchInput;
    private ImageView backButton;
    private TextView searchButton;
    private LinearLayout tabRecent;
    private LinearLayout tabFavorite;
    private TextView recentTabLabel;
    private TextView favoriteTabLabel;
    private View recentIndicator;
    private View favoriteIndicator;
    private RecyclerView historyList;

    /**
     * Assigned in onCreate before loadHistory runs; saveHistory and loadHistory both throw if it
     * is still unset, and their try blocks swallow that failure.
     */
    private SharedPreferences prefs;
    /**
     * Used only to parse the favorites JSON in loadHistory; the recent list and all saving go
     * through GsonUtils.
     */
    private final Gson gson;

    /**
     * The shared BusSearchManager taken in onCreate; the search job reaches it through
     * getDataRepository for the city, the POI search, the bus line query and the BusLine
     * conversion.
     */
    private BusSearchManager dataRepository;

    /**
     * 0 shows the recent list and any other value shows favorites, as refreshTabs tests it; every
     * write in this class stores 0 or 1.
     */
    private int tabMode;

    /**
     * Passes the layout resource to BaseFragment and creates the two lists and the Gson instance
     * that live as long as the fragment object.
     */
    public HistoryStationFragment() {
        super(R.layout.fragment_history_station);
        this.recentEntries = new ArrayList<>();
        this.favoriteEntries = new ArrayList<>();
        this.gson = new Gson();
    }

    /**
     * Looks up every view by id, casting each to its widget type, and checks each lookup against
     * null before the cast so a missing id fails at once.
     */
    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, decode(new byte[]{}, new byte[]{}));
        View backView = view.findViewById(R.id.iv_back);
        Intrinsics.checkNotNullExpressionValue(backView, decode(new byte[]{}, new byte[]{}));
        backButton = (ImageView) backView;
        View button = view.findViewById(R.id.tv_search);
        Intrinsics.checkNotNullExpressionValue(button, decode(new byte[]{}, new byte[]{}));
        searchButton = (TextView) button;
        View input = view.findViewById(R.id.et_search);
        Intrinsics.checkNotNullExpressionValue(input, decode(new byte[]{}, new byte[]{}));
        searchInput = (EditText) input;
        View tab = view.findViewById(R.id.ll_tab_recent);
        Intrinsics.checkNotNullExpressionValue(tab, decode(new byte[]{}, new byte[]{}));
        tabRecent = (LinearLayout) tab;
        View tab1 = view.findViewById(R.id.ll_tab_favorite);
        Intrinsics.checkNotNullExpressionValue(tab1, decode(new byte[]{}, new byte[]{}));
        tabFavorite = (LinearLayout) tab1;
        View label = view.findViewById(R.id.tv_tab_recent);
        Intrinsics.checkNotNullExpressionValue(label, decode(new byte[]{}, new byte[]{}));
        recentTabLabel = (TextView) label;
        View label2 = view.findViewById(R.id.tv_tab_favorite);
        Intrinsics.checkNotNullExpressionValue(label2, decode(new byte[]{}, new byte[]{}));
        favoriteTabLabel = (TextView) label2;
        View indicator = view.findViewById(R.id.view_recent_indicator);
        Intrinsics.checkNotNullExpressionValue(indicator, decode(new byte[]{}, new byte[]{}));
        recentIndicator = indicator;
        View indicator1 = view.findViewById(R.id.view_favorite_indicator);
        Intrinsics.checkNotNullExpressionValue(indicator1, decode(new byte[]{}, new byte[]{}));
        favoriteIndicator = indicator1;
        View historyList = view.findViewById(R.id.rv_history);
        Intrinsics.checkNotNullExpressionValue(historyList, decode(new byte[]{}, new byte[]{}));
        this.historyList = (RecyclerView) historyList;
        RecyclerView recyclerView = this.historyList;

        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; the same pattern recurs throughout the class.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }

        // A vertical LinearLayoutManager is set before any adapter is attached, since refreshTabs
        // only swaps adapters and never sets a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Order matters: the adapters must exist before refreshTabs attaches one, and the view
        // fields must be set before bindClickListeners reads them.
        setupAdapters();
        refreshTabs();
        bindClickListeners();
    }

    /**
     * Builds the two adapters over the shared lists, each with a row-click handler, then attaches
     * a star-toggle handler to each. Both click handlers open the same activity and both toggle
     * handlers call applyEntryToggle, so a toggle in either tab edits the favorites and the recent
     * row alike.
     */
    private void setupAdapters() {
        // Row-click callback for the recent adapter; the arity 2 passed to Lambda matches its
        // (entry, position) signature.
        final class EntryClickHandler extends Lambda implements Function2 {
            public EntryClickHandler() {
                super(2);
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int keyIndex = 0;
                for (int iteration = 0; iteration < EntryClickHandler.class.getName().length() + dataLength - EntryClickHandler.class.getName().length(); iteration++) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[iteration] ^= key[keyIndex];
                    keyIndex++;
                }
                return data;
            }

            /**
             * Unboxes the position from any Number, forwards to onItemClick and returns Unit as
             * the function interface requires.
             */
            @Override
            public Object invoke(Object entry, Object position) {
                onItemClick((HistoryEntry) entry, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The position is not read; the row is opened by its own uid and line number through
             * openEntryFor.
             */
            public final void onItemClick(@NotNull HistoryEntry entry, int position) {
                Intrinsics.checkNotNullParameter(entry, decode(new byte[]{}, new byte[]{}));
                HistoryStationFragment.openEntryFor(HistoryStationFragment.this, entry);
            }
        }
        this.recentAdapter = new HistoryLineAdapter(this.recentEntries, new EntryClickHandler());
        // Row-click callback for the favorites adapter; it behaves exactly like EntryClickHandler.
        final class FavoriteEntryClickHandler extends Lambda implements Function2 {
            public FavoriteEntryClickHandler() {
                super(2);
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int keyIndex = 0;
                for (int iteration = 0; iteration < FavoriteEntryClickHandler.class.getName().length() + dataLength - FavoriteEntryClickHandler.class.getName().length(); iteration++) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[iteration] ^= key[keyIndex];
                    keyIndex++;
                }
                return data;
            }

            @Override
            public Object invoke(Object entry, Object position) {
                onItemClick((HistoryEntry) entry, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Opens the tapped favorite the same way as a recent row, by uid and line number.
             */
            public final void onItemClick(@NotNull HistoryEntry entry, int position) {
                Intrinsics.checkNotNullParameter(entry, decode(new byte[]{}, new byte[]{}));
                HistoryStationFragment.openEntryFor(HistoryStationFragment.this, entry);
            }
        }
        this.favoriteAdapter = new HistoryLineAdapter(this.favoriteEntries, new FavoriteEntryClickHandler());

        // Reads the recent adapter just built above; the null check cannot trip here because the
        // assignment precedes it.
        HistoryLineAdapter localHistoryLineAdapter = this.recentAdapter;
        if (localHistoryLineAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            localHistoryLineAdapter = null;
        }
        // Star-toggle callback for the recent adapter, arity 3 for (entry, position, checked).
        final class EntryToggleHandler extends Lambda implements Function3 {
            public EntryToggleHandler() {
                super(3);
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int keyIndex = 0;
                for (int iteration = 0; iteration < EntryToggleHandler.class.getName().length() + dataLength - EntryToggleHandler.class.getName().length(); iteration++) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[iteration] ^= key[keyIndex];
                    keyIndex++;
                }
                return data;
            }

            /**
             * The flag is cast to Boolean and then unboxed for onToggle, so a null flag fails at
             * the unboxing step.
             */
            @Override
            public Object invoke(Object entry, Object position, Object checked) {
                onToggle((HistoryEntry) entry, ((Number) position).intValue(), (Boolean) checked);
                return Unit.INSTANCE;
            }

            /**
             * Hands the new star state to applyEntryToggle, which updates favorites, the matching
             * recent row and the saved prefs.
             */
            public final void onToggle(@NotNull HistoryEntry entry, int position, boolean checked) {
                Intrinsics.checkNotNullParameter(entry, decode(new byte[]{}, new byte[]{}));
                HistoryStationFragment.applyEntryToggleFor(HistoryStationFragment.this, entry, position, checked);
            }
        }
        localHistoryLineAdapter.setToggleListener(new EntryToggleHandler());

        HistoryLineAdapter localHistoryLineAdapter2 = this.favoriteAdapter;
        if (localHistoryLineAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            localHistoryLineAdapter2 = null;
        }
        // Star-toggle callback for the favorites adapter; it forwards to the same
        // applyEntryToggle, so unstarring here also clears the star on the recent row with the
        // same uid.
        final class EntryCheckHandler extends Lambda implements Function3 {
            public EntryCheckHandler() {
                super(3);
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int keyIndex = 0;
                for (int iteration = 0; iteration < EntryCheckHandler.class.getName().length() + dataLength - EntryCheckHandler.class.getName().length(); iteration++) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[iteration] ^= key[keyIndex];
                    keyIndex++;
                }
                return data;
            }

            @Override
            public Object invoke(Object entry, Object position, Object checked) {
                // Same unboxing as the recent handler: position from any Number, flag from
                // Boolean.
                onToggle((HistoryEntry) entry, ((Number) position).intValue(), (Boolean) checked);
                return Unit.INSTANCE;
            }

            public final void onToggle(@NotNull HistoryEntry entry, int position, boolean checked) {
                Intrinsics.checkNotNullParameter(entry, decode(new byte[]{}, new byte[]{}));
                HistoryStationFragment.applyEntryToggleFor(HistoryStationFragment.this, entry, position, checked);
            }
        }
        localHistoryLineAdapter2.setToggleListener(new EntryCheckHandler());
    }

    /**
     * Wires the back, search and two tab views; each listener forwards the fragment and the
     * clicked view to a static handler below.
     */
    private void bindClickListeners() {
        View button = this.backButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            button = null;
        }
        // Back simply asks the host activity to handle a back press.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClick(HistoryStationFragment.this, view);
            }
        });

        View button2 = this.searchButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            button2 = null;
        }
        // Search reads and trims the input text at click time, not when the listener is attached.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSearchClick(HistoryStationFragment.this, view);
            }
        });

        View tab = this.tabRecent;
        if (tab == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            tab = null;
        }
        // The tab listeners refresh only when the mode actually changes, so repeated taps on the
        // active tab do nothing.
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRecentTabClick(HistoryStationFragment.this, view);
            }
        });

        View tab2 = this.tabFavorite;
        if (tab2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            tab2 = null;
        }
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onFavoriteTabClick(HistoryStationFragment.this, view);
            }
        });
    }

    /**
     * Reads the tab choice, fetches the repository singleton, opens the private preferences file
     * and loads both saved lists; prefs must be set before loadHistory because it reads that
     * field.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String value = args.getString(decode(new byte[]{}, new byte[]{}));
            if (value != null) {
                boolean result = false;
                // Tests the string's hash first and then calls equals, so a hash collision still
                // needs an exact match. A match sets mode 1; any other string sets mode 0, and
                // missing arguments or a missing value leave the default 0.
                if (value.hashCode() == 1050790300 && value.equals(decode(new byte[]{}, new byte[]{}))) {
                    result = true;
                }
                this.tabMode = result ? 1 : 0;
            }
        }
        // Stored once; all later repository calls go through this field via getDataRepository.
        this.dataRepository = BusSearchManager.Companion.getInstance();
        Context context = requireContext();
        // MODE_PRIVATE limits the file to this app; the file name comes from decode.
        SharedPreferences localSharedPreferences = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(localSharedPreferences, decode(new byte[]{}, new byte[]{}));
        this.prefs = localSharedPreferences;
        // Loading here means the lists are filled before bindViews builds adapters over them, as
        // long as onCreate runs first.
        loadHistory();
    }

    /**
     * Writing on every pause persists star and search changes even if the fragment is never
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveHistory();
    }

    /**
     * Styles the active tab as selected and bold with its indicator visible, styles the other as
     * normal with its indicator invisible, then attaches the active list's adapter and notifies a
     * full data change. Both labels keep size 16, so switching changes only color, weight and
     * indicator.
     */
    private void refreshTabs() {
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        String message;
        // Mode 0 selects the recent tab; any other value falls to the favorites branch.
        if (this.tabMode == 0) {
            TextView tabTextView = this.recentTabLabel;
            if (tabTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                tabTextView = null;
            }
            tabTextView.setTextColor(getResources().getColor(R.color.tab_selected));
            TextView textView2 = this.recentTabLabel;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView2 = null;
            }
            textView2.setTextSize(16f);
            TextView textView3 = this.recentTabLabel;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView3 = null;
            }
            textView3.setTypeface(Typeface.DEFAULT_BOLD);
            View view = this.recentIndicator;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                view = null;
            }
            view.setVisibility(View.VISIBLE);
            TextView label = this.favoriteTabLabel;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                label = null;
            }
            label.setTextColor(getResources().getColor(R.color.tab_normal));
            TextView textView5 = this.favoriteTabLabel;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView5 = null;
            }
            textView5.setTextSize(16f);
            TextView textView6 = this.favoriteTabLabel;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView6 = null;
            }
            textView6.setTypeface(Typeface.DEFAULT);
            View favoriteIndicator2 = this.favoriteIndicator;
            if (favoriteIndicator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                favoriteIndicator2 = null;
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not
            // shift when switching.
            favoriteIndicator2.setVisibility(View.INVISIBLE);

            recyclerView = this.historyList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                recyclerView = null;
            }
            RecyclerView.Adapter adapter2 = this.recentAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                adapter2 = null;
            }
            recyclerView.setAdapter(adapter2);
            adapter = this.recentAdapter;
            if (adapter == null) {
                message = decode(new byte[]{}, new byte[]{});
                Intrinsics.throwUninitializedPropertyAccessException(message);
                adapter = null;
            }
            // A full notify after setAdapter makes the list redraw every row from the shared
            // list's current content.
            adapter.notifyDataSetChanged();
        } else {
            TextView favoriteLabel = this.favoriteTabLabel;
            if (favoriteLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                favoriteLabel = null;
            }
            favoriteLabel.setTextColor(getResources().getColor(R.color.tab_selected));
            TextView textView2 = this.favoriteTabLabel;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView2 = null;
            }
            textView2.setTextSize(16f);
            TextView textView3 = this.favoriteTabLabel;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView3 = null;
            }
            textView3.setTypeface(Typeface.DEFAULT_BOLD);
            View view = this.favoriteIndicator;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                view = null;
            }
            view.setVisibility(View.VISIBLE);
            TextView label = this.recentTabLabel;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                label = null;
            }
            label.setTextColor(getResources().getColor(R.color.tab_normal));
            TextView textView5 = this.recentTabLabel;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView5 = null;
            }
            textView5.setTextSize(16f);
            TextView textView6 = this.recentTabLabel;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                textView6 = null;
            }
            textView6.setTypeface(Typeface.DEFAULT);
            View recentIndicator2 = this.recentIndicator;
            if (recentIndicator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                recentIndicator2 = null;
            }
            // Mirrors the first branch with the roles of the two tabs swapped.
            recentIndicator2.setVisibility(View.INVISIBLE);

            recyclerView = this.historyList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                recyclerView = null;
            }
            RecyclerView.Adapter adapter3 = this.favoriteAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                adapter3 = null;
            }
            recyclerView.setAdapter(adapter3);
            adapter = this.favoriteAdapter;
            if (adapter == null) {
                message = decode(new byte[]{}, new byte[]{});
                Intrinsics.throwUninitializedPropertyAccessException(message);
                adapter = null;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a toast with a fixed prefix plus the keyword, then launches a coroutine job on the
     * fragment's lifecycle scope that runs the POI and bus-line searches and posts every outcome
     * back to the UI thread.
     */
    private final void startSearch(String keyword) {
        String promoText = decode(new byte[]{}, new byte[]{});
        showToast(promoText + keyword);
        logMessage(keyword);

        // The search as a resumable state machine: label records where to continue after a
        // suspension (0 start, 1 after the POI search, 2 after one bus line query). The fields
        // save city, the growing result list, the POI iterator and the current POI so they survive
        // each suspension; keyword is captured from startSearch.
        final class StationSearchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            Object currentPoi;
            int label;
            Object foundEntries;
            Object poiIterator;
            Object city;

            /**
             * Creates a fresh job through create and starts it at label 0 with Unit as the first
             * result.
             */
            @Nullable
            @Override
            public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuationIn) {
                return ((StationSearchJob) (Object) create(coroutineScope, continuationIn)).invokeSuspend(Unit.INSTANCE);
            }

            StationSearchJob(Continuation<? super StationSearchJob> continuation) {
                super(2, (Continuation) continuation);
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] decoded = xorBytes(data, key);
                return new String(decoded, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] data, byte[] key) {
                int dataLength = data.length;
                int keyLength = key.length;
                int keyIndex = 0;
                for (int iteration = 0; iteration < StationSearchJob.class.getName().length() + dataLength - StationSearchJob.class.getName().length(); iteration++) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[iteration] ^= key[keyIndex];
                    keyIndex++;
                }
                return data;
            }

            /**
             * Runs on the UI thread when POIs were found but none of their names contained the
             * keyword.
             */
            private static final void showNoMatch(HistoryStationFragment fragment) {
                String localMessageOne = decode(new byte[]{}, new byte[]{});
                HistoryStationFragment.showToastFor(fragment, localMessageOne);
            }

            /**
             * Appends the exception's message to a fixed prefix; a null message is appended as the
             * text null by string concatenation.
             */
            private static final void showSearchError(HistoryStationFragment fragment, Exception exception) {
                String localMessageTwo = decode(new byte[]{}, new byte[]{});
                String message = exception.getMessage();
                localMessageTwo = localMessageTwo + message;
                HistoryStationFragment.showToastFor(fragment, localMessageTwo);
            }

            /**
             * Runs on the UI thread after every matched POI was queried. A non-empty batch is
             * merged into the recent list, a toast reports the count, the recent tab is shown and
             * the lists are saved; an empty batch only gets a toast.
             */
            private static final void onSearchResults(List newEntries, HistoryStationFragment fragment) {
                if (!newEntries.isEmpty()) {
                    HistoryStationFragment.addEntries(fragment, newEntries);
                    String localMessageFour = decode(new byte[]{}, new byte[]{});
                    int size = newEntries.size();
                    localMessageFour = localMessageFour + size;
                    String localMessageFive = decode(new byte[]{}, new byte[]{});
                    localMessageFour = localMessageFour + localMessageFive;
                    HistoryStationFragment.showToastFor(fragment, localMessageFour);

                    // If favorites were showing, switching to mode 0 and calling refreshTabs
                    // attaches the recent adapter; otherwise the recent adapter is already
                    // attached and a notify is enough.
                    int tabMode = HistoryStationFragment.getTabMode(fragment);
                    if (tabMode != 0) {
                        HistoryStationFragment.setTabMode(fragment, 0);
                        HistoryStationFragment.refreshTabsFor(fragment);
                    } else {
                        RecyclerView.Adapter localHistoryLineAdapter = HistoryStationFragment.getRecentAdapter(fragment);
                        if (localHistoryLineAdapter == null) {
                            String localMessageSix = decode(new byte[]{}, new byte[]{});
                            Intrinsics.throwUninitializedPropertyAccessException(localMessageSix);
                            localHistoryLineAdapter = null;
                        }
                        localHistoryLineAdapter.notifyDataSetChanged();
                    }
                    // Saves again after mergeHistory's own save, after the tab change.
                    HistoryStationFragment.saveHistoryFor(fragment);
                } else {
                    HistoryStationFragment.showToastFor(fragment, decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * Runs on the UI thread when the POI search reported an error or returned no POIs.
             */
            private static final void showSearchEmpty(HistoryStationFragment fragment) {
                String localMessageThree = decode(new byte[]{}, new byte[]{});
                HistoryStationFragment.showToastFor(fragment, localMessageThree);
            }

            /**
             * Ignores value and makes a new job bound to the given continuation, starting again
             * from label 0.
             */
            @NotNull
            @Override
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new StationSearchJob((Continuation) continuation);
            }

            /**
             * Each call resumes at the saved label. Results of the awaited call arrive in result;
             * a failure stored there is rethrown by throwOnFailure. All UI work is posted through
             * the activity's runOnUiThread, and when getActivity() is null the outcome is dropped
             * without a toast and nothing is merged.
             */
            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = this.label;
                // At label 0 a failure in the start result is rethrown before any work, and labels
                // other than 0, 1 and 2 are rejected with IllegalStateException.
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                } else if (state != 1 && state != 2) {
                    throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
                }
                try {
                    String city;
                    List<HistoryEntry> foundEntries;
                    Iterator<PoiInfo> poiIterator;
                    PoiInfo poi = null;
                    Object busLineResult = null;
                    Exception itemError = null;
                    // 0: take the next POI, 1: handle its bus line result, 2: log its failure
                    int step;
                    // Resuming after a bus line query: restore the saved locals, then either
                    // handle the returned line (step 1) or record the query's failure (step 2), so
                    // one failing line does not stop the remaining POIs.
                    if (state == 2) {
                        poi = (PoiInfo) this.currentPoi;
                        poiIterator = (Iterator<PoiInfo>) this.poiIterator;
                        foundEntries = (List<HistoryEntry>) this.foundEntries;
                        city = (String) this.city;
                        try {
                            ResultKt.throwOnFailure(result);
                            busLineResult = result;
                            step = 1;
                        } catch (Exception exception) {
                            itemError = exception;
                            step = 2;
                        }
                    } else {
                        Object poiSearchResult;
                        // Resuming after the POI search: restore the city; a failure is rethrown
                        // here and caught by the outer catch, which shows the error toast.
                        if (state == 1) {
                            city = (String) this.city;
                            ResultKt.throwOnFailure(result);
                            poiSearchResult = result;
                        } else {
                            // Fresh start: the city is read from the repository and used for both
                            // the POI search and every later bus line query.
                            BusSearchManager repository = HistoryStationFragment.getDataRepository(HistoryStationFragment.this);
                            if (repository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                                repository = null;
                            }
                            city = repository.getCity();
                            BusSearchManager repositoryOne = HistoryStationFragment.getDataRepository(HistoryStationFragment.this);
                            if (repositoryOne == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                                repositoryOne = null;
                            }
                            String localKeyword = keyword;
                            // city and label are saved before the call so a suspended search can
                            // resume at label 1 with the same city.
                            this.city = city;
                            this.label = 1;
                            // The keyword and the fixed value 10000 are passed as given along with
                            // the city and this job as continuation.
                            poiSearchResult = repositoryOne.searchPoiRadiusCoroutine(city, localKeyword, 10000, this);
                            // The COROUTINE_SUSPENDED marker means the result will arrive later
                            // through a new invokeSuspend call; any other value is the finished
                            // result and is handled at once below.
                            if (poiSearchResult == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }

                        PoiResult poiResult = (PoiResult) poiSearchResult;
                        List<PoiInfo> matchedPoi = null;
                        // Only a NO_ERROR result with at least one POI goes on to filtering; any
                        // other outcome leaves matchedPoi null and ends in showSearchEmpty.
                        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                            List<PoiInfo> poiList = poiResult.getAllPoi();
                            Intrinsics.checkNotNullExpressionValue(poiList, decode(new byte[]{}, new byte[]{}));
                            if (!poiList.isEmpty()) {
                                decode(new byte[]{}, new byte[]{});
                                // Builds a text of the POI count and names; the result is not
                                // passed on anywhere.
                                StringBuilder localMessageSeven = new StringBuilder();
                                int poiCount = poiResult.getAllPoi().size();
                                localMessageSeven.append(decode(new byte[]{}, new byte[]{})).append(poiCount).append(decode(new byte[]{}, new byte[]{}));
                                List<PoiInfo> poiInfos = poiResult.getAllPoi();
                                Intrinsics.checkNotNullExpressionValue(poiInfos, decode(new byte[]{}, new byte[]{}));
                                Iterable<PoiInfo> localPoiInfo = poiInfos;
                                List<String> names = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(localPoiInfo, 10));
                                for (PoiInfo info : localPoiInfo) {
                                    names.add(info.name);
                                }
                                localMessageSeven.append(names);
                                List<PoiInfo> list = poiResult.getAllPoi();
                                Intrinsics.checkNotNullExpressionValue(list, decode(new byte[]{}, new byte[]{}));
                                Iterable<PoiInfo> iterable = list;
                                String destinationFilter = keyword;
                                List<PoiInfo> collection = new ArrayList<PoiInfo>();
                                // Keeps POIs whose names contain the keyword ignoring case; for
                                // keyword park a POI named Central Park matches and one named Main
                                // St does not.
                                for (PoiInfo obj : iterable) {
                                    String localObj = obj.name;
                                    Intrinsics.checkNotNullExpressionValue(localObj, decode(new byte[]{}, new byte[]{}));
                                    if (StringsKt.contains(localObj, destinationFilter, true)) {
                                        collection.add(obj);
                                    }
                                }
                                // POIs came back but none matched by name, so the job posts the
                                // no-match toast and ends without querying any line.
                                if (collection.isEmpty()) {
                                    Activity statusOne = HistoryStationFragment.this.getActivity();
                                    if (statusOne != null) {
                                        HistoryStationFragment fragment = HistoryStationFragment.this;
                                        statusOne.runOnUiThread(() -> showNoMatch(fragment));
                                    }
                                    return Unit.INSTANCE;
                                }
                                matchedPoi = collection;
                            }
                        }
                        if (matchedPoi == null) {
                            Activity statusTwo = HistoryStationFragment.this.getActivity();
                            if (statusTwo != null) {
                                HistoryStationFragment fragment = HistoryStationFragment.this;
                                statusTwo.runOnUiThread(() -> showSearchEmpty(fragment));
                            }
                            return Unit.INSTANCE;
                        }
                        // A new result list and an iterator over the filtered POIs start the
                        // per-POI loop at step 0.
                        foundEntries = new ArrayList<>();
                        poiIterator = matchedPoi.iterator();
                        step = 0;
                    }

                    // Loop steps: 0 takes the next POI and queries its bus line, 1 turns a
                    // returned line into an entry, 2 skips a POI whose query or handling failed;
                    // steps 1 and 2 both go back to 0.
                    while (true) {
                        if (step == 0) {
                            // With no POIs left the collected entries, possibly empty, are posted
                            // to onSearchResults and the job ends.
                            if (!poiIterator.hasNext()) {
                                Activity status = HistoryStationFragment.this.getActivity();
                                if (status != null) {
                                    HistoryStationFragment fragment = HistoryStationFragment.this;
                                    List<HistoryEntry> filteredResult = foundEntries;
                                    status.runOnUiThread(() -> onSearchResults(filteredResult, fragment));
                                }
                                return Unit.INSTANCE;
                            }
                            poi = poiIterator.next();
                            try {
                                decode(new byte[]{}, new byte[]{});
                                new StringBuilder()
                                        .append(decode(new byte[]{}, new byte[]{})).append(poi.name)
                                        .append(decode(new byte[]{}, new byte[]{}))
                                        .append(poi.uid);
                                BusSearchManager manager = HistoryStationFragment.getDataRepository(HistoryStationFragment.this);
                                if (manager == null) {
                                    String localMessageSix = decode(new byte[]{}, new byte[]{});
                                    Intrinsics.throwUninitializedPropertyAccessException(localMessageSix);
                                    manager = null;
                                }
                                String uid = poi.uid;
                                Intrinsics.checkNotNullExpressionValue(uid, decode(new byte[]{}, new byte[]{}));
                                // All loop state is stored in fields before the query so that a
                                // suspended query resumes at label 2 with the same POI and
                                // iterator.
                                this.city = city;
                                this.foundEntries = foundEntries;
                                this.poiIterator = poiIterator;
                                this.currentPoi = poi;
                                this.label = 2;
                                // Queries the bus line for the POI's uid in the saved city; a
                                // non-suspended result moves straight to step 1.
                                busLineResult = manager.queryBusLineCoroutine(city, uid, this);
                                if (busLineResult == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                step = 1;
                            } catch (Exception exception) {
                                itemError = exception;
                                step = 2;
                            }
                        } else if (step == 1) {
                            try {
                                BusLineResult busResult = (BusLineResult) busLineResult;
                                // Only a NO_ERROR result that toBusLine turns into a non-null
                                // BusLine adds an entry; any other result adds nothing and the
                                // loop moves on without a toast.
                                if (busResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                    BusSearchManager manager2 = HistoryStationFragment.getDataRepository(HistoryStationFragment.this);
                                    if (manager2 == null) {
                                        String localMessageSix = decode(new byte[]{}, new byte[]{});
                                        Intrinsics.throwUninitializedPropertyAccessException(localMessageSix);
                                        manager2 = null;
                                    }
                                    BusLine busLine = manager2.toBusLine(busResult);
                                    if (busLine != null) {
                                        HistoryStationFragment fragment = HistoryStationFragment.this;
                                        String str = poi.uid;
                                        Intrinsics.checkNotNullExpressionValue(str, decode(new byte[]{}, new byte[]{}));
                                        // The new row starts starred when its uid is already among
                                        // the favorites, so search results match the favorites
                                        // tab.
                                        boolean stationInfo = HistoryStationFragment.hasStation(fragment, str);
                                        String lineNumber = busLine.getLineNumber();
                                        StringBuilder localListTwo = new StringBuilder();
                                        // The station text joins the first and last stop names
                                        // with a hyphen; stops A, B, C give A-C, and an empty stop
                                        // list gives just the hyphen.
                                        String str4 = CollectionsKt.firstOrNull(busLine.getStationList());
                                        if (str4 == null) {
                                            str4 = "";
                                        }
                                        localListTwo.append(str4).append('-');
                                        str4 = CollectionsKt.lastOrNull(busLine.getStationList());
                                        if (str4 == null) {
                                            str4 = "";
                                        }
                                        localListTwo.append(str4);
                                        String str5 = localListTwo.toString();
                                        String value = poi.uid;
                                        Intrinsics.checkNotNullExpressionValue(value, decode(new byte[]{}, new byte[]{}));
                                        // Each entry gets the current time and the POI's uid, not
                                        // an id from the bus line itself.
                                        HistoryEntry entry = new HistoryEntry(lineNumber, str5, value, stationInfo, System.currentTimeMillis());
                                        foundEntries.add(entry);
                                    }
                                }
                                step = 0;
                            } catch (Exception exception) {
                                itemError = exception;
                                step = 2;
                            }
                        } else {
                            decode(new byte[]{}, new byte[]{});
                            new StringBuilder()
                                    .append(decode(new byte[]{}, new byte[]{})).append(itemError.getMessage());
                            step = 0;
                        }
                    }
                } catch (Exception exception) {
                    decode(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(decode(new byte[]{}, new byte[]{}))
                            .append(exception.getMessage());
                    Activity accessor = HistoryStationFragment.this.getActivity();
                    if (accessor != null) {
                        HistoryStationFragment fragment = HistoryStationFragment.this;
                        accessor.runOnUiThread(() -> showSearchError(fragment, exception));
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // The lifecycle scope cancels the job when the fragment's lifecycle is destroyed, so no
        // result is posted after that.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StationSearchJob(null));
    }

    /**
     * Prepends the new entries whose uids are not already in the recent list, keeping their order,
     * then updates the adapter, trims the list and saves. Example: recent uids [a, b] and new [b,
     * c, d] give [c, d, a, b]. Entries sharing a uid inside the new batch are not checked against
     * each other, so both are kept.
     */
    private final void mergeHistory(List<HistoryEntry> entries) {
        Iterable<HistoryEntry> iterable = this.recentEntries;
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<HistoryEntry> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            HistoryEntry obj = iterator.next();
            ids.add(obj.getUid());
        }
        Iterable<HistoryEntry> iterable2 = entries;
        List<HistoryEntry> filtered = new ArrayList<>();
        Iterator<HistoryEntry> iterator2 = iterable2.iterator();
        while (iterator2.hasNext()) {
            HistoryEntry current = iterator2.next();
            String str = current.getUid();
            // A linear contains over the uid list, run once per new entry.
            if (!ids.contains(str)) {
                filtered.add(current);
            }
        }
        // Inserting at index 0 puts the whole filtered batch ahead of the existing rows in one
        // step.
        this.recentEntries.addAll(0, filtered);

        HistoryLineAdapter localHistoryLineAdapter = this.recentAdapter;
        if (localHistoryLineAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            localHistoryLineAdapter = null;
        }
        // The adapter is given the list before the trim below; the trim then removes rows from the
        // tail of that same list object.
        localHistoryLineAdapter.updateItems(this.recentEntries);

        // keep only the 20 newest entries
        if (this.recentEntries.size() > 20) {
            // Clearing the subList view removes the tail from the list itself; with 23 rows,
            // positions 20 to 22 are dropped.
            List<HistoryEntry> segment = this.recentEntries.subList(20, this.recentEntries.size());
            segment.clear();
        }

        // The merged, trimmed list is saved here; onSearchResults saves again afterwards.
        saveHistory();
    }

    /**
     * Looks up the favorites, not the recent list, by uid; an empty favorites list gives false.
     */
    private final boolean containsEntry(String uid) {
        Iterator<HistoryEntry> iterator = this.favoriteEntries.iterator();
        while (iterator.hasNext()) {
            HistoryEntry current = iterator.next();
            String id = current.getUid();
            if (Intrinsics.areEqual(id, uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the Intent through DActivity.Companion.newIntent from the row's uid and line number
     * and starts it; requireContext throws if the fragment is not attached.
     */
    private final void openEntry(HistoryEntry entry) {
        DActivity.Companion companion = DActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, decode(new byte[]{}, new byte[]{}));
        String id = entry.getUid();
        String lineNumber = entry.getLineNumber();
        Intent intent = companion.newIntent(context, id, lineNumber);
        startActivity(intent);
    }

    /**
     * Finds the first recent row with the uid and sets its star in place, or does nothing when no
     * row matches (index -1). The recent adapter is notified only while the recent tab is showing;
     * the favorites tab shows its own entry objects.
     */
    private final void setEntryFavorite(String uid, boolean favorite) {
        int index = 0;
        Iterator<HistoryEntry> iterator = this.recentEntries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            HistoryEntry current = iterator.next();
            String id = current.getUid();
            if (Intrinsics.areEqual(id, uid)) {
                break;
            }
            index++;
        }
        final int finalIndex = index;
        if (finalIndex != -1) {
            HistoryEntry targetEntry = this.recentEntries.get(finalIndex);
            targetEntry.setFavorite(favorite);
            if (this.tabMode == 0) {
                RecyclerView.Adapter adapter = this.recentAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    adapter = null;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps favorites and the recent row in step after a star toggle, then saves. Unstarring
     * removes the first favorite with the same uid; starring inserts a new starred copy at the
     * front unless the uid is already there. In both cases setEntryFavorite then updates the
     * recent row, and prefs are written whether or not the favorites changed.
     */
    private final void applyEntryToggle(HistoryEntry entry, int index, boolean favorite) {
        decode(new byte[]{}, new byte[]{});
        String header = decode(new byte[]{}, new byte[]{});
        String messageMarker = Log.getStackTraceString(new Throwable());
        header = header + messageMarker;
        HistoryLineAdapter adapter = null;
        // Unstar path: locate the favorite by uid; no match leaves favorites unchanged but still
        // clears the recent star below.
        if (!favorite) {
            int targetIndex = 0;
            Iterator<HistoryEntry> iterator = this.favoriteEntries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    targetIndex = -1;
                    break;
                }
                HistoryEntry current = iterator.next();
                String id = current.getUid();
                if (Intrinsics.areEqual(id, entry.getUid())) {
                    break;
                }
                targetIndex++;
            }
            if (targetIndex != -1) {
                this.favoriteEntries.remove(targetIndex);

                HistoryLineAdapter localHistoryLineAdapter = this.favoriteAdapter;
                if (localHistoryLineAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                    localHistoryLineAdapter = null;
                }
                // The adapter is given the same favorites list after the removal.
                localHistoryLineAdapter.updateItems(this.favoriteEntries);

                String promo = decode(new byte[]{}, new byte[]{});
                String label = entry.getLineNumber();
                promo = promo + label;
                // The toast names the line that was removed.
                showToast(promo);

                decode(new byte[]{}, new byte[]{});
                StringBuilder localHistoryLine = new StringBuilder()
                        .append(decode(new byte[]{}, new byte[]{}));
                HistoryLineAdapter metaAdapter = this.favoriteAdapter;
                if (metaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                } else {
                    adapter = metaAdapter;
                }
                int adapterHistory = adapter.getItemCount();
                localHistoryLine.append(adapterHistory).append(' ').append(GsonUtils.toJson(this.favoriteEntries));
            }
            // Runs even when no favorite matched, so a stale star on the recent row is cleared.
            setEntryFavorite(entry.getUid(), false);
        } else {
            Iterable<HistoryEntry> entryIterator = this.favoriteEntries;
            boolean exists = false;
            Iterator<HistoryEntry> iteratorTwo = entryIterator.iterator();
            while (iteratorTwo.hasNext()) {
                HistoryEntry current = iteratorTwo.next();
                String uid = current.getUid();
                String expectedUid = entry.getUid();
                if (Intrinsics.areEqual(uid, expectedUid)) {
                    exists = true;
                    break;
                }
            }
            // Starring an existing uid does not add a duplicate or refresh its time; only the
            // recent star is set below.
            if (!exists) {
                // A new object is stored rather than the tapped one, so later star changes on the
                // recent row do not alter this favorite.
                HistoryEntry newEntry = new HistoryEntry(entry.getLineNumber(), entry.getStations(), entry.getUid(), true, System.currentTimeMillis());
                this.favoriteEntries.add(0, newEntry);
                HistoryLineAdapter currentAdapter = this.favoriteAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                } else {
                    adapter = currentAdapter;
                }
                adapter.updateItems(this.favoriteEntries);
                String message = decode(new byte[]{}, new byte[]{});
                String fixedName = entry.getLineNumber();
                message = message + fixedName;
                showToast(message);

                decode(new byte[]{}, new byte[]{});
                header = decode(new byte[]{}, new byte[]{});
                StringBuilder messageBuilder = new StringBuilder();
                String nextName = GsonUtils.toJson(this.favoriteEntries);
                messageBuilder.append(header).append(nextName);
            }
            // Marks the recent row with this uid as starred, if one exists.
            setEntryFavorite(entry.getUid(), true);
        }
        // Saving covers both lists together, since either may have changed.
        saveHistory();
    }

    /**
     * Replaces each list's content with its saved JSON when present; a missing or empty string
     * leaves that list as it was. clear and addAll keep the same list objects the adapters use.
     * Any failure ends the method quietly, and a recent list already loaded stays loaded if the
     * favorites parse then fails.
     */
    private final void loadHistory() {
        try {
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                sharedPreferences = null;
            }
            String parsedJson = sharedPreferences.getString(decode(new byte[]{}, new byte[]{}), null);
            if (!(parsedJson == null || parsedJson.length() == 0)) {
                // The type token class supplies the generic list type so the JSON is parsed into
                // HistoryEntry objects rather than plain maps.
                Type parseEntryType = new HistoryStationFragment$StationListToken().getType();
                Object parsedJsonObject = GsonUtils.fromJson(parsedJson, parseEntryType);
                Intrinsics.checkNotNullExpressionValue(parsedJsonObject, decode(new byte[]{}, new byte[]{}));
                List<HistoryEntry> loadedList = (List<HistoryEntry>) parsedJsonObject;
                this.recentEntries.clear();
                this.recentEntries.addAll(loadedList);
            }
            sharedPreferences = this.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                sharedPreferences = null;
            }
            byte[] favoriteKey = new byte[]{-119, 22, -33, 47, 127, -76, 36, -126, 78, 35, -45, -24, 90, -87};
            // The favorites key is passed through decode from its own byte table.
            String favoriteJson = sharedPreferences.getString(decode(favoriteKey, new byte[]{}), null);
            if (!(favoriteJson == null || favoriteJson.length() == 0)) {
                Type favoriteType = new HistoryStationFragment$StationHistoryListToken().getType();
                // Parsed with the fragment's Gson instance, unlike the recent list, which uses
                // GsonUtils.
                Object favoriteObject = this.gson.fromJson(favoriteJson, favoriteType);
                Intrinsics.checkNotNullExpressionValue(favoriteObject, decode(new byte[]{}, new byte[]{}));
                List<HistoryEntry> loadedFavorites = (List<HistoryEntry>) favoriteObject;
                this.favoriteEntries.clear();
                this.favoriteEntries.addAll(loadedFavorites);
            }
        } catch (Exception e) {
            decode(new byte[]{}, new byte[]{});
            String handlerMessage = decode(new byte[]{}, new byte[]{});
            String message = e.getMessage();
            handlerMessage = handlerMessage + message;
        }
    }

    /**
     * Serialises both lists to JSON and writes them under their keys in one editor, so both values
     * change together. apply() updates the in-memory preferences at once and writes to disk in the
     * background; any exception is caught and the method returns quietly.
     */
    private final void saveHistory() {
        try {
            SharedPreferences localSharedPreferences = this.prefs;
            if (localSharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                localSharedPreferences = null;
            }
            SharedPreferences.Editor editor = localSharedPreferences.edit();
            String serializedRecent = GsonUtils.toJson(recentEntries);
            editor.putString(decode(new byte[]{}, new byte[]{}), serializedRecent);
            String serializedFavorite = GsonUtils.toJson(favoriteEntries);
            byte[] favoriteKey = new byte[]{-103, -16, 7, 71, 77, 22, -24, -74, 60, -63, -6, 65, 17, 122};
            // The favorites key is passed through decode from its own byte table, as in
            // loadHistory.
            editor.putString(decode(favoriteKey, new byte[]{}), serializedFavorite);
            editor.apply();
        } catch (Exception probe) {
            decode(new byte[]{}, new byte[]{});
            String failureMessage = decode(new byte[]{}, new byte[]{});
            String message = probe.getMessage();
            failureMessage = failureMessage + message;
        }
    }

    /**
     * Shows a short toast with the given text, using the fragment's current context.
     */
    private final void showToast(String tip) {
        Context context = getContext();
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    private final void logMessage(String tag) {
        decode(new byte[]{}, new byte[]{});
        String prefix = decode(new byte[]{}, new byte[]{});
        String sharedMessage = prefix + tag;
    }

    private static final void onBackClick(HistoryStationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decode(new byte[]{}, new byte[]{}));
        fragment.requireActivity().onBackPressed();
    }

    /**
     * Trims the input and starts a search only for non-empty text; blank input shows a toast
     * instead.
     */
    private static final void onSearchClick(HistoryStationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decode(new byte[]{}, new byte[]{}));
        EditText input = fragment.searchInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            input = null;
        }
        String keyword = StringsKt.trim(input.getText().toString()).toString();
        if (keyword.length() > 0) {
            fragment.startSearch(keyword);
        } else {
            fragment.showToast(decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Switches to the recent list only when another tab is active, so refreshTabs runs once per
     * real change.
     */
    private static final void onRecentTabClick(HistoryStationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decode(new byte[]{}, new byte[]{}));
        if (fragment.tabMode != 0) {
            fragment.tabMode = 0;
            fragment.refreshTabs();
        }
    }

    /**
     * Switches to favorites only when it is not already active.
     */
    private static final void onFavoriteTabClick(HistoryStationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, decode(new byte[]{}, new byte[]{}));
        if (fragment.tabMode != 1) {
            fragment.tabMode = 1;
            fragment.refreshTabs();
        }
    }

    /**
     * The static members from here down let the nested handlers and the search job reach private
     * members; each one only forwards to its instance member.
     */
    public static final void addEntries(HistoryStationFragment fragment, List entries) {
        fragment.mergeHistory(entries);
    }

    public static final HistoryLineAdapter getRecentAdapter(HistoryStationFragment fragment) {
        return fragment.recentAdapter;
    }

    public static final BusSearchManager getDataRepository(HistoryStationFragment fragment) {
        return fragment.dataRepository;
    }

    public static final void openEntryFor(HistoryStationFragment fragment, HistoryEntry entry) {
        fragment.openEntry(entry);
    }

    public static final void setTabMode(HistoryStationFragment fragment, int tabMode) {
        fragment.tabMode = tabMode;
    }

    public static final void applyEntryToggleFor(HistoryStationFragment fragment, HistoryEntry entry, int index, boolean favorite) {
        fragment.applyEntryToggle(entry, index, favorite);
    }

    public static final void refreshTabsFor(HistoryStationFragment fragment) {
        fragment.refreshTabs();
    }

    public static final void showToastFor(HistoryStationFragment fragment, String tip) {
        fragment.showToast(tip);
    }

    public static final int getTabMode(HistoryStationFragment fragment) {
        return fragment.tabMode;
    }

    /**
     * Answers from the favorites list, not the recent one; the search uses it to pre-star new
     * rows.
     */
    public static final boolean hasStation(HistoryStationFragment fragment, String uid) {
        return fragment.containsEntry(uid);
    }

    /**
     * Lets onSearchResults persist both lists after switching tabs.
     */
    public static final void saveHistoryFor(HistoryStationFragment fragment) {
        fragment.saveHistory();
    }
}
