// Stand-in for the Kuaishou ad SDK's commercial-logger LogEvent (not served by any registry here).
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event for the commercial logger: tag, level, type, message and extra data.
 */
public class LogEvent {

    public enum Level {
        DEBUG("debug"),
        INFO("info"),
        ERROR("error");

        public final String value;

        Level(String value) {
            this.value = value;
        }
    }

    public enum Type {
        NORMAL("normal"),
        API("api"),
        EXCEPTION("exception");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String tag;
    private final Level level;
    private final Type type;
    private final String message;
    private final JSONObject extraData;
    private long timestamp;

    public LogEvent(String tag, Level level, Type type, String message, JSONObject extraData) {
        this.tag = tag;
        this.level = level;
        this.type = type;
        this.message = message;
        this.extraData = extraData;
    }

    public String getTag() {
        return tag;
    }

    public Level getLevel() {
        return level;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getExtraData() {
        return extraData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Stamps the event with the current time, once, before it is written.
     */
    public void prepare() {
        if (timestamp == 0L) {
            timestamp = System.currentTimeMillis();
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", tag);
            json.put("level", level == null ? null : level.value);
            json.put("type", type == null ? null : type.getValue());
            json.put("message", message);
            json.put("extra", extraData);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "LogEvent{tag=" + tag + ", message=" + message + "}";
        }
        return json.toString();
    }
}
