package unnamed;

import java.util.List;

/** The index mapping of a reversed list view (kotlin-stdlib keeps its own copy private). */
public final class ReversedIndexes {
    private ReversedIndexes() {
    }

    /** The index in the underlying list of the element at {@code index} of the reversed view. */
    public static int reverseIndex(List<?> view, int index) {
        if (index < 0 || index >= view.size()) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + (view.size() - 1) + "].");
        }
        return view.size() - 1 - index;
    }

    /** The position in the underlying list where an element inserted at {@code index} of the reversed view goes. */
    public static int insertPosition(List<?> view, int index) {
        if (index < 0 || index > view.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + view.size() + "].");
        }
        return view.size() - index;
    }
}
