/*
 * Keeps one record in memory on the provider instance: three boolean flags and three nullable
 * strings. update writes the fields present in its ContentValues, insert reuses update, query
 * reads them back as one row, and delete resets them all. Every operation first checks the URI
 * against the single pattern registered in the constructor and throws IllegalArgumentException on
 * a mismatch. Nothing is persisted, so the record starts empty whenever a new instance is created.
 */
package cn.jpush.android.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DataProvider extends ContentProvider {
    @NotNull
    public static final String authorityValue = decodeXorString(new byte[]{}, new byte[]{});
    @NotNull
    public static final String mimeTypeValue = decodeXorString(new byte[]{}, new byte[]{});
    @NotNull
    public static final DataProvider$Companion Companion = new DataProvider$Companion(null);

    @NotNull
    public static final Uri CONTENT_URI;

    /**
     * The flags default to false, come back from query as 1 or 0, and return to false on delete.
     */
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    /**
     * The strings stay null until update supplies their keys, and delete clears them again.
     */
    @Nullable
    public String valueSecond;

    @Nullable
    public String valueFirst;

    @Nullable
    public String valueThird;

    @NotNull
    public final UriMatcher uriMatcher;
    /**
     * Set to 1, the same code passed to addURI, so a URI matches only when UriMatcher.match
     * returns 1.
     */
    public final int matchCode;

    static {
        Uri uri = Uri.parse(
                decodeXorString(new byte[]{}, new byte[]{})
        );
        // Fails with an exception at class load if Uri.parse yields null, so CONTENT_URI is never
        // null afterwards.
        Intrinsics.checkNotNullExpressionValue(uri, decodeXorString(new byte[]{}, new byte[]{})
        );
        CONTENT_URI = uri;
    }

    public DataProvider() {
        this.matchCode = 1;
        // Any URI that fits no pattern gets -1 from match, which can never equal matchCode.
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI(decodeXorString(new byte[]{}, new byte[]{}), decodeXorString(new byte[]{}, new byte[]{}), 1);
        this.uriMatcher = matcher;
    }

    public static final Uri getContentUri() {
        return CONTENT_URI;
    }

    // XORs data in place with the repeating key.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // Returns the same array it was given. The key repeats: with data of length 5 and a key of
        // length 2, the key indices used are 0,1,0,1,0. Empty data comes back unchanged, while an
        // empty key with non-empty data throws ArrayIndexOutOfBoundsException on key[0].
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;

        // The two class-name lengths cancel out, so the loop runs exactly data.length times.
        while (index < DataProvider.class.getName().length() + dataLength - DataProvider.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];

            index++;
            keyIndex++;
        }

        return data;
    }

    public static String decodeXorString(byte[] data, byte[] key) {
        // The caller's array is overwritten by the XOR before the result is decoded as UTF-8.
        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, decodeXorString(new byte[]{}, new byte[]{}));
        // selection and selectionArgs are ignored, and a matching URI always resets the whole
        // record and reports 1 row.
        if (this.uriMatcher.match(uri) != this.matchCode) {
            throw new IllegalArgumentException(decodeXorString(new byte[]{}, new byte[]{}) + uri);
        } else {
            this.flagOne = false;
            this.flagTwo = false;
            this.flagThree = false;
            this.valueFirst = null;
            this.valueSecond = null;
            this.valueThird = null;
            return 1;
        }
    }

    @Override
    @Nullable
    public String getType(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, decodeXorString(new byte[]{}, new byte[]{}));
        if (this.uriMatcher.match(uri) != this.matchCode) {
            throw new IllegalArgumentException(decodeXorString(new byte[]{}, new byte[]{}) + uri);
        } else {
            return decodeXorString(new byte[]{}, new byte[]{});
        }
    }

    @Override
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, decodeXorString(new byte[]{}, new byte[]{}));
        // The URI check happens inside update, and the incoming URI is returned as is because
        // there is only one record to address.
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public boolean onCreate() {
        // There is nothing to open or load, because all state lives in the instance fields.
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, decodeXorString(new byte[]{}, new byte[]{}));
        if (this.uriMatcher.match(uri) != this.matchCode) {
            throw new IllegalArgumentException(decodeXorString(new byte[]{}, new byte[]{}) + uri);
        } else {
            // projection, selection and sortOrder are ignored. The values go in the order flags
            // first, then strings, matching the order of the fields that update writes.
            MatrixCursor cursor = new MatrixCursor(new String[]{});
            cursor.addRow(new Object[]{
                    Integer.valueOf(this.flagOne ? 1 : 0), Integer.valueOf(this.flagTwo ? 1 : 0), Integer.valueOf(this.flagThree ? 1 : 0), this.valueFirst, this.valueSecond, this.valueThird});
            return cursor;
        }
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, decodeXorString(new byte[]{}, new byte[]{}));
        if (this.uriMatcher.match(uri) != this.matchCode) {
            throw new IllegalArgumentException(decodeXorString(new byte[]{}, new byte[]{}) + uri);
        } else {
            // A null values argument changes nothing but still reports 1 row.
            if (values != null) {
                // A key that is present but has a null or non-boolean value makes getAsBoolean
                // return null, so the flag becomes false rather than keeping its old value. Only
                // an absent key leaves the flag unchanged.
                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    Boolean dataTwo = values.getAsBoolean(decodeXorString(new byte[]{}, new byte[]{}));
                    if (dataTwo != null) {
                        Intrinsics.checkNotNullExpressionValue(dataTwo, decodeXorString(new byte[]{}, new byte[]{}));
                    } else {
                        dataTwo = false;
                    }
                    this.flagOne = dataTwo;
                }

                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    Boolean dataThree = values.getAsBoolean(decodeXorString(new byte[]{}, new byte[]{}));
                    if (dataThree != null) {
                        Intrinsics.checkNotNullExpressionValue(dataThree, decodeXorString(new byte[]{}, new byte[]{}));
                    } else {
                        dataThree = false;
                    }
                    this.flagTwo = dataThree;
                }

                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    Boolean dataFour = values.getAsBoolean(decodeXorString(new byte[]{}, new byte[]{}));
                    if (dataFour != null) {
                        Intrinsics.checkNotNullExpressionValue(dataFour, decodeXorString(new byte[]{}, new byte[]{}));
                    } else {
                        dataFour = false;
                    }
                    this.flagThree = dataFour;
                }

                // A key that is present with a null value sets the field to null, and an absent
                // key leaves the field as it was.
                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    this.valueFirst = values.getAsString(decodeXorString(new byte[]{}, new byte[]{}));
                }

                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    this.valueSecond = values.getAsString(decodeXorString(new byte[]{}, new byte[]{}));
                }

                if (values.containsKey(decodeXorString(new byte[]{}, new byte[]{}))) {
                    this.valueThird = values.getAsString(decodeXorString(new byte[]{}, new byte[]{}));
                }
            }

            // Reports 1 whether or not any key was applied.
            return 1;
        }
    }
}
