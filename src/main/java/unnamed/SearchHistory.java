/*
 * Keeps a most-recent-first list of search queries as one joined string under a single key in a
 * private SharedPreferences file. Each method reads that string, splits it into a list, changes or
 * trims the list, then joins it with a decoded separator and writes it back with apply(). No list
 * is kept between calls, so the stored string is the only shared state. Entry points go through
 * the single static instance, and the key and separator strings come from decodeString.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchHistory {
    /**
     * Cap on stored entries: addEntry cuts the list to this size and loadAll returns at most this
     * many.
     */
    private static final int maxEntries = 20;
    private static final String keyFirst = decodeString(new byte[]{}, new byte[]{});
    private static final String keySecond = decodeString(new byte[]{}, new byte[]{});
    /**
     * Single shared instance; the constructor is private, so callers use this field.
     */
    public static final SearchHistory instance = new SearchHistory();

    private SearchHistory() {
    }

    /**
     * MODE_PRIVATE limits the file to the calling app; the not-null check throws if the platform
     * returns null.
     */
    private final SharedPreferences openPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, decodeString(new byte[]{}, new byte[]{}));
        return sharedPreferences;
    }

    // XORs data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        // The class-name lengths cancel, so the loop runs exactly data.length times.
        for (int keyIndex = 0; keyIndex < dataLength + SearchHistory.class.getName().length() - SearchHistory.class.getName().length(); keyIndex++) {
            // Wraps the key position, e.g. key length 3 gives positions 0,1,2,0,1 over five data
            // bytes; the key must be non-empty whenever data is.
            if (index >= keyLength) {
                index = 0;
            }
            // Masks both bytes to 0..255 before XOR, then narrows back to a byte, writing into the
            // caller's array.
            data[keyIndex] = (byte) ((data[keyIndex] & 0xFF) ^ (key[index] & 0xFF));
            index++;
        }
        return data;
    }

    /**
     * The data array is changed in place before its bytes are read as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // Bit 2 of the mask selects the default count of 10.
    public static List getRecentDefault(SearchHistory instance, Context context, int n, int defaultMask, Object object) {
        if ((defaultMask & 2) != 0) {
            n = 10;
        }

        return instance.getRecent(context, n);
    }

    /**
     * The query is not trimmed here, unlike addEntry, so " a " will not match a stored "a";
     * List.remove drops only the first equal entry.
     */
    public final void removeEntry(Context context, String query) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(query, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        SharedPreferences sharedPreferences = openPreferences(context);
        String string = sharedPreferences.getString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), "");
        // Treats a null stored value the same as a missing one.
        if (string == null) {
            string = "";
        }

        boolean isBlank = string.length() == 0;
        List collection;
        // An empty store yields an empty mutable list without calling split.
        if (isBlank) {
            collection = new ArrayList();
        } else {
            // Copied into an ArrayList because remove needs a mutable list.
            collection = new ArrayList(StringUtils.split(string, new String[]{}, false, 0, 6, null));
        }

        List mutableList = collection;
        mutableList.remove(query);
        String newString = CollectionUtils.joinToString(mutableList, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null);
        sharedPreferences.edit().putString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), newString).apply();
    }

    /**
     * Example: stored a,b,c and query " b " gives "b"; remove leaves a,c; insert at the front
     * gives b,a,c.
     */
    public final void addEntry(Context context, String query) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(query, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        String trimmedQuery = StringsKt.trim(query).toString();
        boolean isBlank = trimmedQuery.length() == 0;
        String findDate = trimmedQuery;
        // Blank or whitespace-only queries return without reading or writing preferences.
        if (isBlank) {
            return;
        }

        SharedPreferences preferences = SearchHistory.instance.openPreferences(context);
        String storedHistory = preferences.getString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), "");
        if (storedHistory == null) {
            storedHistory = "";
        }

        boolean historyIsEmpty = storedHistory.length() == 0;
        List collection;
        if (historyIsEmpty) {
            collection = new ArrayList();
        } else {
            collection = new ArrayList(StringUtils.split(storedHistory, new String[]{}, false, 0, 6, null));
        }

        List updatedHistory = collection;
        // Removing before inserting keeps each query at most once and moves a repeat to the front.
        updatedHistory.remove(findDate);
        updatedHistory.add(0, findDate);

        boolean exceedsMaxEntries = updatedHistory.size() > SearchHistory.maxEntries;
        if (exceedsMaxEntries) {
            // With 21 entries this clears positions 20..20, leaving the newest 20.
            updatedHistory.subList(SearchHistory.maxEntries, updatedHistory.size()).clear();
        }

        String joinedHistory = CollectionUtils.joinToString(updatedHistory, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null);
        preferences.edit().putString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), joinedHistory).apply();
    }

    public final List<String> getRecent(Context context, int count) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        List history = SearchHistory.instance.loadAll(context);
        // take returns at most count items, or all items if fewer are stored; a negative count
        // makes take throw.
        return CollectionsKt.take(history, count);
    }

    public final List<String> loadAll(Context context) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        SharedPreferences preferences = SearchHistory.instance.openPreferences(context);
        String string = preferences.getString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), "");
        if (string == null) {
            string = "";
        }

        String rawHistory = string;
        String normalized = rawHistory;
        List entries;
        boolean isEmpty = normalized.length() == 0;
        if (isEmpty) {
            entries = CollectionsKt.emptyList();
        } else {
            // Caps the result at maxEntries even if the stored string holds more.
            entries = CollectionsKt.take(StringUtils.split(normalized, new String[]{}, false, 0, 6, null), SearchHistory.maxEntries);
        }

        return entries;
    }

    public final void addAll(Context context, List<String> searches) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(searches, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        Iterator iterator = searches.iterator();
        // Each query goes through addEntry in order, so the last one ends up first; e.g. x then y
        // stores y,x, each call doing its own read and write.
        while (iterator.hasNext()) {
            String search = (String)iterator.next();
            SearchHistory.instance.addEntry(context, search);
        }

    }

    public final void clearAll(Context context) {
        Intrinsics.checkNotNull(context, SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}));
        SharedPreferences preferences = SearchHistory.instance.openPreferences(context);
        // Stores an empty string instead of removing the key; loadAll then returns an empty list.
        preferences.edit().putString(SearchHistory.instance.decodeString(new byte[]{}, new byte[]{}), "").apply();
    }
}
