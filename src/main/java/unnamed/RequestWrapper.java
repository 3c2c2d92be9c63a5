package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class RequestWrapper implements ParserToken {

    @Override
    public Object evaluate(Map<String, JSONObject> map) { throw new UnsupportedOperationException();
    }

    @Override
    public ValueType type() {
        return delegate;
    }
    
    @Override
    public String toString() {
        return asString();
    }

    @Override
    public String asString() {
        return delegate.getName();
    }
    public NamedValue delegate;

    public RequestWrapper(NamedValue value) { delegate = value; }

}
