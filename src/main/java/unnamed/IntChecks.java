package unnamed;


import org.jetbrains.annotations.NotNull;
public final class IntChecks {
  @Checked
  public static final int checkedIndex(int index) {
    // Negative values are rejected as overflow; zero passes.
    if (index < 0) {
      throw new ArithmeticException("Index overflow has happened");
    }
    return index;
  }

  public static final void rethrowIfMismatch(@NotNull TypeMismatchException exception, @NotNull Key<?> key) {
    // Keys are compared by reference; a mismatched key rethrows.
    if ((exception.getKey() != key)) {
      throw exception;
    }
  }
}
