package unnamed;

public final class PlaceholderB {
}
