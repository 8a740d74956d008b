/*
 * Writes strings to the private preference file. Each getInstances call builds a new wrapper on
 * that same file. apply updates memory at once, and the disk write follows later.
 */
package com.mibetec.cocosandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value strings kept in the "preference" file.
 */
public class PreferenceUtil {
    private final SharedPreferences mPreferences;

    private PreferenceUtil(Context context) {
        mPreferences = context.getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstances(Context context) {
        return new PreferenceUtil(context);
    }

    public void savePreferenceString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
