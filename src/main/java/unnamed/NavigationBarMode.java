package unnamed;

/** The navigation bar's modes that NavigationBarModeObserver tells apart. */
public enum NavigationBarMode {
    CLASSIC,
    GESTURES
}
