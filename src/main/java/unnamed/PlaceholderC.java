package unnamed;

public final class PlaceholderC {
}
