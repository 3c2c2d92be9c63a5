package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class RequestWrapper implements ParserToken {

    @Override
    public Object fromJsonMap(Map<String, JSONObject> map) { throw new UnsupportedOperationException();
    }

    @Override
    public ValueType getDelegate() {
        return delegate;
    }
    
    @Override
    public String toString() {
        return getDisplayName();
    }

    @Override
    public String getDisplayName() {
        return delegate.getName();
    }
    public NamedValue delegate;

    public RequestWrapper(NamedValue value) { delegate = value; }

}
