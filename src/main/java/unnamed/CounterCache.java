package unnamed;

import android.content.Context;

/**
 * Counts the ads shown in this run and picks the ad the preloader fetches next: a rewarded video (1) and an
 * interstitial (2) in turn; the placement for that type comes from UsageCounter's placement map.
 */
public final class CounterCache {
    public static final CounterCache INSTANCE = new CounterCache();
    private static final int[] PRESETS = {1, 2};
    private int counter;

    private CounterCache() {
    }

    public synchronized void incrementCounter() {
        counter++;
    }

    public synchronized int nextPresetValue() {
        return PRESETS[counter % PRESETS.length];
    }

    public String readSetting(Context context, int adType) {
        return UsageCounter.INSTANCE.lookupValue(context, String.valueOf(adType));
    }
}
