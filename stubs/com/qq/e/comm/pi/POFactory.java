// Stand-in for the Tencent GDT ad SDK's POFactory (not served by any registry here).
package com.qq.e.comm.pi;

/**
 * Factory of the ad plugin's objects. No ad plugin exists here, so nothing implements it.
 */
public interface POFactory {
}
