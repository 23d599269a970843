/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
