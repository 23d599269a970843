/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk.g;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.f.i;

/** The auth page's UI config under its shrunk name. The page never shows, so nothing is kept. */
public class b {
    /** Its builder: every setter is accepted and dropped. */
    public static class b_2 {
        public void A2(boolean v) {}
        public void B2(int v) {}
        public void C2(int v) {}
        public void D2(int v) {}
        public void E2(boolean v) {}
        public void F2(Drawable v) {}
        public void J1(View view, boolean a, boolean b, i listener) {}
        /**
         * K1 plays the part of build and returns an empty config, so none of the builder's
         * settings would reach the auth page; the real SDK's config carries them.
         */
        public b K1() { return new b(); }
        public void L1(int base, int link) {}
        public void M1(String name, String url) {}
        public void N1(String name, String url) {}
        public void O1(Drawable v) {}
        public void P1(boolean v) {}
        public void Q1(boolean v) {}
        public void R1(boolean v) {}
        public void S1(boolean v) {}
        public void T1(Drawable v) {}
        public void U1(boolean v) {}
        public void V1(int v) {}
        public void W1(Drawable v) {}
        public void X1(int v) {}
        public void Y1(String v) {}
        public void Z1(int v) {}
        public void a2(int v) {}
        public void b2(int v) {}
        public void c2(int v) {}
        public void d2(boolean v) {}
        public void e2(Drawable v) {}
        public void f2(int v) {}
        public void g2(int v) {}
        public void h2(int v) {}
        public void i2(int v) {}
        public void j2(int v) {}
        public void k2(int v) {}
        public void l2(boolean v) {}
        public void m2(Drawable v) {}
        public void n2(String v) {}
        public void o2(int v) {}
        public void p2(int v) {}
        public void q2(int v) {}
        public void r2(boolean v) {}
        public void s2(int v) {}
        public void t2(int v) {}
        public void u2(Toast v) {}
        public void v2(int v) {}
        public void w2(boolean v) {}
        public void x2(boolean v) {}
        public void y2(String a, String b, String c, String d, String e) {}
        public void z2(int v) {}
    }
}
