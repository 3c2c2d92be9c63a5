// Stand-in for the Baidu Map SDK's BitmapDescriptorFactory (not served by any registry here).
package com.baidu.mapapi.map;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
