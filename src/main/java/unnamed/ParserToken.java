package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** One token of a parsed expression: its kind, its value over the given objects, its text. */
public interface ParserToken {
    ValueType type();

    Object evaluate(Map<String, JSONObject> params);

    String asString();
}
