/*
 * Chooses the navigation icon, back behaviour and background that ToolbarAdapter applies when
 * binding.
 */
package com.lanbetra.now.adapter.loading;

public enum  NavIconType{
    BACK,
    NONE,
    DEFAULT,
    BACK_PLAY_COMPLETE,
    BACK_SLEEP_ALARM_CLOCK,
    BACK_SLEEP_MONITORING_REPORT_COURSE
}
