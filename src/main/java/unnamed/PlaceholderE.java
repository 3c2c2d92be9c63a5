package unnamed;

public final class PlaceholderE {
}
