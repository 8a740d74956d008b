/*
 * Each save writes one key with apply, so the new value can be read at once while the disk write
 * happens later. Reads return an empty string for a key that was never saved or has been cleared.
 */
package com.mibetec.cocosandroid.utils.mianUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's name, id, phone, sex and token, kept in the "user" file.
 */
public class UserPreferences {
    private final SharedPreferences mPreferences;

    public UserPreferences(Context context) {
        mPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private void save(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void saveUserName(String name) {
        save("userName", name);
    }

    public String readUserName() {
        return mPreferences.getString("userName", "");
    }

    public void saveUserID(String id) {
        save("userId", id);
    }

    public String readUserID() {
        return mPreferences.getString("userId", "");
    }

    public void savePhone(String phone) {
        save("phone", phone);
    }

    public String readPhone() {
        return mPreferences.getString("phone", "");
    }

    public void saveUserSex(String sex) {
        save("sex", sex);
    }

    public String readUserSex() {
        return mPreferences.getString("sex", "");
    }

    public void saveToken(String token) {
        save("token", token);
    }

    /**
     * Removes every key in the user file, token included, but leaves the preference file
     * untouched, so logout code clears that file separately.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
