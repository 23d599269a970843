/*
 * Holds table names and field-name strings, grouped under headings by table, as public static
 * final String constants in a class with no methods or state. Each constant is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value takes
 * effect there only after those classes are recompiled. Many field strings repeat across groups,
 * such as "title", "type", "id" and "course_id". Only a constant's group, not its value, tells
 * which table it belongs to, so a value should be looked up through the constant from the matching
 * group.
 */
package com.lanbetra.now.constant;

/**
 * @description 数据库表字段管理类
 */
public class ConsTableName {

    //表名
    public static final String USER_TABLE_NAME = "User";
    public static final String COURSE_TABLE_NAME = "Course";
    public static final String TRACK_TABLE_NAME = "Track";
    public static final String PLAN_TABLE_NAME = "TrainPlan";
    public static final String PROMOTION_TABLE_NAME = "Promotion";
    public static final String PAY_ORDER_TABLE_NAME = "PayOrder";
    public static final String DOWNLOAD_TABLE_NAME = "DownLoadInfo";
    public static final String NOWLOG_TABLE_NAME = "NowLog";
    public static final String SUBSCRIBE_TABLE_NAME = "Subscribe";
    /**
     * Table names mix capitalised forms such as "User", "TrainPlan" and "DownLoadInfo" with
     * lower-case underscored forms such as "teacher" and "track_group"; each string is kept
     * exactly as written here, case included.
     */
    public static final String TEACHER_TABLE_NAME = "teacher";
    public static final String TRACK_GROUP_TABLE_NAME = "track_group";

