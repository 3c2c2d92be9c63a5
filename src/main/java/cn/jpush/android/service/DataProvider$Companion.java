package cn.jpush.android.service;

import android.net.Uri;

import unnamed.DefaultMarker;
import org.jetbrains.annotations.NotNull;

public final class DataProvider$Companion {
    private DataProvider$Companion() {
    }

    public DataProvider$Companion(DefaultMarker defaultMarker) {
        this();
    }

    @NotNull
    public final Uri getContentUri() {
        return DataProvider.getContentUri();
    }
}
