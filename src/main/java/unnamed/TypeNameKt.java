package unnamed;


import org.jetbrains.annotations.NotNull;
public final class TypeNameKt {
    @Nullable3
    public static final String typeName(@NotNull Class<?> typeReference) {
        Preconditions.checkNotNullParameter(typeReference, "<this>");
        return typeReference.getTypeName();
    }
}