    //User表字段
    public static final String USER_ID = "user_id";
    /**
     * USER_NICK_NAME and USER_USER_NAME are two separate keys, "nickname" and "username", so
     * swapping them reads or writes the other field.
     */
    public static final String USER_NICK_NAME = "nickname";
    public static final String USER_USER_NAME = "username";
    public static final String USER_PASSWORD = "password";
    public static final String USER_COIN_COUNT = "user_coin_count";
    public static final String USER_COURSE_COUNT = "course_count";
    public static final String USER_IS_LOGIN = "is_login";
    public static final String USER_VIP = "vip";
    public static final String USER_GENDER = "gender";
    public static final String USER_AVATAR = "avatar";
    /**
     * The value differs from the name: USER_TOTAL_DAY_COUNT selects "user_practice_num", and code
     * goes by the value, not the name.
     */
    public static final String USER_TOTAL_DAY_COUNT = "user_practice_num";
    public static final String USER_REMAIN_second = "remain_second";
    public static final String USER_VIP_OVER_TIME = "vip_over_time";
    public static final String USER_VIP_FOREVER = "vip_forever";
    public static final String USER_IS_MANGER = "user_is_manger";
    public static final String USER_RANGE_AGE = "range_age";
    public static final String USER_RANGE_LOCATION = "range_location";
    public static final String USER_NO_VIP_MSG = "no_vip_msg";
    public static final String USER_ANDROID_NO_VIP_MSG = "android_no_vip_msg";
    /**
     * USER_DURATION_COUNT selects "practice_minute_count", a field separate from
     * "user_practice_num" and "continue_day_count", so the three counters never share a key.
     */
    public static final String USER_DURATION_COUNT = "practice_minute_count";
    public static final String USER_CONTINUE_DAY_COUNT = "continue_day_count";
    public static final String USER_VIP_STATUS_MSG = "vip_status_text";
    public static final String USER_BINDING = "user_binding";
    public static final String USER_LOGIN_TYPE = "login_type";
    public static final String USER_REGISTER_TIME = "user_register_time";
    /**
     * The four yoga keys form their own set, apart from "vip", "vip_over_time", "vip_forever" and
     * "vip_status_text", so changing one set leaves the other untouched.
     */
    public static final String USER_IS_YOGA_VIP = "is_yoga_vip";
    public static final String USER_YOGA_VIP_STATUS = "yoga_vip_status_text";
    public static final String USER_YOGA_VIP_DAYS = "yoga_vip_days";
    public static final String USER_YOGA_VIP_END_TIME = "yoga_vip_end_time";
    //课程表字段
    public static final String COURSE_LABEL_IMG = "label_img_new";
    public static final String COURSE_COIN_PRICE = "coin_price";
    public static final String COURSE_COIN_DISCOUNT_PRICE = "coin_discount_price";
    public static final String COURSE_SEQUENCE = "sequence";
    /**
     * Two similar names select different fields: COURSE_SUBTITLE is "subtitle_new" while
     * COURSE_SUB_TITLE is "subtitle".
     */
    public static final String COURSE_SUBTITLE = "subtitle_new";
    public static final String COURSE_CONTENT = "content_new";
    public static final String COURSE_BODY_IMG_NEW = "body_img_new";
    public static final String COURSE_CONTENT_IMG = "content_img_new";
    public static final String COURSE_ITEM_NUM = "item_num";
    public static final String COURSE_PRICE = "price";
    public static final String COURSE_DISCOUNT_PRICE = "discount_price";
    /**
     * Course prices come in plain, coin and VIP forms: "price", "coin_price", "vip_price" and
     * "vip_coin_price", each with a discount key beside it.
     */
    public static final String COURSE_VIP_COIN_PRICE = "vip_coin_price";
    public static final String COURSE_IS_COLLECT = "is_collect";
    public static final String COURSE_TITLE = "title";
    public static final String COURSE_SMALL_NUM = "small_num";
    public static final String COURSE_TITLE_IMG = "title_img_new";
    public static final String COURSE_IS_HISTORY_LISTEN = "is_history_listen";
    public static final String COURSE_VIP_PRICE = "vip_price";
    /**
     * Unlike the other discount keys, this value has no "_price" suffix: it is "vip_discount".
     */
    public static final String COURSE_VIP_DISCOUNT_PRICE = "vip_discount";
    public static final String COURSE_JOSIN_USER_COUNT = "join_user_count";
    public static final String COURSE_PLAY_COUNT = "play_count";
    public static final String COURSE_PLAYING_BACKGROUND_IMG = "playing_background_img";
    public static final String COURSE_SUB_TITLE = "subtitle";
    public static final String COURSE_RESOURCE_TYPE = "resource_type";
    public static final String COURSE_DURATION = "duration";
    public static final String COURSE_TYPE_SUBCAT = "type_subcat";
    public static final String COURSE_IS_SHARE = "is_share";
    /**
     * The value "section_total_count" is the same string as PLAN_SECTION_TOTAL_COUNT, so both
     * groups name this field alike.
     */
    public static final String COURSE_SETCTION_TOTLAL_COUNT = "section_total_count";
    public static final String COURSE_COLLECT_COUNT = "collect_count";
    public static final String COURSE_THUMB_IMG = "thumb_img";
    public static final String COURSE_LISTEN_NUM = "was_listen_num";
    public static final String COURSE_PAY_COUNT = "pay_count";
    public static final String COURSE_LECTURER = "lecturer";
    public static final String COURSE_TYPE = "type";
    public static final String COURSE_CONTENT_DETAILS_TITLE = "content_details_title";
    public static final String COURSE_CONTENT_DETAILS_URL = "content_details_url";
    public static final String COURSE_DETAILS_INTRODUCTION = "content_introduction";
    public static final String COURSE_DETAILS_PRACTICE = "content_practice";
    public static final String COURSE_DETAILS_SUITABLE = "content_suitable";
    /**
     * The value is plural, "track_ids", and differs from TRACK_ID ("id") and DOWNLOAD_TRACK_ID
     * ("track_id").
     */
    public static final String COURSE_TRACK_ID = "track_ids";
    public static final String COURSE_IS_NEW = "is_new";
    public static final String COURSE_IS_LISTEN_OVER = "is_listen_over";
    /**
     * These two values equal TRACK_SHARE_URL and TRACK_SHARE_STATUS, so course and track groups
     * use the same share field names.
     */
    public static final String COURSE_SHARE_BUTTON_URL = "share_button_url";
    public static final String COURSE_SHARE_BUTTON_STATUS = "share_button_status";
    public static final String COURSE_MODEL_ID = "model_id";
    public static final String COURSE_TRACK_TYPE_NEW = "type_new";
    public static final String COURSE_SLEEP_TYPE_ID = "sleep_type_id";
    public static final String COURSE_CATEGORY_NAME = "category_name";
    /**
     * COURSE_TEACHER holds the same string as TEACHER_TABLE_NAME, "teacher", while
     * COURSE_TEACHER_NAME is the separate key "teacher_name".
     */
    public static final String COURSE_TEACHER = "teacher";
    public static final String COURSE_MICRO_COURSE_BANNER = "micro_course_banner";
    public static final String COURSE_MICRO_COURSE_LINK_URL = "micro_course_link_url";
    public static final String COURSE_IS_MICRO_COURSE = "is_micro_course";
    public static final String COURSE_SHARE_TITLE = "share_title";
    public static final String COURSE_SHARE_DESCRIPTION = "share_description";
    public static final String COURSE_TEACHER_NAME = "teacher_name";
    /**
     * "free" is also TRACK_FREE's value, so the course and track groups share this key.
     */
    public static final String COURSE_TRACK_FREE = "free";

