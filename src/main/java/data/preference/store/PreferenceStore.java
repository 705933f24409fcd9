package data.preference.store;

import java.util.Set;

// Key-value preference store
public interface PreferenceStore {
   void putString2(String seedIdKey, String seedId);
   /**
    * For every getter, the second argument is returned when the key is absent.
    */
   String getString2(String seedIdKey, String defValue);
   boolean contains2(String anotherTimestampKey);
   void putLong2(String anotherTimestampKey, long timestamp);
   long getLong2(String anotherTimestampKey, long defValue);
   void remove2(String anotherTimestampKey);
   void putInt2(String timelineNumberKey, int eventsCount2);
   void putStringSet2(String previousSeedsKey, Set<String> ru);
   Set<String> getStringSet2(String previousSeedsKey, Set<String> ru);
   int getInt2(String predictionRequestsCountKey,  int currentDayOfTheYear);
   void putBoolean2(String getYesterday, boolean b);
   boolean getBoolean2(String getTodayKey, boolean b);
}
