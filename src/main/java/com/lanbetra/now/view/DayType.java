package com.lanbetra.now.view;

/**
 * 日期类型
 */
enum DayType {
    /**
     * 今天
     */
    TODAY,
    /**
     * 今天之前
     */
    CURRENT_MONTH_DAY,
    /**
     * 上月
     */
    PAST_MONTH_DAY,
    /**
     * 下月
     */
    NEXT_MONTH_DAY,
    /**
     * 未达日期
     */
    UNREACH_DAY,
    /**
     * 使用日期
     */
    USE_DAY,
}
