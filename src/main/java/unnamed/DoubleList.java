/*
 * Collects doubles into an array whose size is fixed at construction, while the Kotlin
 * spread-builder base keeps the write position. add advances that position, and toArray has the
 * base copy the values into a new array of size().
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
public final class DoubleList extends kotlin.jvm.internal.PrimitiveSpreadBuilder<double[]> {
    @NotNull
    public final double[] data;

    public DoubleList(int initialSize) {
        super(initialSize);
        data = new double[initialSize];
    }

    /**
     * Callers must add at most initialSize values; the next write past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public void add(double b) {
        final double[] data = this.data;
        final int last = getPosition();
        setPosition(last + 1);
        data[last] = b;
    }

    @NotNull
    public double[] toArray() {
        return toArray(data, new double[size()]);
    }

    @Override
    public int getSize(@NotNull double[] b) {
        Intrinsics.checkNotNull(b, "<this>");
        return b.length;
    }
}
