package com.lanbetra.now.constant;

/**
 * intent 常量
 */
public class ConsIntent {

    /**
     * Every string in this class is an Intent extra or Bundle key. Sender and receiver must use
     * the same constant, because keys match exactly and are case-sensitive.
     */
    public static final String BUNDLE_TITLE_KEY = "";
    public static final String BUNDLE_TEXT_KEY = "text";
    public static final String BUNDLE_URL_KEY = "url";
    public static final String BUNDLE_IMAGE_PATH_KEY = "image_path";
    public static final String BUNDLE_IMAGE_URL_KEY = "image_url";
    public static final String BUNDLE_SHARE_TYPE_KEY = "share_type";
    public static final String BUNDLE_SHARE_URL = "share_url";
    public static final String BUNDLE_SHOW_SHARE_KEY = "is_show_share";
    public static final String BUNDLE_PROMOTION_CODE = "promotion_code";
    public static final String BUNDLE_CONTENT_KEY = "content";
    public static final String BUNDLE_CONTENT_IMG_URL = "img_url";
    public static final String BUNDLE_SHARE_IMAGE_URL_KEY = "share_image_url";
    public static final String BUNDLE_SHARE_IMAGE_PATH_KEY = "share_image_path";
    /**
     * The value mixes cases, so "share_image_save" would be a different key.
     */
    public static final String BUNDLE_SHARE_IMAGE_SAVE = "share_image_SAVE";

    public static final String GO_NEXT_ACTIVITY_KEY = "go_next_activity";
    public static final String GO_NEXT_VALUE_KEY = "go_next_value";
    public static final String GO_NEXT_STYLE_KEY = "go_next_style";
    public static final String GO_NEXT_REQUEST_CODE_KEY = "go_next_request_code";

    /** 来自，标记是来自哪个界面
     *  BUNDLE_FROM_KEY，放在主键中，具体以值区分
     */
    public static final String BUNDLE_FROM_KEY = "from";
    public static final String BUNDLE_PAY = "pay";
    public static final String BUNDLE_PAY_TYPE = "pay_type";
    public static final String BUNDLE_PAY_MONEY = "pay_money";
    public static final String BUNDLE_PRODUCT_PAGE = "product_page";

    public static final String BUNDLE_MOOD = "mood";
    public static final String BUNDLE_MOOD_ID = "mood_id";
    public static final String BUNDLE_MOOD_TITLE = "mood_title";

    public static final String BUNDLE_TESTING = "testing";//题目
    public static final String BUNDLE_TESTING_ID = "testing_id";//答案id

    public static final String BUNDLE_TRACK = "track";
    public static final String BUNDLE_COURSE = "course";
    public static final String BUNDLE_DAY_VOICE = "day_voice";
    public static final String BUNDLE_TEACHER_ID = "teacher_id";
    public static final String BUNDLE_TEACHER_NAME = "teacher_name";
    public static final String BUNDLE_POSTER = "poster";
    public static final String BUNDLE_MOOD_DATE = "mood_date";
    /**
     * The constant name and its string ("model_id") differ. Search for both when tracing who reads
     * this extra.
     */
    public static final String BUNDLE_MODEL = "model_id";
    public static final String BUNDLE_KEY_PLAY_TRACK_ID = "play_track_id";
    public static final String BUNDLE_KEY_PLAY_TYPE = "play_type";
    /**
     * The string is "play_img_url" even though the name ends in ID.
     */
    public static final String BUNDLE_KEY_PLAY_IMG_ID = "play_img_url";
    public static final String BUNDLE_KEY_PLAY_COURSE_ID = "play_course_id";
    /**
     * Same string as BUNDLE_COURSE_ID_KEY, so both constants address one extra. A Bundle cannot
     * carry two different values under them.
     */
    public static final String BUNDLE_COURSE_ID = "course_id";
    public static final String BUNDLE_KEY_COMMENT_ID = "comment_id";
    public static final String BUNDLE_KEY_COMMENT_RID = "comment_rid";
    public static final String BUNDLE_KEY_COMMENT_COURSE_COMMENT = "comment_course_comment";
    public static final String BUNDLE_KEY_COMMENT_CONTENT = "comment_content";
    public static final String BUNDLE_KEY_COMMENT_TYPE = "comment_type";
    public static final String BUNDLE_KEY_COMMENT_FID = "comment_fid";
    public static final String BUNDLE_KEY_COMMENT_SECTION_ID = "section_id";
    public static final String BUNDLE_KEY_REPLY_NICKNAME = "reply_nickname";
    public static final String BUNDLE_KEY_COMMENT_COURSE_ID = "comment_course_id";
    public static final String BUNDLE_POSTER_POSITION = "poster_position";


