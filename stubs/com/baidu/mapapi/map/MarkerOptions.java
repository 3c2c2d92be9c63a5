// Stand-in for the Baidu Map SDK's MarkerOptions (not served by any registry here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Builder of a Marker; a marker needs a position and an icon. */
public final class MarkerOptions extends OverlayOptions {
    /**
     * Only these five settings exist here; the SDK's MarkerOptions also has anchor, alpha, rotate
     * and others.
     */
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean draggable;
    private int zIndex;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay build() {
        if (position == null) {
            throw new IllegalArgumentException("when you add a marker, you must set its position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("when you add a marker, you must set its icon");
        }
        return new Marker(position, title, icon, draggable, zIndex);
    }
}
