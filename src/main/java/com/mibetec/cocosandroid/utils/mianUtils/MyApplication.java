/*
 * Builds the shared UserPreferences when the process starts. The static field stays null until
 * onCreate runs, so code that reads it must run after application startup.
 */
package com.mibetec.cocosandroid.utils.mianUtils;

import android.app.Application;

/**
 * The application. mSharedPreferences holds the signed-in user's details for every screen.
 */
public class MyApplication extends Application {
    public static UserPreferences mSharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        mSharedPreferences = new UserPreferences(this);
    }
}
