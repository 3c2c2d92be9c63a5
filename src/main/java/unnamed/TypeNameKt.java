/*
 * Returns a Class's type name via Class.getTypeName, after the Kotlin null check throws on a null
 * receiver.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
public final class TypeNameKt {
    @Nullable
    public static final String typeName(@NotNull Class<?> typeReference) {
        Intrinsics.checkNotNullParameter(typeReference, "<this>");
        return typeReference.getTypeName();
    }
}
