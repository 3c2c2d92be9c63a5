/*
 * Holds two static guards. One treats a negative index as int overflow and throws
 * ArithmeticException. The other rethrows a flow AbortFlowException when its owner is a different
 * collector than the one given.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;
public final class IntChecks {
  @kotlin.PublishedApi
  public static final int checkedIndex(int index) {
    if (index < 0) {
      throw new ArithmeticException("Index overflow has happened");
    }
    return index;
  }

  public static final void rethrowIfMismatch(@NotNull AbortFlowException exception, @NotNull FlowCollector<?> key) {
    if ((exception.owner != key)) {
      throw exception;
    }
  }
}
