/*
 * A reversed view over another list with no storage of its own. Each call maps its index through
 * ReversedIndexes and then reads or writes the delegate, so changes go both ways. add uses
 * insertPosition, which is kept apart from the access mapping reverseIndex.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReversedList<T> extends AbstractRemovableList<T> {
  @NotNull
  public final List<T> delegate;

  public ReversedList(@NotNull List<T> delegate) {
    super();
    // Rejects a null delegate with Kotlin's standard null-parameter exception.
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = delegate;
  }

  @Override
  public void add(int index, T element) {
    delegate.add(ReversedIndexes.insertPosition(this, index), element);
  }

  @Override
  public void clear() {
    // Clearing needs no index mapping because order doesn't matter.
    delegate.clear();
  }

  @Override
  public T get(int index) {
    return delegate.get(ReversedIndexes.reverseIndex(this, index));
  }

  @Override
  public T removeAt(int index) {
    return delegate.remove(ReversedIndexes.reverseIndex(this, index));
  }

  @Override
  public int sizeOf() {
    // The size always matches the delegate's size.
    return delegate.size();
  }

  @Override
  public T set(int index, T element) {
    return delegate.set(ReversedIndexes.reverseIndex(this, index), element);
  }
}
