/*
 * Holds four immutable integer insets, set once by the constructor in left, top, right, bottom
 * order.
 */
package unnamed;

/**
 * 边距数据类
 */
public final class Spacing {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Spacing(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
