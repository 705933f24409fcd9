/*
 * Holds one shared Gson instance and turns a JSON array string back into an insertion-ordered
 * LinkedHashSet of strings.
 */
package data.preference.store;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StringSetJson {

   public static final Gson gson = new Gson();

   public static LinkedHashSet<String> parseStringSet(String value) {
      final Type type = new TypeToken<LinkedHashSet<String>>() {}.getType();
      return gson.fromJson(value, type);
   }

}
