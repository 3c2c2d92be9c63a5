/*
 * Routes every preference read and write to a PrefsStore backend through static methods. Each
 * overload without a backend argument calls defaultStore() at call time. That returns the store
 * given to setStore or, while none is set, PrefsStore.getDefault(). The matching overload that
 * takes an explicit backend then makes a single call on it. Because the choice is made per call, a
 * later setStore redirects all following calls. The class holds no values itself, so defaults,
 * write timing and missing-key results come from the backend.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

/**
 * Static facade over a {@link PrefsStore}; falls back to the default backend when none is set.
 */
public final class PreferenceStore {
  /**
   * Backend chosen by setStore; null makes defaultStore fall back to PrefsStore.getDefault. Being
   * public, it can also be assigned directly, with the same effect as setStore.
   */
  public static PrefsStore delegate;

  /**
   * Resolves the backend for the convenience overloads; while delegate is null the fallback is
   * fetched on each call and never cached here.
   */
  public static PrefsStore defaultStore() {
    return delegate != null ? delegate : PrefsStore.getDefault();
  }


  /**
   * Passing null restores the fallback to PrefsStore.getDefault for every later convenience call.
   */
  public static void setStore(PrefsStore backend) {
    delegate = backend;
  }

  /* Boolean */

  public static boolean getBoolean(@NonNull String key) {
    // Reads without a default use the backend's one-argument getBoolean, so the result for a
    // missing key is whatever that backend returns.
    return getBoolean(key, defaultStore());
  }

  public static boolean containsKey(@NonNull String key) {
    return containsKey(key, defaultStore());
  }

  public static boolean getBoolean(@NonNull String key, boolean defValue) {
    return getBoolean(key, defValue, defaultStore());
  }

  public static boolean getBoolean(@NonNull String key, boolean defValue,
      @NonNull PrefsStore backend) {
    return backend.getBoolean(key, defValue);
  }

  public static void putBoolean(@NonNull String key, boolean value) {
    putBoolean(key, value, defaultStore());
  }

  /**
   * setBoolean and putBoolean both end in the same backend.putBoolean(key, value) call, so the two
   * names behave alike here.
   */
  public static void setBoolean(@NonNull String key, boolean value) {
    setBoolean(key, value, defaultStore());
  }

  /**
   * Only one key is passed; both booleans go to the backend's three-argument putBoolean, which
   * alone decides how they are stored.
   */
  public static void putBooleanPair(@NonNull String key1, boolean value1, boolean value2) {
    putBooleanPair(key1, value1, value2, defaultStore());
  }

  /**
   * isCommit is handed to the backend's clear(boolean); the no-argument clear further down calls
   * backend.clear() instead.
   */
  public static void clear(boolean isCommit) {
    clear(isCommit, defaultStore());
  }

  /* Integer */

  public static int getInt(@NonNull String key) {
    return getInt(key, defaultStore());
  }

  public static int getInt(@NonNull String key, int defValue) {
    return getInt(key, defValue, defaultStore());
  }

  /**
   * Uses the backend's two-argument putInt, unlike putInt below, which also forwards the now flag.
   */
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

  /**
   * Routes to backend.putFloat(key, value); putFloat with a now flag uses the three-argument form
   * instead.
   */
  public static void setFloat(@NonNull String key, float value) {
    setFloat(key, value, defaultStore());
  }

  public static void putFloat(@NonNull String key, float value, boolean now) {
    putFloat(key, value, now, defaultStore());
  }

  public static void clear() {
    clear(defaultStore());
  }

  public static void remove(@NonNull String key) {
    remove(key, defaultStore());
  }

  /**
   * Returns the backend's map as it comes; whether it is a live view or a copy depends on the
   * backend.
   */
  public static Map<String, ?> getAll() {
    return getAll(defaultStore());
  }

  /**
   * Explicit-backend overloads like this one use the caller's store and ignore delegate entirely,
   * so code can target a store other than the default.
   */
  public static void putBoolean(@NonNull String key, boolean value, @NonNull PrefsStore backend) {
    backend.putBoolean(key, value);
  }

  public static void putInt(@NonNull String key, int value, boolean now,
      @NonNull PrefsStore backend) {
    backend.putInt(key, value, now);
  }

