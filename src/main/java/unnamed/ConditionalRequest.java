/*
 * Mutable holder for a request's parameters, a list of headers, and a condition string that starts
 * as IF_NONE; each header is a nested Header2 with its own name, value, parameter map and enabled
 * flag. Every field is public, so the getters and setters are only optional access paths, and the
 * setters store the given map or list reference itself.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ConditionalRequest {
    public static final String ALWAYS = "always";
    public static final String IF_NONE = "ifNone";
    public Map<String, String> params;
    /**
     * Stays IF_NONE until setCondition replaces it, and setCondition accepts any string, not just
     * the two constants.
     */
    public String condition = IF_NONE;
    public List<Header2> headers;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Map<String, String> getParams() {
        return (Map<String, String>) params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public List<Header2> getHeaders() {
        return (List<Header2>) headers;
    }

    public void setHeaders(List<Header2> headers) {
        this.headers = headers;
    }

    public static class Header2 {

        public String name;
        public String value;
        public Map<String, String> params;
        public boolean enabled;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Map<String, String> getParams() {
            return (Map<String, String>) params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public boolean isEnabled() {
            return enabled;
        }

    }
}
