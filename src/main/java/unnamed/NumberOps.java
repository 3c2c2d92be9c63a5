package unnamed;

/** The remainder of two numbers (ModFunction): whole numbers stay whole, others are doubles. */
public final class NumberOps {
    private NumberOps() {
    }

    public static Number combine(Number left, Number right) {
        if (left instanceof Integer && right instanceof Integer) {
            return left.intValue() % right.intValue();
        }
        if ((left instanceof Integer || left instanceof Long) && (right instanceof Integer || right instanceof Long)) {
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }
}
