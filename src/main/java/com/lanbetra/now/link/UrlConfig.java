/*
 * Central source of API and web page URLs, plus helpers that decorate URLs with share or device
 * parameters. Most page URLs are built from webBaseUrl, and the decorators pick "?" or "&" by
 * checking whether the URL already contains "?".
 */
package com.lanbetra.now.link;

import android.text.TextUtils;

import com.lanbetra.now.analytics.LocalCacheHelper;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.AliPayHelper;
import com.lanbetra.now.util.ChannelUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.PhoneInfoUtils;

import java.net.URLEncoder;

public class UrlConfig {

    /**
     * Default API host; getApiBaseUrl returns it only when no override property is set.
     */
    public static final String apiBaseUrl = "https://api.app.example/";
    /**
     * The same "now.api.host" property overrides both bases. It is read once at class load, so it
     * must be set before this class is first used.
     */
    public static final String webBaseUrl = System.getProperty("now.api.host", "https://web.app.example/");
    /**
     * These constants are fixed at class initialisation from webBaseUrl.
     */
    private static final String buySuccessUrl = webBaseUrl + "tool/AppPage/buySuccess.html";
    private static final String membershipPrivilegesUrl = webBaseUrl + "tool/membership/privileges.html";
    /**
     * Already carries a query, so decorators append with "&".
     */
    public static final String privacyUrl = webBaseUrl + "tool/privacy/android.html?is_privacy";
    public static final String membershipPrivacyUrl = webBaseUrl + "tool/privacy/membership.html?is_privacy";
    public static final String autoSubscribeUrl = webBaseUrl + "tool/privacy/android_auto_subscribe.html";
    public static final String userServiceUrl = webBaseUrl + "tool/privacy/userService.html?is_privacy";
    public static final String meditationServiceUrl = webBaseUrl + "tool/privacy/meditation_service.html";
    public static final String ruleUrl = webBaseUrl + "tool/privacy/rule.html" ;
    public static final String walletUrl = webBaseUrl + "tool/privacy/wallet.html";

    public static String getQuestionUrl() {
        return webBaseUrl + "tool/AppPage/question.html";
    }

    public static String getRecruitUrl() {
        return webBaseUrl + "tool/AppPage/zhaopin.html";
    }

    public static String getPartnerIndexUrl() {
        return webBaseUrl + "tool/AppPage/partnerIndex.html";
    }

    public static String getApiBaseUrl() {
        // Unlike webBaseUrl, the property is read again on every call.
        return System.getProperty("now.api.host", apiBaseUrl);
    }

    /**
     * The '?' is always added, so buildurl must not already have a query. For example, ("x.html",
     * 3, 7) gives "x.html?courseId=3&section_id=7".
     */
    public static String buildCourseUrl(String buildurl, Object id, Object section) {
        return buildurl + "?courseId=" + id + "&section_id=" + section;
    }

    public static String buildChattingShareUrl(int id, int section) {
        // Chat share page, using the same query layout as buildCourseUrl.
        return webBaseUrl + "shareweb/Chatting/chatting_share.html" + "?courseId=" + id + "&section_id=" + section;
    }
    public static String getShareClassUrl() {
        // Has no query, so callers such as buildSectionUrl start parameters with "?".
        return webBaseUrl + "shareweb/DetailShare/shareclass";
    }

    public static String buildShareUrl(String url) {
        try {
            // Null or empty gives "", not the input.
            if(TextUtils.isEmpty(url)){
                return "";
            }
            StringBuilder urlBuilder = new StringBuilder();
            url = url.trim();
            urlBuilder.append(url);
            // For "p.html?a=1" the result is "p.html?a=1&shareweb=1&id=U&shareUID=U", where U is
            // the user id.
            if(url.contains("?")){
                urlBuilder.append("&");
            }else{
                urlBuilder.append("?");
            }
            urlBuilder.append("shareweb=1")
                    .append("&")
                    .append("id=").append(UserManager.getInstance().getUserId()).append("&")
                    .append("shareUID=").append(UserManager.getInstance().getUserId());
            return urlBuilder.toString();
        } catch (Throwable t) {
            // The URL is returned without the share parameters, already trimmed if the failure
            // came after trimming.
            return url;
        }
    }

    public static String getPartnerUrl() {
        // A configured value is used exactly as given, and no share flag is added to it.
        String url = ConfigManager.getInstance().getConfig().getJoin_pater_url();
        if(TextUtils.isEmpty(url)){
            return webBaseUrl + "tool/SinglePage/parter?isShare=1";
        }else {
            return url;
        }

    }

    // Appends the device, channel, token and user parameters unless the url already carries them.
    public static String appendCommonParams(String url) {
        try {
            if(TextUtils.isEmpty(url)){
                return "";
            }
            // A simple substring test, so any URL that contains this text is returned untouched
            // and untrimmed.
            if(url.contains("pub_version_code")){
                return url;
            }
            StringBuilder urlBuilder = new StringBuilder();
            url = url.trim();
            urlBuilder.append(url);
            if(url.contains("?")){
                urlBuilder.append("&");
            }else{
                urlBuilder.append("?");
            }
            // Only the brand, model and token are URL-encoded; the other values are appended as
            // they are.
            urlBuilder.append("pub_platform").append("=").append("android")
                    .append("&")
                    .append("pub_device_id").append("=").append(DeviceInfo.getAndroidId())
                    .append("&")
                    .append("channel").append("=").append(ChannelUtil.getChannel())
                    .append("&")
                    .append("pub_version_code").append("=").append(DeviceInfo.getVersionCode())
                    .append("&")
                    .append("pub_device_brand").append("=").append(URLEncoder.encode(PhoneInfoUtils.getBrand(), "UTF-8"))
                    .append("&")
                    .append("pub_device_model").append("=").append(URLEncoder.encode(PhoneInfoUtils.getModel(), "UTF-8"))
                    .append("&")
                    .append("access_token").append("=").append(URLEncoder.encode(AuthToken.getAuthHeader().replaceFirst("^Bearer ", ""),"UTF-8"))
                    .append("&")
                    .append("id=").append(UserManager.getInstance().getUserId())
                    .append("&")
                    .append("anonymous_id").append("=").append(LocalCacheHelper.getAnonymousId()).append("&")
                    .append("sensor_id").append("=").append(LocalCacheHelper.getDistinctId())
                    .append("&").append("ali").append("=").append(AliPayHelper.newInstance().getAlipayAvailability());

            return urlBuilder.toString();
        } catch (Throwable t) {
            // A failure in any helper or in encoding returns the trimmed URL with no parameters.
            return url;
        }
    }

    public static String getNoNetworkUrl() {
        // Points to a page bundled in the app's assets, not on the server.
        return "file:///android_asset/no_network.html";
    }

    public static String getTimeoutUrl() {
        return "file:///android_asset/timeout_network.html";
    }
}
