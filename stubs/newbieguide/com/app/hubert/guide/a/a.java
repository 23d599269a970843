/* Stand-in for NewbieGuide (com.app.hubert.guide): its guide builder, as this app calls it. */
package com.app.hubert.guide.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.model.a.l;

/** Builds a guide for an activity; unless always shown, a label's guide shows only once. */
public class a {
    private final Activity activity;
    private String label;
    private boolean alwaysShow;
    private l page;
    private com.app.hubert.guide.c.b listener;

    public a(Activity activity) {
        this.activity = activity;
    }

    public a d(String label) {
        this.label = label;
        return this;
    }

    public a b(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public a a(l page) {
        this.page = page;
        return this;
    }

    public a e(com.app.hubert.guide.c.b listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the guide. */
    public void f() {
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (page == null || (!alwaysShow && prefs.getBoolean(label, false))) return;
        prefs.edit().putBoolean(label, true).apply();
        new com.app.hubert.guide.core.b(activity, page, listener);
    }
}
