/*
 * Kotlin one-argument function object that reports whether a schedule item's id equals the id
 * captured at construction. ScheduleStore passes it to removeAll to drop every stored item
 * carrying that id.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.belriza.zzvkqgehqd.entity.ScheduleItem;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdFilter extends Lambda<Boolean> implements Function1<ScheduleItem, Boolean> {
    final long id;

    public IdFilter(long id) {
        // The argument 1 declares the lambda's arity.
        super(1);
        this.id = id;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ScheduleItem it) {
        // Throws if the item is null before any comparison is made.
        Intrinsics.checkNotNullParameter(it, xorToString(new byte[] {}, new byte[] {}));
        long itemId = it.getId();
        long targetId = this.id;
        boolean matches = itemId == targetId;
        return matches;
    }

    public static String xorToString(byte[] data, byte[] key){
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The two class-name length terms cancel, so the loop covers exactly the data length,
        // while j wraps to repeat the key and the data array is changed in place.
        for (int i = 0, j = 0; i < dataLen + IdFilter.class.getName().length() - IdFilter.class.getName().length(); i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }
}
