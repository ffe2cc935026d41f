/*
 * Reads and writes one private preferences file, "app", fetched again from the application
 * instance on each call; get and put share one type dispatch, so a key must always be used with
 * the same boxed type.
 */
package com.soltefen.gsz215.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltefen.gsz215.MyApplication;

/**
 * The app's settings store. A value is read and written with the type of the value or default
 * given (Integer, Boolean, Long, otherwise String).
 */
public class SharePreferenceUtils {

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default, null included, is cast to String: a Float default throws
        // ClassCastException, and so does getString when the key holds a non-string value.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A Float or other unlisted type fails this String cast; a null value makes putString
            // remove the key.
            editor.putString(key, (String) value);
        }
        // apply writes to disk asynchronously, so put returns at once, while later get calls in
        // this process already see the new value.
        editor.apply();
    }
}
