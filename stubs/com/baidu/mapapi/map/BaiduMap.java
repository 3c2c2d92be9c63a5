// Stand-in for the Baidu Map SDK's BaiduMap (not served by any registry here).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A map that keeps the overlays added to it (nothing is drawn). */
public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();

    public BaiduMap() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlays.add(overlay);
        return overlay;
    }

    /** The overlays added so far, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void clear() {
        overlays.clear();
    }
}
