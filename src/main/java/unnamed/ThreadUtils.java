package unnamed;

import com.bytedance.sdk.component.j.kt.v;

/**
 * Helper functions for starting threads.
 */
public final class ThreadUtils {
    /**
     * Creates and starts a Thread running {@code runnable} with the specified {@code threadName}.
     *
     * @param runnable   A {@link Runnable} to be executed on a new thread.
     * @param threadName The name of the new thread or null for default thread name.
     * @return The newly created {@link Thread}, or null if {@code runnable} is null.
     */
    public static Thread startNamedThread(Runnable runnable, String threadName) {
        if (runnable == null) {
            return null;
        }

        Thread thread;
        if (threadName == null) {
            thread = new v(runnable, "hreadExecutor");
        } else {
            thread = new v(runnable, threadName);
        }
        thread.start();
        return thread;
    }

    /**
     * Creates and starts a Thread running {@code runnable} with default thread name.
     *
     * @param runnable A {@link Runnable} to be executed on a new thread.
     * @return The newly created {@link Thread}, or null if {@code runnable} is null.
     */
    public static Thread startThread(Runnable runnable) {
        return startNamedThread(runnable, null);
    }
}
