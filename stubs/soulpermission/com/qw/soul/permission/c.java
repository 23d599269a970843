/* Stand-in for SoulPermission under its R8 name (com.qw.soul.permission.c): l = getInstance, m = top activity,
 * e = check one permission, f = check several, n = open app settings, o = open app settings and call back on return. */
package com.qw.soul.permission;

import android.app.Activity;

import com.qw.soul.permission.bean.b;

public class c extends SoulPermission {

    c() {
    }

    public static c l() {
        return INSTANCE;
    }

    public Activity m() {
        return topActivity();
    }

    public void e(String permission, final com.qw.soul.permission.d.a listener) {
        request(new String[]{permission}, (granted, denied) -> {
            if (denied.length == 0) {
                listener.b(granted[0]);
            } else {
                listener.a(denied[0]);
            }
        });
    }

    public void f(b permissions, final com.qw.soul.permission.d.b listener) {
        request(permissions.names, (granted, denied) -> {
            if (denied.length == 0) {
                listener.b(granted);
            } else {
                listener.a(denied);
            }
        });
    }

    public void n() {
        goApplicationSettings(null);
    }

    public void o(Runnable back) {
        goApplicationSettings(back);
    }
}
