package unnamed;

/**
 * 空操作助手。
 */
public final class NoopHelper {

    /**
     * 空操作方法，不执行任何操作。
     */
    public static void noop() {
    }
}
