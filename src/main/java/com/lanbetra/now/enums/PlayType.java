package com.lanbetra.now.enums;

/**
 * Kinds of playable content. The Chinese comments label each constant.
 */
public enum PlayType {
    // 课程
    Course,
    // 瑜珈
    Yoga,
    // 小sport
    MiNiSport,
    // 视频
    ZIP_VIDEO,
    // 计时
    TIMER,
    // 呼吸
    BREATH
}
