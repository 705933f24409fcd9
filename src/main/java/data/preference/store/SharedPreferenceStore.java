package data.preference.store;

import android.content.Context;

import java.util.Set;

/**
 * Each call fetches the named preferences file in private mode. Writes use apply, so they are
 * visible to later reads at once and reach disk asynchronously.
 */
public class SharedPreferenceStore implements PreferenceStore {

   public Context context;
   public String prefsName;

   public SharedPreferenceStore(Context context, String prefsName) {
      this.context = context;
      this.prefsName = prefsName;
   }

   @Override
   public void putString2(String seedIdKey, String seedId) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(seedIdKey, seedId).apply();
   }

   @Override
   public String getString2(String seedIdKey, String defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(seedIdKey, defValue);
   }

   @Override
   public boolean contains2(String anotherTimestampKey) {
      // Tells a missing key apart from a stored value that happens to equal a getter's default.
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).contains(anotherTimestampKey);
   }

   @Override
   public void putLong2(String anotherTimestampKey, long timestamp) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(anotherTimestampKey, timestamp).apply();
   }

   @Override
   public long getLong2(String anotherTimestampKey, long defValue) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(anotherTimestampKey, defValue);
   }

   @Override
   public void remove2(String anotherTimestampKey) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(anotherTimestampKey).apply();
   }

   @Override
   public void putInt2(String timelineNumberKey, int eventsCount2) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(timelineNumberKey, eventsCount2).apply();
   }

   @Override
   public void putStringSet2(String previousSeedsKey, Set<String> ru) {
      // The preferences may keep the passed set, so callers should not change it afterwards.
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putStringSet(previousSeedsKey, ru).apply();
   }

   @Override
   public Set<String> getStringSet2(String previousSeedsKey, Set<String> ru) {
      // The returned set is not guaranteed to be a copy; callers should copy it before changing
      // it.
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(previousSeedsKey, ru);
   }

   @Override
   public int getInt2(String predictionRequestsCountKey,  int currentDayOfTheYear) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(predictionRequestsCountKey, currentDayOfTheYear);
   }

   @Override
   public void putBoolean2(String getYesterday, boolean b) {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(getYesterday, b).apply();
   }

   @Override
   public boolean getBoolean2(String getTodayKey, boolean b) {
      return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(getTodayKey, b);

   }
}
