package unnamed;


import org.jetbrains.annotations.NotNull;
public final class DoubleList extends ArrayBuffer<double[]> {
    @NotNull
    public final double[] data;

    public DoubleList(int initialSize) {
        super(initialSize);
        data = new double[initialSize];
    }

    public void add(double b) {
        final double[] data = this.data;
        final int last = count();
        ensureCapacity(last + 1);
        data[last] = b;
    }

    @NotNull
    public double[] toArray() {
        return copyTo(data, new double[size()]);
    }

    @Override
    public int sizeOf(@NotNull double[] b) {
        Preconditions.checkNotNull(b, "<this>");
        return b.length;
    }
}
