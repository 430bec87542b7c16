/*
 * Reads and writes strings in one private shared-preferences file. getString gives "" for a key
 * that was never stored.
 */
package com.syvitia.android.wegamers.auth;

import android.content.Context;

public class PreferencesUtils {
    private static final String PREFERENCES_NAME = "wegamers_auth";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate getString already sees the value.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
