/*
 * Singleton one-argument function that ExecutorKey uses to narrow a coroutine context element to
 * CloseableExecutorHolder.
 */
package unnamed;



import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;

public final class ExecutorKeyCast extends Lambda<CloseableExecutorHolder> implements Function1<CoroutineContext.Element, CloseableExecutorHolder> {
    public static final ExecutorKeyCast INSTANCE = new ExecutorKeyCast();

    public ExecutorKeyCast() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    /**
     * Returns the element as a CloseableExecutorHolder, or null if it is not one.
     */
    @Override
    @Nullable
    public final CloseableExecutorHolder invoke(@NotNull CoroutineContext.Element it) {
        CloseableExecutorHolder closeableExecutorHolder;
        // Any other element type, such as a different dispatcher, yields null instead of a failed
        // cast.
        if (!(it instanceof CloseableExecutorHolder)) {
            closeableExecutorHolder = null;
        } else {
            closeableExecutorHolder = (CloseableExecutorHolder) it;
        }
        return closeableExecutorHolder;
    }
}
