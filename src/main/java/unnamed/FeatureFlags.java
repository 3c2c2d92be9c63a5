package unnamed;

/** Switches of the app's optional features; the home-screen widgets are on when setting app.widgets is true. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isWidgetsEnabled() {
        return Boolean.getBoolean("app.widgets");
    }
}