    public static final String BUNDLE_USER_LOGIN_FLAG = "login_flag";

    /* 实现登录的唯一标示 */
    public static final String BUNDLE_USER_BIND_UNION_ID = "union_id";

    /* 实现绑定账号的唯一标标识 */
    public static final String BUNDLE_USER_BIND_USER_OPENID = "bind_open_id";

    /* 记录绑定/登录的平台 */
    public static final String BUNDLE_USER_BIND_PLATFORM = "bind_platform";

    /* 记录绑定用户的昵称 */
    public static final String BUNDLE_USER_BIND_USER_NICKNAME = "bind_nick_name";

    /* 记录绑定用户的头像 */
    public static final String BUNDLE_USER_BIND_USER_ICON = "bind_user_icon";

    /* 首页主界面，Tab位置 */
    public static final String MAIN_TAB_POSITION = "tab_position";

    public static final String COURSE_LIST_TYPE = "course_list_type";

    /**
     * "currentSong" and "currentTrack" use camelCase, unlike most keys here, so copy the exact
     * strings.
     */
    public static final String CURRENT_SONG = "currentSong";
    public static final String CURRENT_TRACK = "currentTrack";

    public static final String MED_TYPE_TITLE = "medTypeTitle";

    /* 国家代码 */
    public static final String BUNDLE_COUNTRY_CODE = "country_code";
    /**
     * This is a short generic key. Keep it unique among the extras placed in the same Intent.
     */
    public static final String BUNDLE_CODE = "code";
    public static final String BUNDLE_PLAN_ID = "plan_id";
    /**
     * Distinct from BUNDLE_PROMOTION_CODE ("promotion_code"), so a value put under one is not
     * found under the other.
     */
    public static final String BUNDLE_PROMOTION_KEY = "prom_code";

    public static final String BUNDLE_PLAN_CERT = "plan_cert";//已开通的训练营标识

    public static final String BUNDLE_PLAN_QUES = "plan_que_sub_item";
    public static final String BUNDLE_PLAN_QUES_title = "plan_que_title";
    public static final String BUNDLE_PLAN_TYPE = "plan_type";
    public static final String BUNDLE_PLAN_QUES_subtitle = "plan_que_subtitle";
    public static final String BUNDLE_PLAN_QUESTION_ID = "question_id";
    public static final String BUNDLE_FOUND_TITLE = "found_title";
    public static final String BUNDLE_FOUND_COURSE = "found_course";
    public static final String BUNDLE_FOUND_TYPE = "found_type";

    public static final String BUNDLE_FOUND_TYPE_ID = "found_type_id";

    public static final String BUNDLE_TALK_ABOUT_INDEX = "talk_about_index";

    public static final String BUNDLE_ENTER_POSTER = "enter_poster";

    //推荐page
    public static final String BUNDLE_RADIO_TRACKS = "radio_track_list";
    public static final String BUNDLE_RADIO_PAGE_NUM = "radio_page_num";
    public static final String BUNDLE_RADIO_TOTAL = "radio_total";

    public static final String BUNDLE_TRACK_ID_KEY = "track_id";
    /**
     * Resolves to "course_id", the same key as BUNDLE_COURSE_ID.
     */
    public static final String BUNDLE_COURSE_ID_KEY = "course_id";
    //小视频course
    public static final String BUNDLE_SMALL_VIDEO = "small_video";
    public static final String BUNDLE_CAT_ID_KEY = "cat_id";
    //微课标题
    public static final String BUNDLE_TRAIN_TITLE = "train_title";
    public static final String BUNDLE_TRACK_TITLE_KEY = "track_title";

    /* 推荐页分类切换 */
    public static final String BUNDLE_CHANGE_NOW_RECOMMEND = "change_now_recommend";
    public static final String CHOOSE_INFO = "choose_info";
    /**
     * These two values are Chinese labels, not snake_case names. Any code comparing against them
     * needs the exact text, so editing them changes what matches.
     */
    public static final String CHOOSE_SEX = "选择性别";
    public static final String CHOOSE_AGE = "选择年龄范围";

    /***
     * 累计打卡次数
     */
    public static final String TOTAL_TIMES = "total_times";

    /**
     * Uppercase "USER_COIN_COUNT" differs from the preference key ConsSp.SP_KEY_USER_COIN_COUT
     * ("user_coin_count"), and the two are not interchangeable.
     */
    public static final String USER_COIN_COUNT = "USER_COIN_COUNT";
}
