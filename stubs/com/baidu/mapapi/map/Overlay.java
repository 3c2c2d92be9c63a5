// Stand-in for the Baidu Map SDK's Overlay (not served by any registry here).
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Something drawn on a BaiduMap, with a Bundle of the caller's own data. */
public abstract class Overlay {
    private Bundle extraInfo;
    int zIndex;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }
}
