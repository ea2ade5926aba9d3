/*
 * Wraps one private SharedPreferences file with typed getters and setters, plus helpers for the
 * stored login. Every call fetches the file through the application context, so any Context may be
 * passed in.
 */
package com.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Missing keys answer "" for strings, 0, false and 0f, or the
 * default the caller gives.
 */
public class SPUtil {

    private static final String FILE_NAME = "common_base_sp";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences sp(Context context) {
        // Android caches SharedPreferences by name, so fetching the file on each call does not
        // read it from disk again.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        // Unlike the other types, float has no overload that takes a caller default.
        return sp(context).getFloat(key, 0f);
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    /**
     * Stores the logged-in account as JSON.
     */
    public static void saveAccount(Context context, String accountJson) {
        putString(context, KEY_ACCOUNT, accountJson);
    }

    public static String getAccount(Context context) {
        return getString(context, KEY_ACCOUNT);
    }

    /**
     * Forgets the login: the stored account and the token.
     */
    public static void clearAccount(Context context) {
        // Both keys are removed in one edit, so no reader sees the account gone while the token is
        // still present.
        sp(context).edit().remove(KEY_ACCOUNT).remove(KEY_TOKEN).apply();
    }

    /**
     * Wipes the whole preferences file.
     */
    public static void clearPreferences(Context context) {
        // Also removes the account and everything else stored through this class.
        sp(context).edit().clear().apply();
    }
}