    //计划表字段
    public static final String PLAN_UID = "uid";
    public static final String PLAN_TITLE = "title";
    /**
     * "type_new" is also COURSE_TRACK_TYPE_NEW's value, and the next three plan keys repeat the
     * course keys "title_img_new", "content_new" and "content_img_new".
     */
    public static final String PLAN_TYPE_NEW = "type_new";
    public static final String PLAN_COURSE_ID = "course_id";
    public static final String PLAN_TITLE_IMG_NWE = "title_img_new";
    public static final String PLAN_CONTENT_NEW = "content_new";
    public static final String PLAN_CONTENT_IMG_NEW = "content_img_new";
    public static final String PLAN_COMPLETE_STATUS = "complete_status";
    public static final String PLAN_TIME = "time";
    public static final String PLAN_USER_COMPLETED_SECTION_COUNT = "user_completed_section_count";
    public static final String PLAN_SECTION_TOTAL_COUNT = "section_total_count";
    public static final String PLAN_SUBTITLE_NEW = "subtitle_new";
    public static final String PLAN_LAST_SECTION = "last_section";

    //训练表字段
    public static final String TRACK_ID = "id";
    public static final String TRACK_TITLE = "title";
    public static final String TRACK_SEQUENCE = "sequence";
    /**
     * A track has two durations, "pre_duration" and "main_duration", both distinct from the course
     * key "duration".
     */
    public static final String TRACK_PRE_DURATION = "pre_duration";
    public static final String TRACK_MAIN_DURATION = "main_duration";
    public static final String TRACK_TYPE = "type";
    public static final String TRACK_LANGUAGE = "language";
    public static final String TRACK_SUB_TITLE = "subtitle";
    public static final String TRACK_GUEST_NAME = "guest_name";
    public static final String TRACK_IS_LISTEN = "is_listen";
    public static final String TRACK_IS_LIKE = "is_like";
    public static final String TRACK_SHARE_URL = "share_button_url";
    public static final String TRACK_SHARE_STATUS = "share_button_status";
    public static final String TRACK_RADIO_DETAIL_TITLE = "track_radio_detail_title";
    public static final String TRACK_RADIO_DETAIL_CONTENT = "track_radio_detail_content";
    public static final String TRACK_RADIO_DETAIL_URL = "track_radio_detail_url";
    public static final String TRACK_CN_ID = "cn";
    public static final String TRACK_EN_ID = "en";
    public static final String TRACK_URL = "url";
    public static final String TRACK_SIZE = "track_size";
    public static final String TRACK_COMPLETED = "track_completed";
    public static final String TRACK_COURSE_ID = "course_id";
    public static final String TRACK_FREE = "free";
    public static final String TRACK_SHARE_IMG = "share_img";
    /**
     * The value differs from the name: TRACK_PLAN_STATUS selects "current_status".
     */
    public static final String TRACK_PLAN_STATUS = "current_status";
    public static final String TRACK_SECTION_PLAY_COUNT = "section_play_count";
    public static final String TRACK_VOICE_TYPE = "voice_type";
    public static final String TRACK_AUDIO_ID = "audio_id";
    public static final String TRACK_BACKGROUND_SOUND_URL = "background_sound_url";
    public static final String TRACK_SHOW_INDEX = "show_index";
    public static final String TRACK_SECTION_QUOTES = "section_quotes";

