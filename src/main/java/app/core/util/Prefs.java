/*
 * Static wrapper over one SharedPreferences file named "smartvpn". init must be called with a
 * Context before any get or put, because every method uses the static prefs field.
 */
package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {


    public static void init(Context base) {
        prefs = base.getSharedPreferences("smartvpn", Context.MODE_PRIVATE);
    }

    public static SharedPreferences prefs;

    /**
     * 存放整数
     */
    public static void putInt(final String key, final int value) {
        // apply() writes to disk asynchronously, but reads in this process see the new value at
        // once.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * 取出整数
     */
    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }


    /**
     * 存放LONG
     */
    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * 取出LONG
     */
    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
