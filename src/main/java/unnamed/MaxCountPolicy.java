package unnamed;

import java.io.File;

/**
 * Accepts entries whose index does not exceed the maximum count.
 */
public class MaxCountPolicy extends FileFilterBase {
    public final int maxCount;

    public MaxCountPolicy(int maxCount) {
        if (maxCount <=0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean accept(File entry, long entrySize, int entryIndex) {
        return entryIndex <= maxCount;
    }
}
