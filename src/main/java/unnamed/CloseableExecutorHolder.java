package unnamed;


import org.jetbrains.annotations.NotNull;
import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CloseableExecutorHolder extends DispatcherBase implements Closeable {
    public static final CloseableExecutorHolder.ExecutorKey DEFAULT_KEY = new CloseableExecutorHolder.ExecutorKey((DefaultMarker) null);

    @ExperimentalApi
    public static final class ExecutorKey extends ContextKeyBase<DispatcherBase, CloseableExecutorHolder> {
        public ExecutorKey() {
            super(DispatcherBase.Key, ExecutorKeyCast.INSTANCE);
        }

        public ExecutorKey(DefaultMarker marker) {
            this();
        }
    }

    @NotNull
    public abstract Executor getExecutor();

    @Override
    public abstract void close();
}
