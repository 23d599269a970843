/*
 * Callbacks CalendarView makes: onDateSelected when a day of the shown month is tapped, and
 * onMonthChanged at the end of each grid rebuild.
 */
package com.lanbetra.now.view;

import com.lanbetra.now.bean.CustomDate;

public interface CalendarListener {

    /**
     * 单元格触发的事件
     *
     * @param date
     */
    public void onDateSelected(CustomDate date);

    /**
     * 月份改变触发的事件
     *
     * @param displayedMonth
     */
    public void onMonthChanged(CustomDate displayedMonth);

}
