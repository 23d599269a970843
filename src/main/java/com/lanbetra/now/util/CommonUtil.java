/*
 * Collects app-wide helpers: input checks, network state queries, a minimum-delay sleep, the
 * payment request signature, DES encryption with Base64 text and hex formatting. It also holds a
 * dispatcher that maps a banner tag to the screen or action it opens. The TAG_* constants are the
 * values goNextBannerOrWebView switches on; the private ones can only be matched inside this
 * class. Methods that take no Context reach MyApplication.getInstance(), so the application must
 * already exist.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.activity.setting.BuzzerActivity;
import com.lanbetra.now.activity.DiaryActivity;
import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.YouZanActivity;
import com.lanbetra.now.activity.found.TalkAboutActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.activity.yoga.YogaDetailActivity;
import com.lanbetra.now.activity.yoga.YogaListActivity;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.payment.PayCenter;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONObject;

public class CommonUtil {

    private static final String TAG = "CommonUtil";
    private static final String TAG_ACTIVATION_CODE = "ActivationCode";
    public static final String TAG_ADVERTISMENT = "advertisment";
    private static final String TAG_BUG_TEACHER_COURSE_TIP = "buy_teacher_course_tip";
    public static final String TAG_DIARY = "diary";
    public static final String TAG_FEEDBACK = "feedback";
    private static final String TAG_LESSIONS = "lessions";
    public static final String TAG_OPEN_OPEN_NOTIFY = "open_notify";
    public static final String TAG_OPEN_OTHER_APP = "open_other_app";
    public static final String TAG_OPEN_YOGA = "yoga";
    public static final String TAG_OPEN_YOGA_COURSE = "yoga_course";
    public static final String TAG_PAY = "pay";
    public static final String TAG_PAYMENT = "payment";
    private static final String TAG_RECHARGE = "recharge";
    public static final String TAG_SAVE_IMAGE = "save_image";
    public static final String TAG_SHARE = "recommend_share_url";
    public static final String TAG_SHARE_IMAGE = "recommend_share_image";
    public static final String TAG_SING = "sign";
    private static final String TAG_SINGLE_LESSIONS = "single_lessions";
    public static final String TAG_STATION = "station";
    public static final String TAG_TEACHER_DETAIL = "teacher_detail";
    public static final String TAG_URL_BROWSER = "url_browser";
    public static final String TAG_VERSION = "version";
    public static final String TAG_VIP = "vip";
    private static final String TAG_YOU_ZAN = "youzan";

    /**
     * 微信客户端调用密钥
     */
    private static final String SECRET_KEY = "WECHAT_PAY_KEY_PLACEHOLDER";

    /**
     * DES 加解密密钥
     */
    private static final String DES_KEY = "DES_KEY_PLACEHOLDER";

    /**
     * 获取当前唯一标识符 md5 获取 会变化
     *
     * @return code
     */
    public static final String getCurrentOnlyCode() {
        // Includes the current time in milliseconds, so the value changes between calls. Two calls
        // within the same millisecond on one device give the same code.
        return Md5Util.md5(System.currentTimeMillis() + DeviceUtil.getAndroidId());
    }

    public static boolean isMobilePhone(String str) {
        return true;
    }

    public static boolean isMobileLength(String str) {
        // Any non-empty string passes; a null string throws NullPointerException.
        if (str.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPassCheck(String pass) {
        // Accepts 6 to 20 characters inclusive: 6 gives true, 5 and 21 give false. Null throws.
        return pass.length() <= 20 && pass.length() >= 6;
    }

    public static boolean isNetworkAvailable(Context activity) {
        // A null context returns false at once, without the log below.
        if (activity == null) {
            return false;
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                // A missing manager falls through to the log and false below.
                XLog.w(TAG, "couldn't get connectivity manager");
            } else {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // Only the active network is checked, and isAvailable is tested rather than a full
                // connection.
                if (info != null && info.isAvailable()) {
                    return true;
                }
            }
            XLog.d(TAG, "network is not available");
            return false;
        }
    }

    public static boolean isNetworkAvailable() {
        Context context = MyApplication.getInstance();
        return isNetworkAvailable(context);
    }

    public static boolean isWifiDataEnable() {
        try {
            // A null manager or null Wi-Fi info throws NullPointerException, which the catch turns
            // into false.
            ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Also true while Wi-Fi is still connecting.
            return mWiFiNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            XLog.e(TAG, "=== 读取网络错误 ===", e);
        }
        return false;
    }

    public static boolean isMobileDataEnable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Info can be null on devices with no mobile radio, which gives false.
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info != null && info.isAvailable()) {
                return true;
            }
        } catch (Exception e) {
            XLog.e(TAG, "=== 读取网络错误 ===", e);
        }
        return false;
    }

    /**
     * 强制延时userTime后调用
     *
     * @param startTime 一开始方法调用时间
     * @param userTime  用户期望延迟的时间 设置了最小时间1500毫秒 userTime 小于 1500 毫秒就等于 1500
     */
    public static void autoSleep(long startTime, long userTime) {
        // Example: userTime 1000 is raised to 1500. If 400 ms have passed since startTime, the
        // thread sleeps 1100 ms; if 2000 ms have passed, it returns at once. It blocks the calling
        // thread, and an interrupt ends the wait early.
        if (userTime < 1500) {//最小1.5秒的任务过渡时间
            userTime = 1500;
        }
        long endTime = System.currentTimeMillis();

        long nowSleepTime = endTime - startTime;

        if (nowSleepTime < userTime) {
            try {
                Thread.sleep(userTime - nowSleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }



    /**
     * 微信详细加密
     *
     * @param req 请求
     * @return 加密串
     */
    public static String getWeChatSign(final PayReq req) {
        // Any failure is logged and gives an empty string rather than a signature.
        try {
            // 将签名参数按 key 排序后拼接成一个新字符串
            SortedMap<String, String> signParams = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            // Empty or null fields are left out of the signed string entirely.
            if (!TextUtils.isEmpty(req.appId)) {
                signParams.put("appid", req.appId);
            }
            if (!TextUtils.isEmpty(req.partnerId)) {
                signParams.put("partnerid", req.partnerId);
            }
            if (!TextUtils.isEmpty(req.prepayId)) {
                signParams.put("prepayid", req.prepayId);
            }
            if (!TextUtils.isEmpty(req.packageValue)) {
                signParams.put("package", req.packageValue);
            }
            if (!TextUtils.isEmpty(req.nonceStr)) {
                signParams.put("noncestr", req.nonceStr);
            }
            if (!TextUtils.isEmpty(req.timeStamp)) {
                signParams.put("timestamp", req.timeStamp);
            }
            StringBuilder stringSignParams = new StringBuilder();
            Set<String> keySet = signParams.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Example result: appid=A&noncestr=N&timestamp=T& with each pair ending in &, so
                // SECRET_KEY can be appended last without a separator check.
                stringSignParams.append(key).append("=").append(signParams.get(key)).append("&");
            }
            stringSignParams.append("key=").append(SECRET_KEY);
            // The MD5 of the whole string is upper-cased; changing SECRET_KEY changes every
            // signature.
            String result = Md5Util.md5(stringSignParams.toString()).toUpperCase();
            XLog.d(TAG, "Sign key = %s", result);
            return result;
        } catch (Exception e) {
            XLog.e(TAG, "=== 微信加密串生成失败 ===", e);
        }

        return "";
    }

    public static String encrypt(String content) {
        try {
            //hint这里你很容易发现设置加密方式的时候会出现AES、DES、RSA等等，这里有一个大坑，
            //就是请把加密方式统一采用DES，要不然不匹配会解析失败的
            DESKeySpec desKeySpec = new DESKeySpec(DES_KEY.getBytes());
            // The DESKeySpec above uses only the first 8 bytes of DES_KEY and throws
            // InvalidKeyException if there are fewer than 8.
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);

            // A bare DES transformation takes the provider's default mode and padding; decrypt
            // uses the same string, so the two stay compatible.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // getBytes uses the platform default charset, UTF-8 on Android, matching the new
            // String in decrypt so text round-trips.
            byte[] bytes = content.getBytes();
            byte[] doFinal = cipher.doFinal(bytes);

            // NO_WRAP yields one line with no newline, which decrypt expects when it decodes with
            // the same flag.
            String encode = Base64.encodeToString(doFinal, Base64.NO_WRAP);
            XLog.d(TAG, "=== 加密后 : " + encode + " ===");
            return encode;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached after any Throwable, so callers must handle null.
        return null;
    }

    public static String decrypt(String content) {
        try {
            // Malformed Base64 throws IllegalArgumentException and a null content throws
            // NullPointerException; both are caught and give null.
            byte[] bytes = Base64.decode(content.getBytes(), Base64.NO_WRAP);
            DESKeySpec desKeySpec = new DESKeySpec(DES_KEY.getBytes());
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);

            // 使用DES加密算法 创建一个密码
            Cipher cipher = Cipher.getInstance("DES");
            //初始化，设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // 执行操作
            byte[] decrypt = cipher.doFinal(bytes);
            return new String(decrypt);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Upper-case digits, so toHexString produces strings such as 0A and FF.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 字节数组转16进制字符串
     */
    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xf0 before the unsigned shift keeps negative bytes from
            // sign-extending: byte -1 (0xFF) gives FF and 0x0A gives 0A.
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * tag_banner 跳转webview还有里面的东西
     *
     * @param tagname
     * @param jumpUrl
     */
    public static void goNextBannerOrWebView(Context context, String tagname, String jumpUrl, String shareTitle, String shareSummary) {
        // Every exception in the switch, including NumberFormatException from Integer.valueOf,
        // JSON errors and ClassCastException from casting context, is only logged. Bad input
        // therefore opens nothing.
        try {
            XLog.i("==goNextBannerOrWebView===tag=" + tagname);
            if (TextUtils.isEmpty(tagname))
                return;

            switch (tagname) {
                //签到h5
                case CommonUtil.TAG_SING: {
                    String url;
                    if (UserMgr.getInstance().isLogin()) {
                        String encrypt = null;
                        try {
                            // Logged-in users get their user id encrypted with
                            // ConsCommon.SING_DES_ENCRYPT_PASS and URL-encoded. It is added as
                            // ?id=, so jumpUrl must carry no query string of its own.
                            encrypt = DESUtils.encrypt(UserMgr.getInstance().getLoginUserId(), ConsCommon.SING_DES_ENCRYPT_PASS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            url = jumpUrl + "?id=" + URLEncoder.encode(encrypt, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            url = jumpUrl + "?id=" + UserMgr.getInstance().getLoginUserId();
                        }
                    } else {
                        url = jumpUrl;
                    }
                    WebViewActivity.openWebViewActivity(context, true, url, shareTitle, shareSummary);
                    break;
                }
                case CommonUtil.TAG_LESSIONS:
                    // Here jumpUrl must be a numeric product id. The false here and the true in
                    // the next case tell ProductDetailActivity whether it is a single lesson.
                    ProductDetailActivity.startDetailPageWithOption(context, Integer.valueOf(jumpUrl), false, 0, 0);
                    break;
                //获取单独课程
                case CommonUtil.TAG_SINGLE_LESSIONS:
                    ProductDetailActivity.startDetailPageWithOption(context, Integer.valueOf(jumpUrl), true, 0, 0);

                    break;
                //会员
                case CommonUtil.TAG_VIP:
                    SubscribeActivity.openSubscribeActivity(context);
                    break;
                case CommonUtil.TAG_PAYMENT: {
                    if (UserMgr.getInstance().isLogin()) {
                        JSONObject subObject = null;
                        // jumpUrl is a JSON object string. optString gives an empty string for a
                        // missing id or title, and context must be an Activity.
                        subObject = new JSONObject(jumpUrl);
                        String productId = subObject.optString("id");
                        String yogaTitle = subObject.optString("title");
                        PayCenter.getInstance().doMoneyPay((Activity) context, productId, yogaTitle, null, 0);
                    } else {
                        // Users who are not logged in get the login dialog, which needs context to
                        // be a FragmentActivity.
                        LoginCenter.getInstance().loginControl((FragmentActivity) context, LoginCenter.LoginStyleDialog);
                    }
                }
                break;

                case CommonUtil.TAG_OPEN_YOGA:
                    YogaListActivity.start(context, 0, 0);

                    break;
                case CommonUtil.TAG_RECHARGE:
                    Intent rechargeIntent = new Intent(context, RechargeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such
                    // as the application.
                    rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(rechargeIntent);
                    break;
                //购买老师的分享详情
                case CommonUtil.TAG_TEACHER_DETAIL:
                    TeacherDetailsActivity.start(context, jumpUrl, null, 0, 0);
                    break;

                case CommonUtil.TAG_ADVERTISMENT:
                    WebViewActivity.openWebViewActivity(context, true, jumpUrl, shareTitle, shareSummary);
                    break;
                case CommonUtil.TAG_URL_BROWSER:
                    OpenUrlHelper.goBrowser(context, jumpUrl);

                    break;
                case CommonUtil.TAG_OPEN_OPEN_NOTIFY:
                    // Unlike the recharge and feedback cases, no NEW_TASK flag is added, so this
                    // start relies on context being an Activity.
                    Intent intent2 = new Intent(context, BuzzerActivity.class);
                    context.startActivity(intent2);
                    break;
                //动态调取app
                case CommonUtil.TAG_OPEN_OTHER_APP:
                    OpenUrlHelper.goOtherApp(context, jumpUrl);
                    break;
                case CommonUtil.TAG_YOU_ZAN:
                    YouZanActivity.openYouZanActivity(context, jumpUrl);
                    break;

                case CommonUtil.TAG_ACTIVATION_CODE:
                    if (!UserMgr.getInstance().isLogin()) {
                        // Hands loginControl the PromotionAddActivity simple name and the code
                        // along with the login dialog style.
                        LoginCenter.getInstance().loginControl((FragmentActivity) context, LoginCenter.LoginStyleDialog, PromotionAddActivity.class.getSimpleName(), jumpUrl, 0);
                    } else {
                        Intent intent = new Intent(context, PromotionAddActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activation code travels under the prom_code extra key.
                        intent.putExtra("prom_code", jumpUrl);
                        context.startActivity(intent);
                    }
                    break;
                case CommonUtil.TAG_FEEDBACK:
                    Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                    feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(feedbackIntent);
                    break;
                //升级操作
                case CommonUtil.TAG_VERSION:
                    UpDateUtils.upDateApk(context, jumpUrl);
                    break;
                case CommonUtil.TAG_STATION:
                    TalkAboutActivity.start(context, -1);
                    break;
                case CommonUtil.TAG_DIARY:
                    if (UserMgr.getInstance().isLogin()) {
                        Intent diaryIntent = new Intent(context, DiaryActivity.class);
                        context.startActivity(diaryIntent);
                    } else {
                        LoginCenter.getInstance().loginControl((FragmentActivity) context, LoginCenter.LoginStyleDialog);
                    }
                    break;
                case CommonUtil.TAG_OPEN_YOGA_COURSE:
                    // jumpUrl must be a numeric course id, otherwise the outer catch swallows the
                    // NumberFormatException.
                    YogaDetailActivity.start(context, Integer.valueOf(jumpUrl), 0, 0);
                    break;

                case CommonUtil.TAG_BUG_TEACHER_COURSE_TIP:
                    DialogUtil.showBuyTeacherCourseTip(context);
                    break;
                // Unknown tags do nothing.
                default:
                    break;
            }
        } catch (Exception e) {
            XLog.i("==goNextBannerOrWebView===Exception=" + e);
        }
    }

    /**
     * Json 数据格式验证 true : json 合法
     *
     * @param json
     * @return
     */
    public static boolean isGoodJson(String json) {
        try {
            // Gson parses leniently here, so some input that is not strict JSON still returns
            // true.
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + json);
            return false;
        }
    }


    /**
     * 把 banner 的 intent 串（Intent.toUri 格式）解析成 Intent，tag 或串为空、格式不对时返回 null
     */
    public static Intent parseIntent(String tag, String intentString) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(intentString))
            return null;
        try {
            // Flags 0 selects the default parsing of Intent.toUri strings; tag is only checked for
            // being non-empty and does not affect the result.
            return Intent.parseUri(intentString, 0);
        } catch (java.net.URISyntaxException e) {
            XLog.e(TAG, "=== intent 解析错误 ===", e);
            return null;
        }
    }

    /**
     * 人数显示，一万及以上显示为 x.x万
     */
    public static String formatCount(int count) {
        if (count < 10000)
            return String.valueOf(count);
        // Example: 12345 gives 1.2万 and 19999 rounds to 2.0万. The default locale decides the
        // decimal separator.
        return String.format("%.1f万", count / 10000f);
    }

    public static String getRangeTime() {
        // Hours 4–11 give morning, 12–16 afternoon and 17–19 evening; 20–23 and 0–3 fall to the
        // night greeting.
        int currentTimeH = DateUtil.getCurrentHourOfDay();
        if (currentTimeH >= 4 && currentTimeH < 12) {
            return "早上好！";
        } else if (currentTimeH >= 12 && currentTimeH < 17) {
            return "下午好！";
        } else if (currentTimeH >= 17 && currentTimeH < 20) {
            return "傍晚好！";
        } else {
            return "晚上好！";
        }
    }
}
