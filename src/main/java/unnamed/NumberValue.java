package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class NumberValue implements ParserToken {
    public Number number;

    @Override
    public ValueType type() {
        return ValueKind.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> params) {
        return this.number;
    }

    public NumberValue(String str) {
        if (str.indexOf('.') < 0) {
            try {
                this.number = Integer.valueOf(str);
                return;
            } catch (NumberFormatException unused) {
                this.number = Long.valueOf(str);
                return;
            }
        }
        Float fValueOf = Float.valueOf(str);
        this.number = fValueOf;
        if (Float.isInfinite(fValueOf.floatValue())) {
            this.number = Double.valueOf(str);
        }
    }

    @Override
    public String toString() {
        return asString();
    }

    @Override
    public String asString() {
        return this.number.toString();
    }
}
