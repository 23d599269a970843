/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk.f;

/** Result listener: a code and its message. */
public interface d_2 {
    void a(int code, String result);
}
