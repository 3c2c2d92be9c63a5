package com.mbridge.msdk.playercommon.exoplayer2.source.chunk;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkExtractorWrapper$TrackOutputProvider extends ContentProvider {

    private static final int AD_COUNT = 1;
    private static final int SCREEN_STATUS = 2;
    private static final int APP_FOREGROUND_STATUS = 3;
    
    // Decodes the data XOR-ed with the repeating key as a UTF-8 string.
    public static String decodeString(byte[] data, byte[] key) {
        byte[] xorBytes = xorBytes(data, key);
        return new String(xorBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        for (int i = 0, j = 0; i < length + ChunkExtractorWrapper$TrackOutputProvider.class.getName().length() - ChunkExtractorWrapper$TrackOutputProvider.class.getName().length(); i++) {
            // Reset j when it reaches the end of the key
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }

    @NotNull
    public static final String AUTHORITY = decodeString(new byte[]{}, new byte[]{});

    @NotNull
    public static final String SCREEN_STATUS_KEY = decodeString(new byte[]{}, new byte[]{});

    @NotNull
    public static final String APP_FOREGROUND_STATUS_KEY = decodeString(new byte[]{}, new byte[]{});

    @NotNull
    public static final ChunkExtractorWrapper$TrackOutputProvider$Companion Companion = new ChunkExtractorWrapper$TrackOutputProvider$Companion(null);

    @NotNull
    static final Uri CONTENT_URI;
    @NotNull
    static final Uri SCREEN_STATUS_URI;
    @NotNull
    static final Uri APP_FOREGROUND_STATUS_URI;
    @NotNull
    private static final UriMatcher uriMatcher;

    static {
        Uri contentUri = Uri.parse(decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(contentUri, decodeString(new byte[]{}, new byte[]{}));
        CONTENT_URI = contentUri;
        Uri screenStatusUri = Uri.parse(decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(screenStatusUri, decodeString(new byte[]{}, new byte[]{}));
        SCREEN_STATUS_URI = screenStatusUri;
        Uri appForegroundStatusUri = Uri.parse(decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(appForegroundStatusUri, decodeString(new byte[]{}, new byte[]{}));
        APP_FOREGROUND_STATUS_URI = appForegroundStatusUri;
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}), 1);
        matcher.addURI(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}), 2);
        matcher.addURI(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}), 3);
        uriMatcher = matcher;
    }

    private ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper dbHelper;

    @Override
    @Nullable
    public String getType(@NotNull Uri uri) {
        String type;
        Intrinsics.checkNotNullParameter(uri, decodeString(new byte[]{}, new byte[]{}));
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                return decodeString(new byte[]{}, new byte[]{});
            case 2:
                type = decodeString(new byte[]{}, new byte[]{});
                break;
            case 3:
                type = decodeString(new byte[]{}, new byte[]{});
                break;
            default:
                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + uri);
        }
        return type;
    }

    @Override
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues contentValues) {
        Boolean bool = null;
        boolean status = false;
        Intrinsics.checkNotNullParameter(uri, decodeString(new byte[]{}, new byte[]{}));
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                SQLiteOpenHelper helper = this.dbHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    helper = null;
                }
                long insert = helper.getWritableDatabase().insert(decodeString(new byte[]{}, new byte[]{}), null, contentValues);
                Context context = getContext();
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                if (contentResolver != null) {
                    contentResolver.notifyChange(uri, null);
                }
                return Uri.parse(decodeString(new byte[]{}, new byte[]{}) + insert);
            case 2:
                if (contentValues != null) {
                    bool = contentValues.getAsBoolean(decodeString(new byte[]{}, new byte[]{}));
                }
                if (bool != null) {
                    status = bool.booleanValue();
                }
                updateScreenStatus(status);
                Context screenContext = getContext();
                ContentResolver screenResolver = screenContext != null ? screenContext.getContentResolver() : null;
                if (screenResolver != null) {
                    screenResolver.notifyChange(uri, null);
                }
                return SCREEN_STATUS_URI;
            case 3:
                if (contentValues != null) {
                    bool = contentValues.getAsBoolean(decodeString(new byte[]{}, new byte[]{}));
                }
                if (bool != null) {
                    status = bool.booleanValue();
                }
                updateAppForegroundStatus(status);
                Context foregroundContext = getContext();
                ContentResolver foregroundResolver = foregroundContext != null ? foregroundContext.getContentResolver() : null;
                if (foregroundResolver != null) {
                    foregroundResolver.notifyChange(uri, null);
                }
                return APP_FOREGROUND_STATUS_URI;
            default:
                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + uri);
        }
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        this.dbHelper = new ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper(context);
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor;
        MatrixCursor matrixCursor;
        Intrinsics.checkNotNullParameter(uri, decodeString(new byte[]{}, new byte[]{}));
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                SQLiteOpenHelper helper = this.dbHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    helper = null;
                }
                return helper.getReadableDatabase().query(decodeString(new byte[]{}, new byte[]{}), projection, selection, selectionArgs, null, null, sortOrder);
            case 2:
                matrixCursor = new MatrixCursor(new String[]{});
                matrixCursor.addRow(new Integer[]{Integer.valueOf(getScreenStatus())});
                cursor = matrixCursor;
                break;
            case 3:
                matrixCursor = new MatrixCursor(new String[]{});
                matrixCursor.addRow(new Integer[]{Integer.valueOf(getAppForegroundStatus())});
                cursor = matrixCursor;
                break;
            default:
                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + uri);
        }
        return cursor;
    }

    private int getAppForegroundStatus() {
        SharedPreferences sharedPreferences;
        Context context = getContext();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(decodeString(new byte[]{}, new byte[]{}), 0);
        }
        return 0;
    }

    private int getScreenStatus() {
        SharedPreferences sharedPreferences;
        Context context = getContext();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(decodeString(new byte[]{}, new byte[]{}), 0);
        }
        return 0;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        ContentResolver contentResolver;
        Boolean bool = null;
        boolean status = false;
        Intrinsics.checkNotNullParameter(uri, decodeString(new byte[]{}, new byte[]{}));
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                SQLiteOpenHelper helper = this.dbHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    helper = null;
                }
                return helper.getWritableDatabase().update(decodeString(new byte[]{}, new byte[]{}), contentValues, selection, selectionArgs);
            case 2:
                if (contentValues != null) {
                    bool = contentValues.getAsBoolean(decodeString(new byte[]{}, new byte[]{}));
                }
                if (bool != null) {
                    status = bool.booleanValue();
                }
                updateScreenStatus(status);
                Context screenContext = getContext();
                if (screenContext != null) {
                    contentResolver = screenContext.getContentResolver();
                } else {
                    contentResolver = null;
                }
                if (contentResolver != null) {
                    contentResolver.notifyChange(uri, null);
                    break;
                }
                break;
            case 3:
                if (contentValues != null) {
                    bool = contentValues.getAsBoolean(decodeString(new byte[]{}, new byte[]{}));
                }
                if (bool != null) {
                    status = bool.booleanValue();
                }
                updateAppForegroundStatus(status);
                Context foregroundContext = getContext();
                if (foregroundContext != null) {
                    contentResolver = foregroundContext.getContentResolver();
                } else {
                    contentResolver = null;
                }
                if (contentResolver != null) {
                    contentResolver.notifyChange(uri, null);
                    break;
                }
                break;
            default:
                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + uri);
        }
        return 1;
    }

    private void updateAppForegroundStatus(boolean enabled) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor updatedEditor;
        Context context = getContext();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                updatedEditor = editor.putInt(decodeString(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    return;
                }
                return;
            }
            return;
        }
    }

    private void updateScreenStatus(boolean enabled) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor updatedEditor;
        Context context = getContext();
        if (context != null) {
            sharedPreferences = context.getSharedPreferences(decodeString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                updatedEditor = editor.putInt(decodeString(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
                if (updatedEditor != null) {
                    updatedEditor.apply();
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, decodeString(new byte[]{}, new byte[]{}));
        int match = uriMatcher.match(uri);
        if (match != 1) {
            throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}) + uri);
        }
        SQLiteOpenHelper helper = this.dbHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            helper = null;
        }
        return helper.getWritableDatabase().delete(decodeString(new byte[]{}, new byte[]{}), selection, selectionArgs);
    }
}
