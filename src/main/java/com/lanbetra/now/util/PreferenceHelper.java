package com.lanbetra.now.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbetra.now.MyApplication;

/**
 * The app's default SharedPreferences file.
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) instance = new PreferenceHelper(MyApplication.getContext());
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