  public static void putLong(@NonNull String key, long value, boolean now,
      @NonNull PrefsStore backend) {
    backend.putLong(key, value, now);
  }

  public static void putLong(@NonNull String key, long value, @NonNull PrefsStore backend) {
    backend.putLong(key, value);
  }

  public static void putFloat(@NonNull String key, float value, boolean now,
      @NonNull PrefsStore backend) {
    backend.putFloat(key, value, now);
  }

  public static void putString(@NonNull String key, String value, boolean now,
      @NonNull PrefsStore backend) {
    backend.putString(key, value, now);
  }

  public static void putString(@NonNull String key, String value,
      @NonNull PrefsStore backend) {
    backend.putString(key, value);
  }

  public static void putStringSet(@NonNull String key, Set<String> set, boolean now,
      @NonNull PrefsStore backend) {
    backend.putStringSet(key, set, now);
  }

  public static void putBooleanPair(@NonNull String key1, boolean value1, boolean value2,
      @NonNull PrefsStore backend) {
    backend.putBoolean(key1, value1, value2);
  }

  public static void putStringSet(@NonNull String key, Set<String> set,
      @NonNull PrefsStore backend) {
    backend.putStringSet(key, set);
  }

  public static void remove(@NonNull String key, @NonNull PrefsStore backend) {
    backend.remove(key);
  }

  /**
   * Uses the backend's one-argument getStringSet, so the result for a missing key is left to the
   * backend.
   */
  public static Set<String> getStringSet(@NonNull String key) {
    return getStringSet(key, defaultStore());
  }

  public static Set<String> getStringSet(@NonNull String key, Set<String> defValue) {
    return getStringSet(key, defValue, defaultStore());
  }

  public static void putStringSet(@NonNull String key, Set<String> values) {
    putStringSet(key, values, defaultStore());
  }

  /**
   * replace is passed as the third argument of the four-argument putStringSet, whose parameter
   * there is named now.
   */
  public static void putStringSet(@NonNull String key, Set<String> values, boolean replace) {
    putStringSet(key, values, replace, defaultStore());
  }

  public static boolean containsKey(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.contains(key);
  }

  public static boolean getBoolean(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getBoolean(key);
  }

  public static Map<String, ?> getAll(@NonNull PrefsStore backend) {
    return backend.getAll();
  }

  public static String getString(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getString(key);
  }

  public static String getString(@NonNull String key, String defValue,
      @NonNull PrefsStore backend) {
    return backend.getString(key, defValue);
  }

  public static long getLong(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getLong(key);
  }

  public static long getLong(@NonNull String key, long defValue,
      @NonNull PrefsStore backend) {
    return backend.getLong(key, defValue);
  }

  public static Set<String> getStringSet(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getStringSet(key);
  }

  public static Set<String> getStringSet(@NonNull String key, Set<String> defValue,
      @NonNull PrefsStore backend) {
    return backend.getStringSet(key, defValue);
  }

  public static int getInt(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getInt(key);
  }

  public static int getInt(@NonNull String key, int defValue, @NonNull PrefsStore backend) {
    return backend.getInt(key, defValue);
  }

  public static float getFloat(@NonNull String key, @NonNull PrefsStore backend) {
    return backend.getFloat(key);
  }

  public static float getFloat(@NonNull String key, float defValue,
      @NonNull PrefsStore backend) {
    return backend.getFloat(key, defValue);
  }

  public static void setFloat(@NonNull String key, float value, @NonNull PrefsStore backend) {
    backend.putFloat(key, value);
  }

  public static void clear(boolean isCommit, @NonNull PrefsStore backend) {
    backend.clear(isCommit);
  }

  public static void setInt(@NonNull String key, int value, @NonNull PrefsStore backend) {
    backend.putInt(key, value);
  }

  public static void setBoolean(@NonNull String key, boolean value,
      @NonNull PrefsStore backend) {
    backend.putBoolean(key, value);
  }

  /**
   * Differs from clear(boolean, backend) by calling the backend's no-argument clear.
   */
  public static void clear(@NonNull PrefsStore backend) {
    backend.clear();
  }
}
