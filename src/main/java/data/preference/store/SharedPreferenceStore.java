/*
 * Implements PreferenceStore directly on Android SharedPreferences, looking up the file named
 * prefsName in private mode afresh on each call rather than caching it. Getters return the
 * caller's default when the key is absent. Each write opens an editor, makes one change and calls
 * apply(), so several puts are several separate commits. Both public fields must be non-null
 * before use.
 */
package data.preference.store;

import android.content.Context;

import java.util.Set;

public class SharedPreferenceStore implements PreferenceStore {

   public Context context;
   public String prefsName;

   public SharedPreferenceStore(Context context, String prefsName) {
      this.context = context;
      this.prefsName = prefsName;
   }

   @Override
   public void putString(String key, String value) {
      // apply() updates the in-memory values at once and writes to disk in the background. A
      // following getString sees the new value, but no write failure is reported.
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
   }

   @Override
   public String getString(String key, String defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
   }

   @Override
   public boolean contains(String key) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).contains(key);
   }

   @Override
   public void putLong(String key, long value) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
   }

   @Override
   public long getLong(String key, long defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, defValue);
   }

   @Override
   public void remove(String key) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(key).apply();
   }

   @Override
   public void putInt(String key, int value) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
   }

   @Override
   public void putStringSet(String key, Set<String> value) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putStringSet(key, value).apply();
   }

   @Override
   public Set<String> getStringSet(String key, Set<String> defValue) {
      // The set returned is either the one SharedPreferences holds or the caller's own default, so
      // callers should copy it before changing it.
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(key, defValue);
   }

   @Override
   public int getInt(String key, int defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defValue);
   }

   @Override
   public void putBoolean(String key, boolean value) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
   }

   @Override
   public boolean getBoolean(String key, boolean defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);

   }
}
