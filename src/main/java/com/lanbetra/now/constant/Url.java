package com.lanbetra.now.constant;

import android.text.TextUtils;

/**
 * The addresses of bean.Url plus the pay and share pages.
 */
public class Url extends com.lanbetra.now.bean.Url {

    public static String getAliPayCheckUrl() {
        return ConsUrl.getRootApi() + ConsUrl.ALI_PAY_CHECK_URL;
    }

    public static String getPaySuccessPage(String orderId) {
        return TextUtils.isEmpty(orderId) ? ConsUrl.PAY_SUCCESS_URL : ConsUrl.PAY_SUCCESS_URL + "?order_id=" + orderId;
    }

    /**
     * The url with the signed-in user's id appended.
     */
    public static String getShareLoginUrl(String url) {
        return ConsUrl.getLoginUrl(url);
    }

    public static String getSharePlayCompleteUrl(Object courseId, Object trackId) {
        return ConsUrl.getShareBookUrl(ConsUrl.getShareTrackUrl(), courseId, trackId);
    }
}
