/*
 * Keeps a usage count in a row served by a content provider and picks string values from one of
 * two fixed tables according to that count. incrementCount reads the counter column from the
 * provider's first row and writes it back plus one. lookupValue reads the same column and answers
 * from highLimitMap once the count reaches COUNT_THRESHOLD, otherwise from lowLimitMap. Both
 * methods are synchronized on the single INSTANCE, so calls within one process do not interleave.
 * All string constants are built at class initialisation by decode. Failures inside either method
 * are swallowed: lookupValue returns a fallback string and incrementCount leaves the count
 * unchanged.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.mbridge.msdk.playercommon.exoplayer2.source.chunk.ChunkExtractorWrapper$TrackOutputProvider;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

final public class UsageCounter {

    /**
     * Counts at or above this value select highLimitMap. For example, a stored count of 9 reads
     * lowLimitMap, and 10 reads highLimitMap; each incrementCount call moves the count one step.
     */
    private static final int COUNT_THRESHOLD = 10;

    @NotNull private static final String CONST_1 = decode(new byte[]{}, new byte[]{});

    /**
     * Private, so INSTANCE is the only object, and the synchronized methods all lock that one
     * shared object.
     */
    private UsageCounter() {
    }

    @NotNull public final static UsageCounter INSTANCE = new UsageCounter();

    @NotNull public static final  String CONST_2  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_3  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_4  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_5  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_6  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_7  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_8  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_9  = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_10 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_11 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_12 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_13 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_14 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_15 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_16 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_17 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_18 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_19 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_20 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_21 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_22 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_23 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_24 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_25 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_26 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_27 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_28 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_29 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_30 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_31 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_32 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_33 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_34 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_35 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_36 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_37 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_38 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_39 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_40 = decode(new byte[]{}, new byte[]{});

    @NotNull public static final  String CONST_41 = decode(new byte[]{}, new byte[]{});

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The bound adds and then subtracts the class-name length, so it reduces to dataLen and
        // each byte of data is visited once. The key index j wraps to 0 when it reaches keyLen, so
        // a 3-byte key over 7 bytes uses key indices 0,1,2,0,1,2,0.
        for (int i = 0, j = 0; i < UsageCounter.class.getName().length() + dataLen - UsageCounter.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            // Writes back into the caller's array, so the input is altered in place and the same
            // array is returned. Applying the same key again restores the original bytes.
            data[i] = (byte) (data[i] ^ key[j]);
        }

        return data;
    }

    /**
     * Reads the XORed bytes as UTF-8; the enc array passed in is modified by the call.
     */
    public static String decode(byte[] enc, byte[] key) {
        return new String(xorBytes(enc, key), StandardCharsets.UTF_8);
    }

    /**
     * Answers used while the stored count is below COUNT_THRESHOLD. A key that is not present
     * makes lookupValue throw, and its catch turns that into the fallback result.
     */
    @NotNull
    private static final Map<String, String> lowLimitMap = MapsKt
            .mapOf(TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""));

    /**
     * Same shape as lowLimitMap, consulted once the count has reached COUNT_THRESHOLD.
     */
    @NotNull
    private static final Map<String, String> highLimitMap = MapsKt
            .mapOf(TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""),
                    TuplesKt.to(decode(new byte[]{}, new byte[]{}), ""));

    /**
     * Reads the counter from the first row the provider returns and maps key through the table for
     * that count tier. Any exception inside the try ends in the fallback at the bottom, so callers
     * get a string rather than an exception. This covers a null cursor, no rows, a missing column
     * or an unknown key.
     */
    @NotNull
    public final synchronized String lookupValue(@NotNull Context context, @NotNull String key) {
        Intrinsics.checkNotNull(context, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(key, decode(new byte[]{}, new byte[]{}));

        try {
            // Passes an empty projection and no selection; the counter column is then located by
            // name, and getColumnIndexOrThrow throws into the catch if it is absent.
            Cursor cursor = context.getContentResolver().query(ChunkExtractorWrapper$TrackOutputProvider.Companion.getCONTENT_URI(),
                    new String[]{}, null, null, null);
            if (cursor != null) {
                // try-with-resources closes the cursor on every exit path, including the returns
                // and throws inside the block.
                try (Cursor c = cursor) {
                    if (c.moveToFirst()) {
                        int count = c.getInt(c.getColumnIndexOrThrow(decode(new byte[]{}, new byte[]{})));
                        // The comparison is inclusive, so reaching exactly the threshold already
                        // switches tiers.
                        if (count >= COUNT_THRESHOLD) {
                            String value = highLimitMap.get(key);
                            if (value == null) {
                                throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}));
                            }
                            return value;
                        }
                        String value = lowLimitMap.get(key);
                        if (value == null) {
                            throw new IllegalArgumentException(decode(new byte[]{}, new byte[]{}));
                        }
                        return value;
                    }
                }
            }
            // Reached only when the cursor is null or has no first row. The exception is caught
            // just below, so control falls through to the fallback return.
            throw new IllegalStateException(decode(new byte[]{12, -21, -128, -78, 58, 96, -85, -105, 37, -86, -114,
                    -69, 43, 36, -22, -121, 106, -23, -122, -85, 49, 112}, new byte[]{}));
        } catch (Exception e) {
            // any failure falls back to the default value below
        }
        // Single fallback for every failure caught above.
        return decode(new byte[]{}, new byte[]{});
    }

    /**
     * Performs a read-modify-write of the counter: it reads the first row's value and writes back
     * count + 1. Being synchronized stops two calls in this process from reading the same count
     * and losing an increment. Writers in other processes are not covered by this lock.
     */
    public final synchronized void incrementCount(@NotNull Context context) {
        Intrinsics.checkNotNull(context, decode(new byte[]{}, new byte[]{}));
        try {
            Cursor cursor = context.getContentResolver().query(ChunkExtractorWrapper$TrackOutputProvider.Companion.getCONTENT_URI(),
                    new String[]{}, null, null, null);
            if (cursor != null) {
                try (Cursor c = cursor) {
                    if (c.moveToFirst()) {
                        // If the provider returns no row, nothing is written. The count stays
                        // absent, so lookupValue keeps returning its fallback.
                        int count = c.getInt(c.getColumnIndexOrThrow(decode(new byte[]{}, new byte[]{})));
                        ContentValues values = new ContentValues();
                        values.put(decode(new byte[]{}, new byte[]{}), count + 1);
                        // The update passes no selection, so which rows change is left to the
                        // provider behind the URI.
                        context.getContentResolver()
                                .update(ChunkExtractorWrapper$TrackOutputProvider.Companion.getCONTENT_URI(), values, null, null);
                    }
                }
            }
        } catch (Exception e) {
            // failures are ignored
        }
    }
}
