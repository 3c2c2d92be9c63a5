package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

/**
 * Static facade over a {@link PreferenceBackend}; falls back to the default backend when none is set.
 */
public final class PreferenceStore {
  public static PreferenceBackend delegate;

  public static PreferenceBackend defaultStore() {
    return delegate != null ? delegate : PreferenceBackend.defaultInstance();
  }


  public static void setStore(PreferenceBackend backend) {
    delegate = backend;
  }

  /* Boolean */

  public static boolean getBoolean(@NonNull String key) {
    return getBoolean(key, defaultStore());
  }

  public static boolean containsKey(@NonNull String key) {
    return containsKey(key, defaultStore());
  }

  public static boolean getBoolean(@NonNull String key, boolean defValue) {
    return getBoolean(key, defValue, defaultStore());
  }

  public static boolean getBoolean(@NonNull String key, boolean defValue,
      @NonNull PreferenceBackend backend) {
    return backend.getBoolean(key, defValue);
  }

  public static void putBoolean(@NonNull String key, boolean value) {
    putBoolean(key, value, defaultStore());
  }

  public static void setBoolean(@NonNull String key, boolean value) {
    setBoolean(key, value, defaultStore());
  }

  public static void putBooleanPair(@NonNull String key1, boolean value1, boolean value2) {
    putBooleanPair(key1, value1, value2, defaultStore());
  }

  public static void setEnabled(boolean enabled) {
    setEnabled(enabled, defaultStore());
  }

  /* Integer */

  public static int getInt(@NonNull String key) {
    return getInt(key, defaultStore());
  }

  public static int getInt(@NonNull String key, int defValue) {
    return getInt(key, defValue, defaultStore());
  }

  public static void setInt(@NonNull String key, int value) {
    setInt(key, value, defaultStore());
  }

  public static void putInt(@NonNull String key, int value, boolean now) {
    putInt(key, value, now, defaultStore());
  }

  /* String */

  public static String getString(@NonNull String key) {
    return getString(key, defaultStore());
  }

  public static String getString(@NonNull String key, String defValue) {
    return getString(key, defValue, defaultStore());
  }

  public static void putString(@NonNull String key, String value) {
    putString(key, value, defaultStore());
  }

  public static void putString(@NonNull String key, String value, boolean now) {
    putString(key, value, now, defaultStore());
  }

  /* Long */

  public static long getLong(@NonNull String key) {
    return getLong(key, defaultStore());
  }

  public static long getLong(@NonNull String key, long defValue) {
    return getLong(key, defValue, defaultStore());
  }

  public static void putLong(@NonNull String key, long value) {
    putLong(key, value, defaultStore());
  }

  public static void putLong(@NonNull String key, long value, boolean now) {
    putLong(key, value, now, defaultStore());
  }

  /* Float */

  public static float getFloat(@NonNull String key) {
    return getFloat(key, defaultStore());
  }

  public static float getFloat(@NonNull String key, float defValue) {
    return getFloat(key, defValue, defaultStore());
  }

  public static void setFloat(@NonNull String key, float value) {
    setFloat(key, value, defaultStore());
  }

  public static void putFloat(@NonNull String key, float value, boolean now) {
    putFloat(key, value, now, defaultStore());
  }

  public static void apply() {
    apply(defaultStore());
  }

  public static void remove(@NonNull String key) {
    remove(key, defaultStore());
  }

  public static Map<String, ?> getAll() {
    return getAll(defaultStore());
  }

  public static void putBoolean(@NonNull String key, boolean value, @NonNull PreferenceBackend backend) {
    backend.putBoolean(key, value);
  }

  public static void putInt(@NonNull String key, int value, boolean now,
      @NonNull PreferenceBackend backend) {
    backend.putInt(key, value, now);
  }

  public static void putLong(@NonNull String key, long value, boolean now,
      @NonNull PreferenceBackend backend) {
    backend.putLong(key, value, now);
  }

  public static void putLong(@NonNull String key, long value, @NonNull PreferenceBackend backend) {
    backend.putLong(key, value);
  }

  public static void putFloat(@NonNull String key, float value, boolean now,
      @NonNull PreferenceBackend backend) {
    backend.putFloat(key, value, now);
  }

  public static void putString(@NonNull String key, String value, boolean now,
      @NonNull PreferenceBackend backend) {
    backend.putString(key, value, now);
  }

  public static void putString(@NonNull String key, String value,
      @NonNull PreferenceBackend backend) {
    backend.putString(key, value);
  }

  public static void putStringSet(@NonNull String key, Set<String> set, boolean now,
      @NonNull PreferenceBackend backend) {
    backend.putStringSet(key, set, now);
  }

  public static void putBooleanPair(@NonNull String key1, boolean value1, boolean value2,
      @NonNull PreferenceBackend backend) {
    backend.putBooleanPair(key1, value1, value2);
  }

  public static void putStringSet(@NonNull String key, Set<String> set,
      @NonNull PreferenceBackend backend) {
    backend.putStringSet(key, set);
  }

  public static void remove(@NonNull String key, @NonNull PreferenceBackend backend) {
    backend.remove(key);
  }

  public static Set<String> getStringSet(@NonNull String key) {
    return getStringSet(key, defaultStore());
  }

  public static Set<String> getStringSet(@NonNull String key, Set<String> defValue) {
    return getStringSet(key, defValue, defaultStore());
  }

  public static void putStringSet(@NonNull String key, Set<String> values) {
    putStringSet(key, values, defaultStore());
  }

  public static void putStringSet(@NonNull String key, Set<String> values, boolean replace) {
    putStringSet(key, values, replace, defaultStore());
  }

  public static boolean containsKey(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.containsKey(key);
  }

  public static boolean getBoolean(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getBoolean(key);
  }

  public static Map<String, ?> getAll(@NonNull PreferenceBackend backend) {
    return backend.getAll();
  }

  public static String getString(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getString(key);
  }

  public static String getString(@NonNull String key, String defValue,
      @NonNull PreferenceBackend backend) {
    return backend.getString(key, defValue);
  }

  public static long getLong(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getLong(key);
  }

  public static long getLong(@NonNull String key, long defValue,
      @NonNull PreferenceBackend backend) {
    return backend.getLong(key, defValue);
  }

  public static Set<String> getStringSet(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getStringSet(key);
  }

  public static Set<String> getStringSet(@NonNull String key, Set<String> defValue,
      @NonNull PreferenceBackend backend) {
    return backend.getStringSet(key, defValue);
  }

  public static int getInt(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getInt(key);
  }

  public static int getInt(@NonNull String key, int defValue, @NonNull PreferenceBackend backend) {
    return backend.getInt(key, defValue);
  }

  public static float getFloat(@NonNull String key, @NonNull PreferenceBackend backend) {
    return backend.getFloat(key);
  }

  public static float getFloat(@NonNull String key, float defValue,
      @NonNull PreferenceBackend backend) {
    return backend.getFloat(key, defValue);
  }

  public static void setFloat(@NonNull String key, float value, @NonNull PreferenceBackend backend) {
    backend.setFloat(key, value);
  }

  public static void setEnabled(boolean enabled, @NonNull PreferenceBackend backend) {
    backend.setEnabled(enabled);
  }

  public static void setInt(@NonNull String key, int value, @NonNull PreferenceBackend backend) {
    backend.setInt(key, value);
  }

  public static void setBoolean(@NonNull String key, boolean value,
      @NonNull PreferenceBackend backend) {
    backend.setBoolean(key, value);
  }

  public static void apply(@NonNull PreferenceBackend backend) {
    backend.apply();
  }
}
