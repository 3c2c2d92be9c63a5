/*
 * Mutable holder pairing a JSON object with a label, a tag and an enabled flag. Its fields are
 * public as well as reachable through setters.
 */
package unnamed;

import org.json.JSONObject;

public class TaggedData {
    public String label;
    public boolean enabled;
    public JSONObject data;
    public String tag;

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public JSONObject getData() {
        return data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
