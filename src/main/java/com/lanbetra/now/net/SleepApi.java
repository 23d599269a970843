/*
 * Declares the Retrofit endpoints for sleep data: alarm list, monitoring reports, uploading
 * monitoring data and sound clips, binding a sound URL, deleting a record, and paged history.
 * Every answer is wrapped in BaseResult. Reads that page use cursor, or page with size.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.AllSleepHistoryEntity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MonitoringReportCourseEntity;
import com.lanbetra.now.bean.MonitoringReportEntity;
import com.lanbetra.now.bean.SleepAlarmClockEntity;
import com.lanbetra.now.bean.SoundBiteId;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SleepApi {

    @GET("h2/sleep/getAlarmList")
    Observable<BaseResult<SleepAlarmClockEntity>> getAlarmList();

    /**
     * cursor is an int query value that picks which report is returned.
     */
    @GET("h2/sleep/getMonitoringReport")
    Observable<BaseResult<MonitoringReportEntity>> getMonitoringReport(@Query("cursor") int cursor);

    /**
     * The whole monitoring payload is a single String field, so the caller serializes it before
     * the call.
     */
    @FormUrlEncoded
    @POST("h2/sleep/uploadSleepMonitoring")
    Observable<BaseResult<Boolean>> uploadSleepData(@Field("sleep_data") String sleepData);

    /**
     * id names the record and sound_url is the address stored against it.
     */
    @FormUrlEncoded
    @POST("h2/sleep/bindSoundUrl")
    Observable<BaseResult<Boolean>> bindSoundUrl(@Field("id") int id , @Field("sound_url") String sound_url);

    //删除一条睡眠报告
    @FormUrlEncoded
    @POST("h2/sleep/deleteSleepRecord")
    Observable<BaseResult<Boolean>> deleteSleepRecord(@Field("id") int id);//id报告的唯一标识

    /**
     * type and cursor are both int query values.
     */
    @GET("h2/sleep/getSleepRecord")
    Observable<BaseResult<MonitoringReportCourseEntity>> getSleepRecord(@Query("type")int type,
                                                                             @Query("cursor") int cursor);

    /**
     * page and size page the history, e.g. page 1 with size 10 for the first ten entries.
     */
    @GET("h2/sleep/getSleepList")
    Observable<BaseResult<List<AllSleepHistoryEntity>>> getSleepList(@Query("page") int page,
                                                                             @Query("size") int size);

    /**
     * begin_time and end_time are longs; the answer carries the id assigned to the uploaded clip.
     */
    @FormUrlEncoded
    @POST("/h2/sleep/uploadSoundClass")
    Observable<BaseResult<SoundBiteId>> uploadSoundClass(@Field("unique_key") String unique_key,
                                                               @Field("begin_time") long begin_time,
                                                                @Field("end_time") long end_time,
                                                                @Field("sound_type") String sound_type);




}
