package unnamed;

public final class PlaceholderD {
}
