/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk.f;

/** Action listener of the auth page. */
public interface a {
    void a(int type, int code, String message);
}
