package com.lanbetra.now.constant;

import android.text.TextUtils;

import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.CommonUtil;

public class ConsUrl {
    /**
     * API_ROOT is the fallback getRootApi() returns; API_ROOT_PRO holds the same string.
     */
    private static final String API_ROOT = "https://api.app.example/";
    private static final String API_ROOT_PRO = "https://api.app.example/";
    public static final String API_ROOT_DEV = "https://api-dev.app.example/";

    public static final String USER_SERVICE_URL = "https://web.app.example/app_page/user_protocol/index.html";
    public static final String SERVICE_URL = "https://web.app.example/app_page/YinSiXieYi/service.html";
    public static final String PRIVACY_URL = "https://web.app.example/app_page/YinSiXieYi/privacy.html";
    public static final String OAUTH_API = "oauth/access_token";
    public static final String USER_URL_API = "user";
    public static final String UPLOAD_FILE_URL_API = "file";
    public static final String USER_REGISTER_URL_API = "user/code";
    public static final String FEEDBACK_URL_API = "feedback";
    public static final String YOU_ZAN_URL = "https://h5.youzan.com/v2/showcase/homepage?alias=example_alias";
    public static final String NOW_WEI_BO_URL = "https://weibo.com/u/0000000000";
    public static final String NOW_WEI_BO_IN_APP_URL = "sinaweibo://userinfo?uid=0000000000";
    public static final String LOGS_URL_API = "course/logs";
    public static final String PUT_INFO_URL_API = "user/info";
    public static final String SUBSCRIBE_ORDER_URL_API = "subscription/order";
    public static final String WX_ORDER_API = "wx/nawo_wx_order";
    public static final String WX_CHECK_ORDER_API = "wx/nawo_wx_check_order";
    public static final String ALI_PAY_CALLBACK_URL = "pay/alipay/subscription/nawo_notify.do";
    public static final String ALI_PAY_CHECK_URL = "pay/alipay/subscription/nawo_check";
    public static final String AD_URL = "ad/get";
    public static final String MOB_TECH_SERVICE_URL = "https://www.mob.com/about/policy";
    public static final String VIP_RIGHT_URL = "https://web.app.example/app_page/user_center/v1/index.html";
    public static final String VIP_RIGHT_STATIC_URL = "file:///android_asset/vip_right/index.html";
    public static final String PAY_SUCCESS_URL = "https://web.app.example/tool/AppPage/buySuccess.html";
    public static final String ASSETS_DB_CN = "DB/CN.db";
    public static final String LOGOUT_URL_API = "user/session";

    public static String getRootApi() {
        return System.getProperty("now.api.host", API_ROOT);
    }

    public static String getAliNotifyUrl() {
        return getRootApi() + ALI_PAY_CALLBACK_URL;
    }

    /**
     * Picks the remote page when CommonUtil reports a network and the bundled asset page
     * otherwise.
     */
    public static String getVipRightUrl() {
        return CommonUtil.isNetworkAvailable() ? VIP_RIGHT_URL : VIP_RIGHT_STATIC_URL;
    }


    /**
     * For courseId 12 and sectionId 3 this gives
     * "...chatting_share.html?courseId=12&section_id=3".
     */
    public static String getShareRadioUrl(int courseId, int sectionId) {
        return "http://web.app.example/shareweb/Chatting/chatting_share.html?courseId=" + courseId + "&section_id=" + sectionId;
    }


    /**
     * The id argument is used as the base address; the two Objects go in through string
     * concatenation, so a null becomes the text "null".
     */
    public static String getShareBookUrl(String id, Object courseId, Object sectionId) {
        return id + "?courseId=" + courseId + "&section_id=" + sectionId;
    }
    /**
     * Returns null for a null or empty url. For a logged-in user it adds the login id with "&"
     * when the url already has "?" and with "?" otherwise. For example, "a.html" with id 7 becomes
     * "a.html?id=7", and "a.html?x=1" becomes "a.html?x=1&id=7". A logged-out user gets the url
     * back unchanged.
     */
    public static String getLoginUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (UserMgr.getInstance().isLogin()) {
            if (url.contains("?")) {
                url = url + "&id=" + UserMgr.getInstance().getLoginUserId();
            } else {
                url = url + "?id=" + UserMgr.getInstance().getLoginUserId();
            }
        }
        return url;
    }

    public static String getIgnoreBatteryUrl() {
        return "http://web.app.example/html/question/index.html?tdsourcetag=s_pctim_aiomsg";
    }

    public static String getJoinUrl() {
        return "https://web.app.example/tool/AppPage/zhaopin.html";
    }

    public static String getShareTrackUrl() {
        return "https://web.app.example/shareweb/DetailShare/shareclass";
    }

    public static String getTimeOutNetworkUrl() {
        return "file:///android_asset/timeout_network.html";
    }

    public static String getNoNetworkUrl() {
        return "file:///android_asset/no_network.html";
    }

    public static String getPartnerUrl() {
        return "https://web.app.example/tool/AppPage/partnerIndex.html";
    }

}
