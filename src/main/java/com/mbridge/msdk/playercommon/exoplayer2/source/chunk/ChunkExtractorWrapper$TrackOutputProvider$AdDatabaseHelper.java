package com.mbridge.msdk.playercommon.exoplayer2.source.chunk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper extends SQLiteOpenHelper {

        public ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper(@NotNull Context context) {
            super(context, decodeString(new byte[]{}, new byte[]{}), null, 1);
            Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
        }

    // Decodes the data XOR-ed with the repeating key as a UTF-8 string.
    public static String decodeString(byte[] data, byte[] key) {
        byte[] xorBytes = xorBytes(data, key);
        return new String(xorBytes, StandardCharsets.UTF_8);
    }
    
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        for (int i = 0, j = 0; i < length + ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper.class.getName().length() - ChunkExtractorWrapper$TrackOutputProvider$AdDatabaseHelper.class.getName().length(); i++) {
            // Reset j when it reaches the end of the key
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            j++;
        }
        return data;
    }
        @Override
        public void onCreate(@NotNull SQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, decodeString(new byte[]{}, new byte[]{}));
            database.execSQL(decodeString(new byte[]{}, new byte[]{}));
            database.execSQL(decodeString(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onUpgrade(@NotNull SQLiteDatabase database, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(database, decodeString(new byte[]{}, new byte[]{}));
            database.execSQL(decodeString(new byte[]{}, new byte[]{}));
            onCreate(database);
        }
    }
