/*
 * Function object that maps a ValueHolder to its string value after rejecting a null argument. The
 * single shared INSTANCE can be passed wherever a Function1<ValueHolder, String> is expected.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class StringResolver
extends Lambda<String>
implements Function1<ValueHolder, String>
{
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final StringResolver INSTANCE = new StringResolver();

    public StringResolver() {
        super(1);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyLength = key.length;
        int j = 0;
        int k = data.length;
        int i = 0;
        // The name-length terms cancel, leaving data.length as the bound; once the key runs out,
        // it is reused from its start.
        while (i < StringResolver.class.getName().length() + k - StringResolver.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
            i += 1;
            j += 1;
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] xorData = xorBytes(data, key);
        return new String(xorData, StandardCharsets.UTF_8);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull ValueHolder valueHolder) {
        // Throws before getValue is reached if valueHolder is null, using the decoded text as the
        // message.
        Intrinsics.checkNotNullExpressionValue(valueHolder, decode(new byte[] {}, new byte[]{}));
        return valueHolder.getValue();
    }
}