    //下载表字段
    public static final String DOWNLOAD_TRACK_ID = "track_id";
    public static final String DOWNLOAD_FILE_PATH = "file_path";
    public static final String DOWNLOAD_FILE_NAME = "file_name";
    public static final String DOWNLOAD_FILE_SIZE = "file_size";
    public static final String DOWNLOAD_MD5 = "md5";
    public static final String DOWNLOAD_LEVEL = "level";
    public static final String DOWNLOAD_STATE = "state";
    public static final String DOWNLOAD_BREAK_POINT = "break_point";
    public static final String DOWNLOAD_CATID = "cat_id";
    /**
     * "url" is the same string as TRACK_URL.
     */
    public static final String DOWNLOAD_URL = "url";
    public static final String DOWNLOAD_NAME = "name";
    public static final String DOWNLOAD_ERROR_CODE = "error_code";

    //订单表字段
    public static final String PAY_ORDER_ID = "id";
    public static final String PAY_ORDER_TITLE = "title";
    public static final String PAY_ORDER_PRICE = "price";
    public static final String PAY_ORDER_TYPE = "type";
    public static final String PAY_ORDER_SERVICE_ID = "service_id";
    /**
     * PAY_PRODUCT_ID belongs to the order group despite lacking ORDER in its name; "product_id" is
     * also the value of PROMOTION_PRODUCT_ID and ORDER_PRODUCT_ID.
     */
    public static final String PAY_PRODUCT_ID = "product_id";

    //优惠表字段
    public static final String PROMOTION_PRODUCT_TYPE = "product_type";
    public static final String PROMOTION_PRODUCT_ID = "product_id";
    public static final String PROMOTION_DETAIL = "detail";
    public static final String PROMOTION_FROM_USER = "user";
    public static final String PROMOTION_DISCOUNT_PRICE = "discount_price";
    public static final String PROMOTION_START_TIME = "start_time";
    public static final String PROMOTION_END_TIME = "start_end";

    //NowLog表字段
    public static final String NOWLOG_UNIQUE_ID = "unique_id";
    public static final String NOWLOG_TRACK_TITLE = "track_title";
    public static final String NOWLOG_USER = "user";
    public static final String NOWLOG_USER_VIP = "is_vip";
    public static final String NOWLOG_COURSE_ID = "course_id";
    public static final String NOWLOG_SECTION_ID = "section_id";
    public static final String NOWLOG_IS_FORE = "is_fore";
    public static final String NOWLOG_PRACTICE_DURATION = "practice_duration";
    public static final String NOWLOG_PRODUCT_TITLE = "product_title";
    public static final String NOWLOG_LISTEN_SECTION_ID = "listen_section_id";
    public static final String NOWLOG_COMPLETED_TIME = "completed_time";
    public static final String NOWLOG_PLAY_RATE = "play_rate";
    public static final String NOWLOG_UP_STATE = "up_state";
    public static final String NOWLOG_COURSE_BUY = "is_buy_course";
    public static final String NOWLOG_RESOURCE_ID = "resource_id";

