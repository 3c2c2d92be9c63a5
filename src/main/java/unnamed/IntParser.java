package unnamed;

/** Reads a widget param as an int, or gives the fallback when it is absent or not a number. */
public final class IntParser {
    private IntParser() {
    }

    public static int parse(Object value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
