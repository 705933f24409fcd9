// Stand-in for the DPreference library's content provider (not served here): reads and writes the
// preferences file named by the uri's authority through SharedPreferenceStore. The uri is
// content://authority/key/type, with type 1 boolean, 2 string, 5 string set (as JSON).
package me.dozen.dpreference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Set;

import data.preference.store.SharedPreferenceStore;
import data.preference.store.StringSetJson;

public class PreferenceProvider extends ContentProvider {
    private static final String VALUE = "value";
    private static final int TYPE_BOOLEAN = 1;
    private static final int TYPE_STRING = 2;
    private static final int TYPE_STRING_SET = 5;

    public static Uri buildUri(String authority, String key, int type) {
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(key)
                .appendPath(String.valueOf(type))
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SharedPreferenceStore store = storeFor(uri);
        String key = keyOf(uri);
        // A missing key gives no cursor, so the caller's default stands.
        if (!store.contains(key)) {
            return null;
        }
        Object value;
        switch (typeOf(uri)) {
            case TYPE_BOOLEAN:
                value = store.getBoolean(key, false) ? 1 : 0;
                break;
            case TYPE_STRING:
                value = store.getString(key, null);
                break;
            case TYPE_STRING_SET:
                value = StringSetJson.gson.toJson(store.getStringSet(key, null));
                break;
            default:
                throw new IllegalArgumentException("Unsupported type in " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {VALUE});
        cursor.addRow(new Object[] {value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        storeFor(uri).remove(keyOf(uri));
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SharedPreferenceStore store = storeFor(uri);
        String key = keyOf(uri);
        switch (typeOf(uri)) {
            case TYPE_BOOLEAN:
                // A missing value is stored as false.
                store.putBoolean(key, Boolean.TRUE.equals(values.getAsBoolean(VALUE)));
                break;
            case TYPE_STRING:
                store.putString(key, values.getAsString(VALUE));
                break;
            case TYPE_STRING_SET:
                Set<String> set = StringSetJson.parseStringSet(values.getAsString(VALUE));
                store.putStringSet(key, set);
                break;
            default:
                throw new IllegalArgumentException("Unsupported type in " + uri);
        }
        return 1;
    }

    private SharedPreferenceStore storeFor(Uri uri) {
        return new SharedPreferenceStore(getContext(), uri.getAuthority());
    }

    private static String keyOf(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    private static int typeOf(Uri uri) {
        return Integer.parseInt(uri.getPathSegments().get(1));
    }
}
