package com.mbridge.msdk.playercommon.exoplayer2.source.chunk;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChunkExtractorWrapper$TrackOutputProvider$Companion {
        private ChunkExtractorWrapper$TrackOutputProvider$Companion() {
        }

        public ChunkExtractorWrapper$TrackOutputProvider$Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        @NotNull
        public final Uri getCONTENT_URI() {
            return ChunkExtractorWrapper$TrackOutputProvider.CONTENT_URI;
        }

        @NotNull
        public final Uri getSCREEN_STATUS_URI() {
            return ChunkExtractorWrapper$TrackOutputProvider.SCREEN_STATUS_URI;
        }

        @NotNull
        public final Uri getAPP_FOREGROUND_STATUS_URI() {
            return ChunkExtractorWrapper$TrackOutputProvider.APP_FOREGROUND_STATUS_URI;
        }
    }
