package unnamed;

import kotlin.reflect.KCallable;

/**
 * Kotlin's reflection factory as it is without kotlin-reflect (ReflectedWrapper.computeReflected): a property reference
 * is its own reflected form, so asking it for its getter or setter throws KotlinReflectionNotSupportedError.
 */
public final class ReflectedFactory {
    private ReflectedFactory() {
    }

    public static KCallable create(ReflectedWrapper reference) {
        return reference;
    }
}
