/*
 * Writes error lines to Android's log; the concatenation turns a null msg into the text null.
 */
package com.mibetec.cocosandroid.utils;

/**
 * The app's log, under one tag.
 */
public class Log {
    private static final String TAG = "cocosandroid";

    public static void e(String msg) {
        android.util.Log.e(TAG, "" + msg);
    }
}
