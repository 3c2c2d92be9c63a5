/*
 * Base class for two-operand tokens: a subclass assigns left and right after construction and
 * supplies evaluate. The token's type and its printed operator both come from the operator kind.
 */
package unnamed;

/** An operator token with its two operands (AndExpression, ModFunction). */
public abstract class BinaryOperator implements ParserToken {
    public final OperatorKind kind;
    public ParserToken left;
    public ParserToken right;

    public BinaryOperator(OperatorKind kind) {
        this.kind = kind;
    }

    @Override
    public ValueType type() {
        return kind;
    }

    @Override
    public String asString() {
        return toExpressionString();
    }

    public String toExpressionString() {
        // Example: operands a and b with MOD print as "(a % b)". Both operands must be set first,
        // or this throws NullPointerException.
        return "(" + left.asString() + " " + kind.getName() + " " + right.asString() + ")";
    }
}
