/*
 * Immutable holder for a single value whose toString wraps it, so "x" prints as "Empty[x]".
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public final class EmptyHolder7 {
    @NotNull
    @Nullable
    public final Object value;

    public EmptyHolder7(@NotNull Object value) {
        this.value = value;
    }

    @NotNull
    @Override
    public String toString() {
        return "Empty[" + value + ']';
    }

}
