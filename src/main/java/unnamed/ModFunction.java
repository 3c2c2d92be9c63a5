/*
 * Evaluates a MOD operator node against a map of JSON objects. The left operand is evaluated
 * first, and a null from either side short-circuits to null.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class ModFunction extends BinaryOperator {
    public ModFunction() {
        super(OperatorKind.MOD);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> value) {
        Object leftVal = left.evaluate(value);
        if (leftVal == null)
            return null;

        Object rightVal = right.evaluate(value);
        if (rightVal == null)
            return null;

        // A non-null operand that is not a Number throws ClassCastException here.
        return NumberOps.combine((Number) leftVal, (Number) rightVal);
    }
}
