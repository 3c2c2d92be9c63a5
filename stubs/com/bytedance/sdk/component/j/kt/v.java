// Stand-in for the Pangle (bytedance) ad SDK's named worker thread class `v` (not served by any registry here).
package com.bytedance.sdk.component.j.kt;

/**
 * A thread that runs one Runnable under a given name.
 */
public class v extends Thread {

    public v(Runnable runnable, String name) {
        super(runnable, name);
    }
}
