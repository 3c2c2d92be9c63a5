package unnamed;

import java.util.List;

public interface Condition<K, A> {
    List<NodeItem<K>> getChildren();
    FilterNode<K, A> getFilter();
    boolean isReady();
}
