package unnamed;

import java.util.AbstractList;
import java.util.List;

@SinceVersion(version = "1.1")
public abstract class AbstractRemovableList<E> extends AbstractList<E> implements List<E>, IndexRemovable {
    @Override
    public abstract void add(int index, E element);

    @Override
    public abstract E set(int index, E element);

    public abstract int sizeOf();

    /**
     * Final, so subclasses change removal by overriding removeAt, not remove.
     */
    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    public abstract E removeAt(int index);

    /**
     * Final as well; subclasses report their size through sizeOf.
     */
    @Override
    public final int size() {
        return sizeOf();
    }
}
