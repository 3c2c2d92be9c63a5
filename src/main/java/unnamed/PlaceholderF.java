package unnamed;

public final class PlaceholderF {
}
