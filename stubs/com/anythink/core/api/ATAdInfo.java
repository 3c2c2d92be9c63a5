// Stand-in for the TopOn (AnyThink) ad SDK's ATAdInfo (not served by any registry here).
package com.anythink.core.api;

/**
 * What is known about one shown ad; the callers only read its placement id.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
