/*
 * Provides two shared executors and a teardown helper. One runs work inline on the caller's
 * thread, and the other hands it to a cached thread pool from the utilcode library.
 * `shutdownAndAwait` stops an `ExecutorService` and blocks until it ends.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    /**
     * Runs each task synchronously on the submitting thread, so any exception it throws reaches
     * the caller of `execute`.
     */
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    };
    public static final Executor backgroundExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            com.blankj.utilcode.util.ThreadUtils.getCachedPool().execute(command);
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @VisibleForTesting
    public static void shutdownAndAwait(ExecutorService executor) {
        executor.shutdownNow();
        try {
            if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
                executor.shutdownNow();
                if (!executor.awaitTermination(5L, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag after the catch cleared it, so code further up can still
            // see the interruption.
            executor.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
