package data.preference.store;

import java.util.Set;

// Key-value preference store
public interface PreferenceStore {
   void putString(String key, String value);
   /**
    * For every getter, the second argument is returned when the key is absent.
    */
   String getString(String key, String defValue);
   boolean contains(String key);
   void putLong(String key, long value);
   long getLong(String key, long defValue);
   void remove(String key);
   void putInt(String key, int value);
   void putStringSet(String key, Set<String> value);
   Set<String> getStringSet(String key, Set<String> defValue);
   int getInt(String key, int defValue);
   void putBoolean(String key, boolean value);
   boolean getBoolean(String key, boolean defValue);
}
