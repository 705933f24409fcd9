/*
 * Static helpers that store and read a single string through the content provider. Whatever the
 * caller passes as authority becomes the first argument to buildUri; ProviderPreferenceStore
 * passes its prefsName there. Both helpers build the same URI for a key, so getValue reads back
 * what putValue wrote.
 */
package data.preference.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import me.dozen.dpreference.PreferenceProvider;

public class ProviderPreferenceUtil {
   public static void putValue(Context context, String authority, String key, String value) {
      // value type 2: string
      Uri uri = PreferenceProvider.buildUri(authority, key, 2);
      ContentValues values = new ContentValues();
      values.put("key", key);
      values.put("value", value);
      context.getContentResolver().update(uri, values, null, null);
   }

   public static String getValue(Context context, String authority, String key, String defValue) {
      // value type 2: string
      Uri uri = PreferenceProvider.buildUri(authority, key, 2);
      String value;
      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
         value = cursor.getString(cursor.getColumnIndex("value"));
      } else {
         value = defValue;
      }
      // A null cursor or an empty result returns defValue. Otherwise the string has already been
      // copied out before the close.
      if (cursor != null) cursor.close();
      return value;
   }

}
