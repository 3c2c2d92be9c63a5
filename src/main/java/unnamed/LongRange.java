/*
 * Closed range of long values with step 1, built on LongProgression, whose getFirst and getLast
 * supply the bounds that every method reads. A range is empty when first exceeds last, so EMPTY
 * uses 1..0. equals and hashCode treat all empty ranges as one value: 5..2 equals 1..0, and both
 * hash to -1. getStart, getEndInclusive and getEndExclusive expose the same bounds through the
 * ClosedRange and OpenEndRange views.
 */
package unnamed;




import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LongRange extends LongProgression implements ClosedRange, kotlin.ranges.OpenEndRange {
    @NotNull
    public static final LongRange.Companion COMPANION = new LongRange.Companion((DefaultConstructorMarker)null);
    @NotNull
    public static final LongRange EMPTY = new LongRange(1L, 0L);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public static final LongRange getEmpty() {
        return EMPTY;
    }

    @kotlin.Deprecated(
            message = "Can throw an exception when it's impossible to represent the value with Long type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @kotlin.SinceKotlin(
            version = "1.7"
    )
    @kotlin.ExperimentalStdlibApi
    public static void legacyStub() {
    }

    @Override
    public boolean contains(Comparable value) {
        // The cast means any Comparable that is not a Number throws ClassCastException; otherwise
        // its long value is tested against both bounds inclusively.
        return this.containsValue(((Number) value).longValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof LongRange) {
            // Bounds are compared only when at least one side is non-empty; two empty ranges reach
            // true whatever their bounds.
            if (!this.isEmpty() || !((LongRange) other).isEmpty()) {
                long first = this.getFirst();
                LongProgression otherRange = (LongRange) other;
                if (first != otherRange.getFirst() || this.getLast() != otherRange.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit bound to 32 bits by xoring its high and low halves, then combines them
        // as 31*first+last; for example 0..1 gives 31*0+1 = 1. Empty ranges return -1 so that they
        // agree with equals.
        return this.isEmpty() ? -1 : (int) (31 * (this.getFirst() ^ this.getFirst() >>> 32) + (this.getLast() ^ this.getLast() >>> 32));
    }

    public boolean containsValue(long value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    @NotNull
    public Long getEndExclusive() {
        // last + 1 would wrap to MIN_VALUE when last is MAX_VALUE, so that case throws instead;
        // for example 0..9 returns 10.
        if (this.getLast() == Long.MAX_VALUE) {
            String message = "Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString();
            throw new IllegalStateException(message);
        } else {
            return this.getLast() + 1L;
        }
    }

    @Override
    @NotNull
    public Long getStart() {
        return this.getFirst();
    }

    @Override
    @NotNull
    public Long getEndInclusive() {
        return this.getLast();
    }

    @Override
    @NotNull
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    /**
     * Static holder whose getEmpty hands back the shared EMPTY instance.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final LongRange getEmpty() {
            return LongRange.getEmpty();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
