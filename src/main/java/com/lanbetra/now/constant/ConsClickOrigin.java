package com.lanbetra.now.constant;

/**
 * Where a course or VIP page was opened from, for the statistics.
 */
public class ConsClickOrigin {
    /** Followed by the meditation type id. */
    public static final String COURSE_PAGE_ORIGIN_MED = "med_";
    public static final String COURSE_PAGE_ORIGIN_LISTENING = "listening";
    public static final String COURSE_PAGE_ORIGIN_found = "found";
    public static final String COURSE_PAGE_ORIGIN_PLANING = "planing";
    public static final String COURSE_PAGE_ORIGIN_ORDER = "order";
    public static final String COURSE_PAGE_ORIGIN_LIKING = "liking";
    public static final String COURSE_PAGE_ORIGIN_NOW_RECOMMEND = "now_recommend";
    public static final String COURSE_PAGE_ORIGIN_SEARCH = "search";

    public static final String VIP_PAGE_ORIGIN_USER_CENTER = "user_center";
    public static final String VIP_PAGE_ORIGIN_HOME_CENTER = "home_center";
    public static final String VIP_PAGE_ORIGIN_SLEEP_AD = "sleep_ad";
}
