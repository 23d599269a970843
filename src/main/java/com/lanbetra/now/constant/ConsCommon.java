package com.lanbetra.now.constant;

import com.lanbetra.now.link.AuthToken;

/**
 * Common values of the older code.
 */
public class ConsCommon {
    public static final String PLATFORM = "android";
    /** DES key of CommonUtil's signature. */
    public static final String SING_DES_ENCRYPT_PASS = "YOUR_DES_KEY";

    /** Plan track/course status (current_status, complete_status). */
    public static final String PLAN_STATUS_INCOMPLETE = "0";
    public static final String PLAN_STATUS_COMPLETE = "1";
    public static final String PLAN_STATUS_CURRENT = "2";

    /** Tabs reported by StatisticalMgr.statisticalTabHost. */
    public static final String TAB_HOST_TYPE_PRACTICE = "practice";
    public static final String TAB_HOST_TYPE_MED = "meditation";
    public static final String TAB_HOST_TYPE_SLEEP = "sleep";
    public static final String TAB_HOST_TYPE_FOUND = "found";
    public static final String TAB_HOST_TYPE_STATION = "station";
    public static final String TAB_HOST_TYPE_MINE = "mine";

    /** Share places reported by StatisticalMgr.statisticalShare. */
    public static final String STATIC_SHARE_COURSE_DETAIL = "course_detail";
    public static final String STATIC_SHARE_COURSE_COMPLETE = "course_complete";

    /**
     * Authorization header value ("Bearer token"), empty when signed out.
     */
    public static String getAuth() {
        return AuthToken.getAuthHeader();
    }

    public static void setToken(String token) {
        AuthToken.setToken(token);
    }
}
