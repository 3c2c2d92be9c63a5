package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc  : json转换工具类
 * </pre>
 */
public final class JsonUtils {

    public static final byte TYPE_BOOLEAN = 0;
    public static final byte TYPE_INT = 1;
    public static final byte TYPE_LONG = 2;
    public static final byte TYPE_DOUBLE = 3;
    public static final byte TYPE_STRING = 4;
    public static final byte TYPE_JSON_OBJECT = 5;
    public static final byte TYPE_JSON_ARRAY = 6;

    public JsonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 格式化JSON
     *
     * @param jsonStr json文本
     * @param indent  缩进空格数
     * @return 格式化之后的json文本
     */
    public static String formatJson(String jsonStr, int indent) {
        try {
            for (int i = 0, len = jsonStr.length(); i < len; i++) {
                char c = jsonStr.charAt(i);
                if (c == '{') {
                    return new JSONObject(jsonStr).toString(indent);
                } else if (c == '[') {
                    return new JSONArray(jsonStr).toString(indent);
                } else if (!Character.isWhitespace(c)) {
                    return jsonStr;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * 格式化JSON,利用4个空格字符串来格式化
     *
     * @return 格式化之后的json文本
     */
    public static String formatJsonDefault(String jsonStr) {
        return formatJson(jsonStr, 4);
    }

    /**
     * 从json文本中查找某个key的值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @param type         需要的类型
     * @param <T>          泛型
     * @return json文本中key属性的值，或者是默认值
     */
    public static <T> T parseValue(String jsonStr, String key, T defaultValue, byte type) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return defaultValue;
        }

        if (key == null || key.length() == 0) {
            return defaultValue;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return getValue(jsonObject, key, defaultValue, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 从json对象中查找某个key的值
     *
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @param type         需要的类型
     * @param <T>          泛型
     * @return json对象中key属性的值，或者是默认值
     */
    public static <T> T getValue(JSONObject jsonObject, String key, T defaultValue, byte type) {
        if (jsonObject == null) {
            return defaultValue;
        }

        if (key == null || key.length() == 0) {
            return defaultValue;
        }
        try {
            Object object;
            if (type == TYPE_BOOLEAN) {
                object = jsonObject.getBoolean(key);
            } else if (type == TYPE_INT) {
                object = jsonObject.getInt(key);
            } else if (type == TYPE_LONG) {
                object = jsonObject.getLong(key);
            } else if (type == TYPE_DOUBLE) {
                object = jsonObject.getDouble(key);

            } else if (type == TYPE_STRING) {
                object = jsonObject.getString(key);

            } else if (type == TYPE_JSON_OBJECT) {
                object = jsonObject.getJSONObject(key);

            } else if (type == TYPE_JSON_ARRAY) {
                object = jsonObject.getJSONArray(key);
            } else {
                return defaultValue;
            }
            return (T) object;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 从json文本中查找某个key布尔值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return json文本中key属性的布尔值，或者是默认值
     */
    public static boolean getBooleanFromJsonOr(String jsonStr, String key, boolean defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_BOOLEAN);
    }

    /**
     * 从json文本中查找某个key布尔值
     *
     * @param jsonStr json文本
     * @param key     对象属性
     * @return 返回json文本中key属性的布尔值
     */
    public static boolean getBooleanFromJson(String jsonStr, String key) {
        return getBooleanFromJsonOr(jsonStr, key, false);
    }

    /**
     * 从json文本中查找某个key Int值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性的int值
     */
    public static int getIntFromJsonOr(String jsonStr, String key, int defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_INT);
    }

    /**
     * 从json文本中查找某个key Int值
     *
     * @param jsonStr json文本
     * @param key     对象属性
     * @return 返回json文本中key属性的Int值
     */
    public static int getIntFromJson(String jsonStr, String key) {
        return getIntFromJsonOr(jsonStr, key, -1);
    }

    /**
     * 从json文本中查找某个key Long值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性的Long值
     */
    public static long getLongFromJsonOr(String jsonStr, String key, long defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_LONG);
    }

    /**
     * 从json文本中查找某个key Long值
     *
     * @param jsonStr json文本
     * @param key     对象属性
     * @return 返回json文本中key属性的Long值
     */
    public static long getLongFromJson(String jsonStr, String key) {
        return getLongFromJsonOr(jsonStr, key, -1);
    }

    /**
     * 从json文本中查找某个key Double值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性的Double值
     */
    public static double getDoubleFromJsonOr(String jsonStr, String key, double defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_DOUBLE);
    }

    /**
     * 从json文本中查找某个key Double值
     *
     * @param jsonStr json文本
     * @param key     对象属性
     * @return 返回json文本中key属性的Double值
     */
    public static double getDoubleFromJson(String jsonStr, String key) {
        return getDoubleFromJsonOr(jsonStr, key, -1);
    }

    /**
     * 从json文本中查找某个key String值
     *
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性的String值
     */
    public static String getStringFromJsonOr(String jsonStr, String key, String defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_STRING);
    }

    /**
     * 从json文本中查找某个key String值
     *
     * @param jsonStr json文本
     * @param key     对象属性
     * @return 返回json文本中key属性的String值
     */
    public static String getStringFromJson(String jsonStr, String key) {
        return getStringFromJsonOr(jsonStr, key, "");
    }

    /**
     * 从json对象中查找某个key的布尔值
     *
     * @param jsonStr      json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性的布尔值，或者是默认值
     */
    public static boolean getBoolean(JSONObject jsonStr, String key, boolean defaultValue) {
        return getValue(jsonStr, key, defaultValue, TYPE_BOOLEAN);
    }

    /**
     * 从json对象中查找某个key的布尔值
     *
     * @param jsonStr json对象
     * @param key     对象属性
     * @return 返回json对象中key属性的布尔值
     */
    public static boolean getBoolean(JSONObject jsonStr, String key) {
        return getBoolean(jsonStr, key, false);
    }

    /**
     * 从json对象中查找某个key的Int值
     *
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性的int值，或者是默认值
     */
    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_INT);
    }

