// Stand-in for the Baidu Location SDK's BDAbstractLocationListener (not served by any registry here).
package com.baidu.location;

/** Receives the locations a LocationClient finds (on the main thread). */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
