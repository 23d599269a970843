package com.lanbetra.now.hook.service;

import android.content.Context;

/**
 * One gate for system service lookups; the caller names itself so each lookup can be traced.
 */
public class SystemServiceHook {

    public static Object getSystemService(String caller, Context context, String name) {
        return context.getSystemService(name);
    }
}
