/*
 * Holds the static-style accessor for DataProvider: getContentUri forwards to DataProvider's
 * CONTENT_URI, and the marker constructor only delegates to the private one.
 */
package cn.jpush.android.service;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataProvider$Companion {
    private DataProvider$Companion() {
    }

    public DataProvider$Companion(DefaultConstructorMarker defaultMarker) {
        this();
    }

    @NotNull
    public final Uri getContentUri() {
        return DataProvider.getContentUri();
    }
}
