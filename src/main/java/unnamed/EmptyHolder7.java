package unnamed;


import org.jetbrains.annotations.NotNull;
public final class EmptyHolder7 {
    @NotNull
    @Nullable2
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