    /**
     * 从json对象中查找某个key的Int值
     *
     * @param jsonObject json对象
     * @param key        对象属性
     * @return 返回json对象中key属性的int值
     */
    public static int getIntValue(JSONObject jsonObject, String key) {
        return getInt(jsonObject, key, -1);
    }

    /**
     * 从json对象中查找某个key的Long值
     *
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性的long值，或者是默认值
     */
    public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_LONG);
    }

    /**
     * 从json对象中查找某个key的Long值
     *
     * @param jsonObject json对象
     * @param key        对象属性
     * @return 返回json对象中key属性的long值
     */
    public static long getLongValue(JSONObject jsonObject, String key) {
        return getLong(jsonObject, key, -1);
    }

    /**
     * 从json对象中查找某个key的Double值
     *
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性的double值，或者是默认值
     */
    public static double getDouble(JSONObject jsonObject, String key, double defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_DOUBLE);
    }

    /**
     * 从json对象中查找某个key的Double值
     *
     * @param jsonObject json对象
     * @param key        对象属性
     * @return 返回json对象中key属性的double值
     */
    public static double getDoubleValue(JSONObject jsonObject, String key) {
        return getDouble(jsonObject, key, -1);
    }

    /**
     * 从json对象中查找某个key的String值
     *
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性的String值，或者是默认值
     */
    public static String getStringOr(JSONObject jsonObject, String key, String defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_STRING);
    }

    /**
     * 从json对象中查找某个key的String值
     *
     * @param jsonObject json对象
     * @param key        对象属性
     * @return 返回json对象中key属性的String值
     */
    public static String getString(JSONObject jsonObject, String key) {
        return getStringOr(jsonObject, key, "");
    }

    /**
     * 是否为JSON对象
     *
     * @param jsonObject json对象
     * @return {@code true} yes, {@code false} no
     */
    public static <T> boolean isJsonObject(T jsonObject) {
        return jsonObject instanceof JSONObject;
    }

    /**
     * 是否为JSON数组
     *
     * @param jsonArray json数组
     * @return {@code true} yes, {@code false} no
     */
    public static <T> boolean isJsonArray(T jsonArray) {
        return jsonArray instanceof JSONArray;
    }

    /**
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性值, 或者是默认值
     */
    public static JSONObject getJSONObjectFromJson(String jsonStr, String key, JSONObject defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性值, 或者是默认值
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_JSON_OBJECT);
    }

    /**
     * @param jsonStr      json文本
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json文本中key属性值, 或者是默认值
     */
    public static JSONArray getJSONArrayFromJson(String jsonStr, String key, JSONArray defaultValue) {
        return parseValue(jsonStr, key, defaultValue, TYPE_JSON_ARRAY);
    }

    /**
     * @param jsonObject   json对象
     * @param key          对象属性
     * @param defaultValue 默认值
     * @return 返回json对象中key属性值, 或者是默认值
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        return getValue(jsonObject, key, defaultValue, TYPE_JSON_ARRAY);
    }

}
