/*
 * Wraps an Android SharedPreferences file with typed get and put helpers and caches one wrapper
 * per file name in a static map. Each put, remove and clear opens a fresh editor and either
 * commits synchronously or applies in the background, chosen by an isCommit flag that defaults to
 * false. Getters without a default fall back to an empty string, -1, -1L, -1f, false or an empty
 * set. Files are opened through Utils.getApp(), so the application must be available before any
 * instance is created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressLint("ApplySharedPref")
public final class PrefsStore {
     
     /**
      * Keyed by file name only, so the mode passed on a later request for an already cached name
      * is ignored.
      */
     public static final Map<String, PrefsStore> instances = new HashMap<String, PrefsStore>();
     
     /**
      * Handle to the underlying preferences file; every accessor reads or writes through it.
      */
     public SharedPreferences prefs;
     
     
     /**
      * The blank name maps to the default file, so this returns the spUtils store, opened with
      * this mode only if that store is not cached yet.
      */
     public static PrefsStore forMode(int mode) {
          return PrefsStore.getInstance("", mode);
     }
     
     public static PrefsStore get(String name) {
          return PrefsStore.getInstance(name, Context.MODE_PRIVATE);
     }
     
     public static PrefsStore getDefault() {
          return PrefsStore.getInstance("spUtils", Context.MODE_PRIVATE);
     }
     
     public static PrefsStore getInstance(String spName, int mode){
          // Null, empty and whitespace-only names all fall back to the default file name.
          if(isBlank(spName)) spName = "spUtils";
          PrefsStore spUtils = instances.get(spName);
          if (spUtils == null) {
               // Looks the name up again under the lock, so a thread that waited does not replace
               // a wrapper that another thread has just stored.
               synchronized (PrefsStore.class) {
                    spUtils = instances.get(spName);
                    if (spUtils == null) {
                         spUtils = new PrefsStore(spName, mode);
                         instances.put(spName, spUtils);
                    }
               }
          }
          return spUtils;
     }
     
     /**
      * The constructors bypass the cache, so calling one directly yields a separate wrapper over
      * the same file.
      */
     public PrefsStore(String spName) {
          prefs = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
     }
     
     public PrefsStore(String spName, int mode) {
          prefs = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(spName, mode);
     }
     
     public void putString(@NonNull final String key, final String value) {
          putString(key, value, false);
     }
     
     public void putString(@NonNull final String key, final String value, final boolean isCommit) {
          // commit writes synchronously and its boolean result is discarded; apply queues the
          // write and returns at once.
          if (isCommit) prefs.edit().putString(key, value).commit();
          else prefs.edit().putString(key, value).apply();
     }
     
     public String getString(@NonNull final String key) {
          return getString(key, "");
     }
     
     public String getString(@NonNull final String key, final String defaultValue) {
          return prefs.getString(key, defaultValue);
     }
     
     public void putInt(@NonNull final String key, final int value) {
          putInt(key, value, false);
     }
     
     public void putInt(@NonNull final String key, final int value, final boolean isCommit) {
          if (isCommit) prefs.edit().putInt(key, value).commit();
          else prefs.edit().putInt(key, value).apply();
     }
     
     /**
      * A stored -1 and a missing key both return -1; contains tells the two apart.
      */
     public int getInt(@NonNull final String key) {
          return getInt(key, -1);
     }
     
     public int getInt(@NonNull final String key, final int defaultValue) {
          return prefs.getInt(key, defaultValue);
     }
     
     public void putLong(@NonNull final String key, final long value) {
          putLong(key, value, false);
     }
     
     public void putLong(@NonNull final String key, final long value, final boolean isCommit) {
          if (isCommit) prefs.edit().putLong(key, value).commit();
          else prefs.edit().putLong(key, value).apply();
     }
     
     public long getLong(@NonNull final String key) {
          return getLong(key, -1L);
     }
     
     public long getLong(@NonNull final String key, final long defaultValue) {
          return prefs.getLong(key, defaultValue);
     }
     
     public void putFloat(@NonNull final String key, final float value) {
          putFloat(key, value, false);
     }
     
     public void putFloat(@NonNull final String key, final float value, final boolean isCommit) {
          if (isCommit) prefs.edit().putFloat(key, value).commit();
          else prefs.edit().putFloat(key, value).apply();
     }
     
     public float getFloat(@NonNull final String key) {
          return getFloat(key, -1f);
     }
     
     public float getFloat(@NonNull final String key, final float defaultValue) {
          return prefs.getFloat(key, defaultValue);
     }
     
     public void putBoolean(@NonNull final String key, final boolean value) {
          putBoolean(key, value, false);
     }
     
     public void putBoolean(@NonNull final String key, final boolean value, final boolean isCommit) {
          if (isCommit) prefs.edit().putBoolean(key, value).commit();
          else prefs.edit().putBoolean(key, value).apply();
     }
     
     public boolean getBoolean(@NonNull final String key) {
          return getBoolean(key, false);
     }
     
     public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
          return prefs.getBoolean(key, defaultValue);
     }
     
     public void putStringSet(@NonNull final String key, final Set<String> value) {
          putStringSet(key, value, false);
     }
     
     public void putStringSet(@NonNull final String key, final Set<String> value, final boolean isCommit) {
          if (isCommit) prefs.edit().putStringSet(key, value).commit();
          else prefs.edit().putStringSet(key, value).apply();
     }
     
     public Set<String> getStringSet(@NonNull final String key) {
          // Returns the shared immutable empty set when the key is missing, so callers must not
          // add to the result.
          return getStringSet(key, Collections.<String>emptySet());
     }
     
     public Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
          return prefs.getStringSet(key, defaultValue);
     }
     
     public Map<String, ?> getAll() {
          return prefs.getAll();
     }
     
     public void remove(@NonNull final String key) {
          remove(key, false);
     }
     
     public void remove(@NonNull final String key, final boolean isCommit) {
          if (isCommit) prefs.edit().remove(key).commit();
          else prefs.edit().remove(key).apply();
     }
     
     public boolean contains(@NonNull final String key) {
          return prefs.contains(key);
     }
     
     public void clear() {
          clear(false);
     }
     
     /**
      * Removes every key in the file, including keys not written through this wrapper.
      */
     public void clear(final boolean isCommit) {
          if (isCommit) prefs.edit().clear().commit();
          else prefs.edit().clear().apply();
     }
     
     /**
      * Character.isWhitespace decides, e.g. "  " is blank and " a" is not; null also counts as
      * blank.
      */
     public static boolean isBlank(final String s) {
          if (s == null) return true;
          int len = s.length();
          for (int i = 0; i < len; ++i) {
               if (!Character.isWhitespace(s.charAt(i))) return false;
          }
          return true;
     }
}
