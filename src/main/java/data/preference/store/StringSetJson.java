package data.preference.store;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

import rf.fgfre.fgfre.vftgtr;

public class StringSetJson {

   public static final vftgtr gson = new vftgtr();

   public static LinkedHashSet<String> parseStringSet(String value) {
      // The anonymous subclass keeps the generic element type available at runtime for parsing.
      final Type type = new rf.fgfre.fgfre.t.sdi3ge<LinkedHashSet<String>>() {}.fnifn;
      return gson.rfgrr(value, type);
   }

}
