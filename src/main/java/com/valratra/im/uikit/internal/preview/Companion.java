package com.valratra.im.uikit.internal.preview;

import unnamed.DefaultMarker;

public final class Companion {
    private Companion() {
    }

    public Companion(DefaultMarker marker) {
        this();
    }
}