    //支付表字段
    public static final String ORDER_PRODUCT_TYPE = "type";
    public static final String ORDER_PRODUCT_ID = "product_id";
    public static final String ORDER_PRODUCT_NAME = "product_name";
    public static final String ORDER_PRODUCT_PAY_TIME = "pay_time";

    //订阅列表字段
    public static final String SUBSCRIBE_SUBTITLE = "subtitle";
    public static final String SUBSCRIBE_DISCOUNT_PRICE = "discount_price";
    public static final String SUBSCRIBE_IN_APP_ID = "in_app_id";
    public static final String SUBSCRIBE_CHECKED = "checked";
    public static final String SUBSCRIBE_TYPE = "type";
    public static final String SUBSCRIBE_TITLE = "title";
    public static final String SUBSCRIBE_PRICE = "price";
    public static final String SUBSCRIBE_UNIT = "unit";
    public static final String SUBSCRIBE_REMAIN_DAYS = "remain_days";
    public static final String SUBSCRIBE_DESCRIPTION_IMG = "description_img";
    public static final String SUBSCRIBE_THEME_IMG = "theme_img";
    /**
     * Sits beside SUBSCRIBE_DESCRIPTION_IMG as a second key, "description_img_new", so the two
     * image fields stay distinct.
     */
    public static final String SUBSCRIBE_DESCRIPTION_IMG_NEW = "description_img_new";

    /**
     * EXHIBITION_COURSES_ID is one more constant whose value is "course_id", the same as the plan,
     * track, NowLog and track-group course keys.
     */
    public static final String EXHIBITION_COURSES_ID = "course_id";

    /**
     * These four keys stand outside the table groups above and carry no table prefix in their
     * names.
     */
    public static final String DOCUMENT_URL = "document_url";
    public static final String VIDEO_URL = "video_url";
    public static final String PLAY_BACKGROUND_IMG = "play_background_img";
    public static final String CREATE_AT = "created_at";

    /**
     * Same value as COURSE_RESOURCE_TYPE, "resource_type".
     */
    public static final String RESOURCE_TYPE = "resource_type";
    //老师表
    public static final String TEACHER_UNAME = "uname";
    /**
     * "course_count" is also USER_COURSE_COUNT's value.
     */
    public static final String TEACHER_COURSE_COUNT = "course_count";
    public static final String TEACHER_LISTEN_USER_COUNT = "listen_users_count";
    public static final String TEACHER_LISTEN_COUNT = "listen_count";
    public static final String TEACHER_DESCRIPTION = "description";
    public static final String TEACHER_TYPE_DESCRIPTION = "type_description";
    public static final String TEACHER_AVATAR = "avatar";


    //音频磁贴分组表
    public static final String TRACK_GROUP_ID = "id";
    public static final String TRACK_GROUP_COURSE_ID = "course_id";
    public static final String TRACK_GROUP_TITLE = "title";
    public static final String TRACK_GROUP_ORDER_NUM = "order_num";
    public static final String TRACK_GROUP_UNLOCK_DATE = "unlock_date";

    //音频磁贴
    public static final String MAIN_LENGTH = "main_length";
    //升级表字段
    public static final String UPDATE_DATE = "update_date";

    //关系表1
    public static final String R_01 = "r_01";
    //关系表2
    public static final String R_02 = "r_02";
    //关系表3
    public static final String R_03 = "r_03";

    /**
     * R_04 and R_05 follow the same "r_0n" value pattern as R_01 to R_03.
     */
    public static final String R_04 = "r_04";

    /**
     * "_id" is a separate key from the plain "id" used by TRACK_ID, PAY_ORDER_ID and
     * TRACK_GROUP_ID.
     */
    public static final String _ID = "_id";

    public static final String R_05 = "r_05";

    /**
     * "sequence" is also the value of COURSE_SEQUENCE and TRACK_SEQUENCE.
     */
    public static final String PRODUCT_SEQUENCE = "sequence";
    public static final String PRODUCT_COLLECTED = "collected";
}
