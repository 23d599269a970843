/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.internal;

import android.app.Activity;

public final class WapPayHelper {
    /** Nothing is paid: WeChat pay is never started, so the page goes on as unpaid. */
    public static boolean dealWAPWxPay(Activity activity, String url, boolean packageFlag) {
        return false;
    }
}
