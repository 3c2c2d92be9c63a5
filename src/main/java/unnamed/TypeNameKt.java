package unnamed;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public final class TypeNameKt {
    @Nullable
    public static final String typeName(@NotNull Class<?> typeReference) {
        Preconditions.checkNotNullParameter(typeReference, "<this>");
        return typeReference.getTypeName();
    }
}
