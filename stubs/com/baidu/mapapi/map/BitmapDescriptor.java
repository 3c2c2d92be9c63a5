// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served by any registry here).
package com.baidu.mapapi.map;

/** A marker image, kept as the drawable resource id it was made from. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
