package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The kotlin.collections.CollectionsKt calls of the decompiled code under a renamed facade; each hands on to CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String getFirstStationName(List<String> stations) {
        return CollectionsKt.firstOrNull(stations);
    }

    public static String getLastStationName(List<String> stations) {
        return CollectionsKt.lastOrNull(stations);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) == 0 ? separator : ", ", (mask & 2) == 0 ? prefix : "",
                (mask & 4) == 0 ? postfix : "", (mask & 8) == 0 ? limit : -1, (mask & 16) == 0 ? truncated : "...",
                (mask & 32) == 0 ? transform : null);
    }
}
