/*
 * Reads and writes booleans, strings and string sets through a content provider, addressing each
 * value by a URI built from the prefs name, the key and a value-type code. Writes send "key" and
 * "value" through update(). Reads query the same URI and take the "value" column of the first row,
 * falling back to the caller's default when there is no cursor or no row. String sets travel as
 * JSON via StringSetJson, and strings go through ProviderPreferenceUtil. Both fields must be set
 * before any call, because the no-argument constructor leaves them null.
 */
package data.preference.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Set;

import me.dozen.dpreference.PreferenceProvider;

public class ProviderPreferenceStore {

   public Context context;
   public String prefsName;

   public ProviderPreferenceStore() {}

   public ProviderPreferenceStore(Context context, String prefsName) {
      this.context = context;
      this.prefsName = prefsName;
   }

   public void saveStringSet(String key, Set<String> value) {
      // value type 5: string set stored as JSON
      Uri uri = PreferenceProvider.buildUri(prefsName, key, 5);
      ContentValues values = new ContentValues();
      values.put("key", key);
      values.put("value", StringSetJson.gson.toJson(value));
      context.getContentResolver().update(uri, values, null, null);
   }

   public void putString(String key, String value) {
      ProviderPreferenceUtil.putValue(context, prefsName, key, value);
   }

   public String getString(String key, String defValue) {
      return ProviderPreferenceUtil.getValue(context, prefsName, key, defValue);
   }

   public Set<String> getStringSet(String key, Set<String> defValues) {
      Set<String> values;
      // value type 5: string set stored as JSON
      Uri uri = PreferenceProvider.buildUri(prefsName, key, 5);
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
         values = StringSetJson.parseStringSet(cursor.getString(cursor.getColumnIndex("value")));
      } else {
         values = defValues;
      }
      // The cursor is closed only after the value has been copied out of it, on both the found and
      // the default paths.
      if (cursor != null) cursor.close();
      return values;
   }


   public boolean getBoolean(String key, boolean defValue) {
      // value type 1: boolean
      Uri uri = PreferenceProvider.buildUri(prefsName, key, 1);
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      int value;
      if (cursor != null && cursor.moveToFirst()) {
         value = cursor.getInt(cursor.getColumnIndex("value"));
      } else {
         // The default is mapped into the same 1/0 encoding so that one comparison gives the
         // result. A missing key with default true becomes 1, hence true, and a stored 0 becomes
         // false.
         value = defValue ? 1 : 0;
      }
      if (cursor != null) cursor.close();
      return value == 1;
   }

   public void putBoolean(String key, boolean value) {
      // value type 1: boolean
      Uri uri = PreferenceProvider.buildUri(prefsName, key, 1);
      ContentValues values = new ContentValues();
      values.put("key", key);
      values.put("value", Boolean.valueOf(value));
      context.getContentResolver().update(uri, values, null, null);
   }

}
