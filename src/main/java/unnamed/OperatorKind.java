/*
 * Binary operators paired with the source text that BinaryOperator prints between the operands.
 */
package unnamed;

/** Binary operators. */
public enum OperatorKind implements NamedValue {
    DOUBLE_AMP("&&"),
    MOD("%");

    private final String text;

    OperatorKind(String text) {
        this.text = text;
    }

    @Override
    public String getName() {
        return text;
    }
}
