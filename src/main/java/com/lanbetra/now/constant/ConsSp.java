package com.lanbetra.now.constant;

import android.content.Context;

public class ConsSp {

    /**
     * Name of the SharedPreferences file. Renaming it, or any key string below, leaves data saved
     * by existing installs unreadable under the new name.
     */
    public final static String OB_SP_NAME = "now_sp";

    /**
     * Short generic keys such as "token", "title" and "time" share one file with every other key
     * here, so each string must stay unique.
     */
    public final static String HTTPS_TOKEN = "token";

    public final static String REFRESH_TOKEN = "refresh_token";
    /**
     * app首次安装启动时设置标记位
     */
    public final static String APP_HAS_ENTERED = "is_entered";

    public final static String SP_KEY_LAST_TRACK_ID = "last_track_id";

    public final static String SP_KEY_LAST_TRACK_SEEK = "last_track_seek";

    /* 判断是否是新用户 */
    public static final String SP_KEY_NEW_USER_FLAG = "new_user_flag";
    /* 记录第一次打开App的时间 */
    public static final String SP_KEY_WELCOME_DATE = "welcome_date";

    /* 网页标题 */
    public static final String SP_KEY_WEB_TITLE = "title";
    /* 网页副标题 */
    public static final String SP_KEY_WEB_SUB_TITLE = "sub_title";
    /* 记录分享来源 */
    public static final String SP_SHARE_FROM = "share_from";

    //微信支付的订单设置到本地
    public static final String SP_KEY_ERROR_WECHAT_ORDER = "wechat_error_order";
    /**
     * Stored beside SP_KEY_ERROR_WECHAT_ORDER under the same prefix, and the Alipay set below
     * mirrors this triple.
     */
    public static final String SP_KEY_ERROR_WECHAT_ORDER_TYPE = "wechat_error_order_type";
    public static final String SP_KEY_ERROR_WECHAT_ORDER_NUMBER = "wechat_error_order_number";

    //支付宝的订单设置到本地
    public static final String SP_KEY_ERROR_ALI_ORDER = "ali_error_order";
    public static final String SP_KEY_ERROR_ALI_ORDER_TYPE = "ali_error_order_type";
    public static final String SP_KEY_ERROR_ALI_ORDER_NUMBER = "ali_error_order_number";

    /**
     * This key is lowercase, unlike ConsIntent.USER_COIN_COUNT, so the two are separate strings.
     */
    public static final String SP_KEY_USER_COIN_COUT = "user_coin_count";

    //记录登录渠道
    public static final String SP_KEY_LOGIN_CHANNEL = "login_channel";
    //下载路径
    public static final String SP_KEY_DOWNLOAD_PATH = "download_path";
    //下载仅在wifi下执行
    public static final String SP_KEY_DOWNLOAD_ONLY_WIFI = "download_only_wifi";

    public static final String SP_KEY_FIRST_OPEN_QUESTION_PAGE = "first_open_question_page";

    public final static String SP_KEY_SKIP_AD_TIME = "ad_skip_time";
    public final static String SP_KEY_SKIP_AD_DATE = "ad_skip_date";

    //是否显示全屏海报
    public final static String SP_KEY_SHOW_FULLSCREEN_POSTER = "show_full_screen_poster";

    //第一次点击海报
    public final static String SP_KEY_FIRST_CLICK_POSTER = "first_click_poster";

    //第一次滑动海报
    public final static String SP_KEY_FIRST_SLIDE_POSTER = "first_slide_poster";

    public final static String SP_KEY_PUSH_SEQUENCE = "push_sequence";

    public final static String SP_KEY_LOGIN_WE_CHAT_AVATART = "login_we_chat_avatar";

    public final static String SP_KEY_HUA_WEI_TOKEN = "hua_wei_purchase_token";

    public final static String SP_KEY_HUA_WEI_PRODUCT = "hua_wei_product_Id";

    public static final String SP_KEY_LOGIN_SKIP = "login_skip";

    public static final String SP_KEY_NOT_LOGIN_VIP_MSG = "not_login_open_vip_msg";

    public static final String SP_KEY_TEST_CODE = "test_code";

    //提醒小时
    public static final String SP_KEY_BUZZER_HOUR = "buzzer_hour";
    //提醒分钟
    public static final String SP_KEY_BUZZER_MINUTE = "buzzer_minute";
    //呼吸 蜂鸣提醒小时
    public static final String SP_KEY_BREATH_BUZZER_HOUR = "breath_buzzer_hour";
    //呼吸 蜂鸣提醒分钟
    public static final String SP_KEY_BREATH_BUZZER_MINUTE = "breath_buzzer_minute";
    public static final String SP_KEY_BUZZER_STATE = "buzzer_state";

    public static final String SP_KEY_PLAN_TIME = "time";

    public static final String SP_KEY_CLOSE_APP_EXCEPTION = "close_app_exception";

    //第一次打开通知提示
    public final static String SP_KEY_OPEN_NOTIFICATION_TIP = "first_open_notification_tip";

    /**
     * 同意隐私政策
     */
    public final static String SP_KEY_AGREE_PRIVACY_POLICY = "agree_privacy_policy";

    /**
     * 是否显示主页的开始计划
     */
    public final static String SP_KEY_SHOW_MAIN_START_PLAN = "main_start_plan";
    /**
     * 商店地址
     */
    public final static String SP_KEY_SHOP_URL = "shop_url";

    /**
     * 搜索历史
     */
    public final static String SP_KEY_SEARCH_HISTORY = "search_history";

    public final static String SP_KEY_WIZARD_FLAG = "wizard_flag";
    /**
     * MODE_PRIVATE limits the file to this app and apps sharing its user ID.
     */
    public final static int SP_OPEN_MODE = Context.MODE_PRIVATE;
    /**
     * 是否打开开始时，提示今日推荐的问题弹框
     */
    public final static String SP_KEY_OPEN_NOW_RECOMMEND = "open_now_recommend";

    //登录支持一键登录的判断
    public final static String SP_KEY_SWITCH_LOGIN_ONE_KEY = "switch_login_one_key";

    //喜欢的音乐数量
    public final static String SP_KEY_LIKE_TRACK_COUNT = "like_track_count";
}
