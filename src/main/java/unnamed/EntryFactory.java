package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

/** kotlin.TuplesKt.to under a renamed facade. */
public final class EntryFactory {
    private EntryFactory() {
    }

    public static <K, V> Pair<K, V> entry(K key, V value) {
        return TuplesKt.to(key, value);
    }

    public static <K, V> Pair<K, V> create(K first, V second) {
        return TuplesKt.to(first, second);
    }
}
