package unnamed;

/** Told by NavigationBarModeObserver when the navigation bar's mode setting changes. */
public interface NavigationBarModeListener {
    void onNavigationBarChanged(boolean isClassic, NavigationBarMode mode);
}
