/*
 * Coroutine dispatcher that exposes an underlying Executor and must be closable. DEFAULT_KEY lets
 * a coroutine context lookup find it as a CoroutineDispatcher subtype.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CloseableExecutorHolder extends CoroutineDispatcher implements Closeable {
    public static final CloseableExecutorHolder.ExecutorKey DEFAULT_KEY = new CloseableExecutorHolder.ExecutorKey((DefaultConstructorMarker) null);

    @kotlin.ExperimentalStdlibApi
    public static final class ExecutorKey extends AbstractCoroutineContextKey<CoroutineDispatcher, CloseableExecutorHolder> {
        public ExecutorKey() {
            // The key is registered under CoroutineDispatcher.Key and uses ExecutorKeyCast to
            // accept only CloseableExecutorHolder elements.
            super(CoroutineDispatcher.Key, ExecutorKeyCast.INSTANCE);
        }

        public ExecutorKey(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public abstract Executor getExecutor();

    @Override
    public abstract void close();
}
