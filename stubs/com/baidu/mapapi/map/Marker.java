// Stand-in for the Baidu Map SDK's Marker (not served by any registry here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A point marker on the map, as built from MarkerOptions. */
public final class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    Marker(LatLng position, String title, BitmapDescriptor icon, boolean draggable, int zIndex) {
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.draggable = draggable;
        this.zIndex = zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
