// Stand-in for the Pangle (bytedance) ad SDK's bundled Lottie composition class (not served by any registry here).
package com.bytedance.adsdk.lottie;

/**
 * The parsed animation the shape parsers fill in; the callers only flag that a dash pattern was met.
 */
public class LottieComposition {
    private boolean hasDashPattern;

    public void setHasDashPattern(boolean hasDashPattern) {
        this.hasDashPattern = hasDashPattern;
    }

    public boolean hasDashPattern() {
        return hasDashPattern;
    }
}
