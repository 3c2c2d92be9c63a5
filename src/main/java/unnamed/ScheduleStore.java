/*
 * Singleton that keeps all schedule items as one JSON string in private SharedPreferences. Each
 * change is a read-modify-write: loadItems parses the stored string with Gson, the caller edits a
 * mutable copy, and saveItems serializes the whole list back. A missing or unreadable value reads
 * as an empty list, so the next save overwrites it.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belriza.zzvkqgehqd.entity.ScheduleItem;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScheduleStore {

    @NotNull
    private static final String cacheKeyA = xorToString(new byte[] {}, new byte[] {});
    @NotNull
    private static final String cacheKeyB = xorToString(new byte[] {}, new byte[] {});

    @NotNull
    public static final ScheduleStore INSTANCE = new ScheduleStore();

    private ScheduleStore() {
    }

    // XORs the data with the repeating key in place
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The class-name length terms cancel, leaving the data length as the loop bound.
        for (int i = 0, j = 0; i < ScheduleStore.class.getName().length() + dataLen - ScheduleStore.class.getName().length(); i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    /**
     * The input array is overwritten by the XOR, so it cannot be reused afterwards.
     */
    public static String xorToString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * MODE_PRIVATE restricts the preferences file to this app; it is looked up again on every
     * call.
     */
    private final SharedPreferences getPreferences(android.content.Context context) {
        SharedPreferences preferences = context.getSharedPreferences(xorToString(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, xorToString(new byte[] {}, new byte[] {}));
        return preferences;
    }

    public final void addItem(@NotNull android.content.Context context, @NotNull ScheduleItem item) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(item, xorToString(new byte[] {}, new byte[] {}));
        // loadItems may return an immutable empty list, so a mutable copy is taken first; no
        // duplicate-id check is made.
        List items = CollectionsKt.toMutableList(this.loadItems(context));
        items.add(item);
        this.saveItems(context, items);
    }

    public final void saveItems(@NotNull android.content.Context context, @NotNull List<ScheduleItem> items) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(items, xorToString(new byte[] {}, new byte[] {}));
        SharedPreferences prefs = this.getPreferences(context);
        // The full list is serialized each time and replaces the whole stored value.
        String json = (new Gson()).toJson(items);
        // apply writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        prefs.edit().putString(xorToString(new byte[] {}, new byte[] {}), json).apply();
    }

    @NotNull
    public final List<ScheduleItem> loadItems(@NotNull android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[] {}, new byte[] {}));
        SharedPreferences prefs = this.getPreferences(context);
        String json = prefs.getString(xorToString(new byte[] {}, new byte[] {}), null);
        List result;
        if (json == null) {
            result = CollectionsKt.emptyList();
        } else {
            List parsed;
            try {
                Type type = (new ScheduleListType()).getType();
                Gson gson = new Gson();
                parsed = (List)gson.fromJson(json, type);
                // Gson can return null, for example for empty input, and that case also becomes an
                // empty list.
                if (parsed == null) {
                    parsed = CollectionsKt.emptyList();
                }
            } catch (java.lang.Exception e) {
                parsed = CollectionsKt.emptyList();
            }

            result = parsed;
        }

        return result;
    }

    public final void updateItem(@NotNull android.content.Context context, @NotNull ScheduleItem item) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(item, xorToString(new byte[] {}, new byte[] {}));
        List items = CollectionsKt.toMutableList(this.loadItems(context));
        Iterator iterator = items.iterator();
        int index = 0;

        // Find the position of the stored item with the same id, or -1
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            // Matching is by id only: for stored ids [5, 8, 8] and an item with id 8, the index is
            // 1 and only that first match is replaced.
            if (((ScheduleItem)iterator.next()).getId() == item.getId()) {
                break;
            }

            index++;
        }

        // Nothing is saved when no item has the id, so updating a missing item does not insert it.
        if (index != -1) {
            items.set(index, item);
            this.saveItems(context, items);
        }

    }

    public final void removeItemById(@NotNull android.content.Context context, final long id) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[] {}, new byte[] {}));
        List items = CollectionsKt.toMutableList(this.loadItems(context));
        // Removes every item with that id, not only the first, and saves even when nothing was
        // removed.
        kotlin.collections.CollectionsKt.removeAll(items, new IdFilter(id));
        this.saveItems(context, items);
    }
}
