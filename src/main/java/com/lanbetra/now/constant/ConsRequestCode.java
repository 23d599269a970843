package com.lanbetra.now.constant;

/**
 * 请求码常量
 */
public class ConsRequestCode {

    /* 课程评论-评论点赞 */
    public static final int SEND_REQUEST_DETAIL_COMMENT_CODE = 10000;

    /* 课程评论-回复点赞 */
    public static final int SEND_REQUEST_COURSE_COMMENT_CODE = 10001;

    /* 课程评论-评论回复 */
    public static final int SEND_REQUEST_COMMENT_COMMENT_CODE = 10002;

    /* 登录激活请求点设置页面 */
    public static final int SEND_REQUEST_LOGIN_ACTIVE_CODE = 10004;

    /* 登录喜欢课程请求点设置页面 */
    public static final int SEND_REQUEST_LOGIN_LIKE_CODE = 10005;

    /* 登录听课的时候请求点设置页面 */
    public static final int SEND_REQUEST_LOGIN_LISTEN_CODE = 10006;

    /* 登录记录触发请求点位 */
    public static final int SEND_REQUEST_LOGIN_RECORD_CODE = 10007;

    /* 请求点击设置页面弹出打卡日期设置弹框 start */
    public static final int SEND_REQUEST_START = 10009;

    /* 打卡项列表，计划列表请求点位 */
    public static final int SEND_REQUEST_PLAN_START = 10010;

    /* 获取国家编码 */
    public static final int SEND_REQUEST_COUNTRY_CODE = 10011;

    /* 获取验证码 */
    public static final int SEND_CODE_REQUEST_LOGIN = 10012;

    /* 收藏 */
    public static final int SEND_REQUEST_FAVORS_LOGIN = 10013;

    /* 支付触发点位 */
    public static final int SEND_REQUEST_PAYMENT_LOGIN = 10014;

    /* 订阅 */
    public static final int SEND_REQUEST_SUBSCRIBE_LOGIN = 10015;

    /* 上传疑问 */
    public static final int SEND_REQUEST_UP_LOAD_QUESTION_LOGIN = 10016;

    /* 课程详情，线下课程等点击播放 */
    public static final int SEND_REQUEST_PLAY_LOGIN = 10017;
    /* 精品短语音播放触发的登录 */
    public static final int SEND_REQUEST_PLAY_VOICE_LOGIN = 10018;
    /* 列表 start 精品短语音播放触发的登录 */
    public static final int SEND_REQUEST_START_VOICE_LOGIN = 10019;
    //点击干货，强化版 ，开始阅读触发的登录
    public static final int SEND_REQUEST_PLAY_CHAT_LOGIN = 10020;
    //点击干货，书籍 ，开始阅读触发的登录
    public static final int SEND_REQUEST_PLAY_BOOK_LOGIN = 10021;
    //列表播放触发的登录
    public static final int SEND_REQUEST_LIST_PLAY_LOGIN = 10022;
    //点击干货，单课 ，开始阅读触发的登录
    public static final int SEND_REQUEST_SINGLE_PLAY_LOGIN = 10023;
    //点击日常训练营播放触发的登录
    public static final int SEND_REQUEST_PLAY_DAILY_LOGIN = 10024;
    //点击日常训练营开通日常触发的登录
    public static final int SEND_REQUEST_OPEN_DAILY_LOGIN = 10025;
    //点击浮层布局触发的登录
    public static final int SEND_REQUEST_CLICK_FLOAT_LAYOUT_LOGIN = 10026;
    //点击浮层播放触发的登录
    public static final int SEND_REQUEST_CLICK_FLOAT_PLAY_LOGIN = 10027;

    /**
     * Request codes must be unique in this class, because results are told apart only by this
     * number. Codes passed through androidx fragments must fit in 16 bits, so stay below 65536.
     */
    public static final int SEND_REQUEST_LOGIN_BIND = 10028;

    public static final int SEND_REQUEST_CHOOSE_SEX = 10029;

    public static final int SEND_REQUEST_CHOOSE_AGE = 10030;
    //写日记
    public static final int SEND_REQUEST_WRITE_DAILY = 10031;

    public static final int SEND_REQUEST_UPLOAD_IMAGE = 10032;

    public static final int SEND_REQUEST_SELECT_CODE = 10033;

    public static final int SEND_REQUEST_SETTING_NOTIFY = 10034;

    /* 首页今日推荐，第一次请求点位 */
    public static final int SEND_REQUEST_FIRST_NOW_RECOMMEND = 10035;
    //切换今日推荐列表
    public static final int SEND_REQUEST_CHANGE_NOW_RECOMMEND = 10036;

    //没有登录时，点击支付时，先登录的返回
    public static final int SEND_REQUEST_LOGIN_NOW_RECOMMEND = 10037;
    //保存情绪日记触发的登录
    public static final int SEND_REQUEST_LOGIN_SAVE_MOOD = 10039;
    /**
     * SEND_REQUEST_LOGIN_ALTER_PURCHASE uses 10038 and is declared further down, out of numeric
     * order. Scan the whole list before taking a new number.
     */
    public static final int SEND_REQUEST_LOGIN_HISTORY_MOOD = 10040;
    //查看情绪日记
    public static final int SEND_REQUEST_MOOD_DETAIL = 10041;
    //点击购买触发的登录
    public static final int SEND_REQUEST_LOGIN_ALTER_PURCHASE = 10038;

}
