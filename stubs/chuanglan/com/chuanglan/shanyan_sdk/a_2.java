/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.Checkable;

import com.chuanglan.shanyan_sdk.f.a;
import com.chuanglan.shanyan_sdk.f.d_2;

/** The manager under its shrunk name, as newer callers use it. Available only as OneKeyLoginManager is (its simToken). */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private boolean privacyChecked;
    private final Checkable privacyCheckBox = new Checkable() {
        @Override
        public void setChecked(boolean checked) {
            privacyChecked = checked;
        }

        @Override
        public boolean isChecked() {
            return privacyChecked;
        }

        @Override
        public void toggle() {
            privacyChecked = !privacyChecked;
        }
    };

    /** getInstance */
    public static a_2 b() {
        return INSTANCE;
    }

    /** setDebug */
    public void j(boolean debug) {
    }

    /** init */
    public void e(Context context, String appId, d_2 listener) {
        OneKeyLoginManager.available(listener, 1022);
    }

    /** getPhoneInfo */
    public void c(d_2 listener) {
        OneKeyLoginManager.available(listener, 1022);
    }

    /** The privacy-agreement check box of the auth page. */
    public Checkable d() {
        return privacyCheckBox;
    }

    /** setActionListener */
    public void h(a listener) {
    }

    /** setLoadingVisibility */
    public void k(boolean visible) {
    }

    /** finishAuthActivity */
    public void a() {
    }

    /** removeAllListener */
    public void g() {
    }
}
