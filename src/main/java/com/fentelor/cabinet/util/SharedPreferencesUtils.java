/*
 * All methods go through sPrefs, so init must run before any of them, or they throw
 * NullPointerException. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.fentelor.cabinet.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the app's one preferences file. Objects and lists are kept as Gson JSON.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "cabinet_prefs";
    /**
     * A single Gson instance serves putObject, getObject, putList and getList.
     */
    private static final Gson GSON = new Gson();
    private static SharedPreferences sPrefs;

    /**
     * Called once by the application before any other use.
     */
    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPrefs() {
        return sPrefs;
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPrefs.getBoolean(key, defValue);
    }

    /**
     * A null value removes the key.
     */
    public static void putLong(String key, Long value) {
        if (value == null) {
            // After putLong("id", null), getLong("id", 0) returns the default 0.
            remove(key);
        } else {
            sPrefs.edit().putLong(key, value).apply();
        }
    }

    public static long getLong(String key, long defValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return sPrefs.getLong(key, defValue);
    }

    public static void remove(String key) {
        sPrefs.edit().remove(key).apply();
    }

    public static void putObject(String key, Object object) {
        putString(key, GSON.toJson(object));
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key, null);
        // Returns null when the key is absent. A stored Gson "null", from putObject(key, null),
        // also reads back as null.
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static void putList(String key, List list) {
        putString(key, GSON.toJson(list));
    }

    /**
     * An empty list when nothing is stored.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The parameterized List<clazz> type makes Gson build clazz elements rather than generic
        // maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
