package unnamed;

import java.util.List;

/** Index arithmetic of a reversed view of a list (ReversedList). */
public final class ReversedIndexes {
    private ReversedIndexes() {
    }

    /** The index in the underlying list of the view's element at index. */
    public static int reverseIndex(List<?> view, int index) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The index in the underlying list at which an element inserted at the view's index goes. */
    public static int insertPosition(List<?> view, int index) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
