/* Stand-in for Chuanglan ShanYan one-key login (com.chuanglan.shanyan_sdk): only the members this app calls. */
package com.chuanglan.shanyan_sdk.f;

import android.content.Context;
import android.view.View;

/** Click listener of a custom view on the auth page. */
public interface i {
    void a(Context context, View view);
}
