/*
 * Logical AND node of an expression tree: it evaluates both operands against the named JSON
 * instances and yields a Boolean.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class AndExpression extends BinaryOperator {
    public AndExpression(){
        super(OperatorKind.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(final Map<String, JSONObject> baseInstances) {
        // Java's && short-circuits, so the right operand is evaluated only when the left one is
        // truthy.
        return Truthiness.isTruthy(this.left.evaluate(baseInstances))
                && Truthiness.isTruthy(this.right.evaluate(baseInstances));
    }

    @Override
    public String toString() {
        return this.toExpressionString();
    }
}
