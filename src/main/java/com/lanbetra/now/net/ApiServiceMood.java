/*
 * Declares the Retrofit endpoints for mood diaries: mood levels and tags to choose from, courses
 * for a level, saving and deleting an entry, and reading entries by day, week or month.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Mood;
import com.lanbetra.now.bean.MoodLog;
import com.lanbetra.now.bean.MoodTag;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceMood {

    /**
     * 情绪等级
     */
    @GET("get/essay/face")
    Observable<BaseResult<List<Mood>>> getMoodFace();


    /**
     * 情绪类型
     */
    @GET("get/essay/tags")
    Observable<BaseResult<List<MoodTag>>> getMoodTag();

    /**
     * 根据faceId获取对应的课程列表
     */
    @GET("get/essay/courses")
    Observable<BaseResult<List<Course>>> getMoodCourse(@Query("faceId") int faceId);


    /**
     * 提交情绪日志
     */
    @FormUrlEncoded
    @POST("post/essay/diary")
    Observable<BaseResult<Boolean>> saveMood(@Field("faceId") int faceId, @Field("tagIds") String tagIds, @Field("content") String content);

    /**
     * 获取指定月份的情绪日志
     */
    @GET("get/essay/month")
    Observable<BaseResult<List<MoodLog>>> getMonthMoodLog(@Query("year") int year, @Query("month") String month);


    /**
     * @desc function:获取当天的情绪日志
     * @param: [today]
     */
    @GET("/get/essay/detail")
    Observable<BaseResult<List<MoodLog>>> getDayMoodLog(@Query("today") String today);


    /**
     * @desc function:获取一周的情绪日志
     * @param: [year, week]
     */
    @GET("get/essay/week")
    Observable<BaseResult<List<MoodLog>>> getWeekMoodLog(@Query("year") int year ,@Query("week") int week);


    /**
     * 删除一条情绪日志
     */
    @FormUrlEncoded
    @POST("post/essay/delete")
    Observable<BaseResult<Boolean>> deleteMoodLog(@Field("diaryId") int diaryId);




}
