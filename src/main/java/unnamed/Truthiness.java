package unnamed;

/** Whether an expression value counts as true: not null, false, zero or empty text. */
public final class Truthiness {
    private Truthiness() {
    }

    public static boolean isTruthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() != 0;
        }
        return value != null;
    }
}
