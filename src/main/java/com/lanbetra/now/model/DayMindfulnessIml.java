/*
 * Declares the daily mindfulness calls, each reporting through a BaseCallBack: fetching the entry,
 * counting a share, and recording a user's entry.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.BaseCallBack;

public interface DayMindfulnessIml {

    /**
     * 接口获取正念一刻
     */
    void getDayMindfulness(BaseCallBack<DayMindfulness> baseCallBack);

    void addDayMindfulnessShareCount(BaseCallBack<ApiResult> baseCallBack);


    /**
     * 插入一刻数据
     */
    void addDayMindfulnessRecord(String userId, int tag, String content,int duration, BaseCallBack<Object> baseCallBack);

}
