/*
 * Lets a throwable type produce a value of its own type, or null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

@kotlinx.coroutines.ExperimentalCoroutinesApi
public interface SelfBoundThrowable<T extends Throwable & SelfBoundThrowable<T>> {


    @Nullable
    T toThrowable();
}
