// Stand-in for the Baidu Map SDK's OverlayOptions (not served by any registry here).
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay builds an overlay from. */
public abstract class OverlayOptions {
    abstract Overlay build();
}
