/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.IapClient;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return data == null ? IapClient.ORDER_STATE_CANCEL : data.getIntExtra("returnCode", IapClient.ORDER_STATE_CANCEL);
    }
}
