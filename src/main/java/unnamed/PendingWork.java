package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Work held back until the first frame is drawn; DrawListenerRemover flushes it then. */
public final class PendingWork {
    private static final PendingWork INSTANCE = new PendingWork();
    private final List<Runnable> tasks = new ArrayList<>();

    public static PendingWork getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    /** Runs the held work in order and forgets it. */
    public void flush() {
        List<Runnable> due;
        synchronized (this) {
            due = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : due) {
            task.run();
        }
    }
}
