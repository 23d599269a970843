/*
 * Declares the Retrofit endpoints for diary entries: a day count, the face and tag choices,
 * posting, editing and deleting an entry, monthly and weekly logs, and courses for a face. Every
 * answer comes wrapped in BaseResult. Writes are form-encoded POSTs that return a Boolean, and
 * reads pass their filters as query values.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Mood;
import com.lanbetra.now.bean.MoodLog;
import com.lanbetra.now.bean.MoodTag;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MoodApi {
    @GET("get/essay/days")
    Observable<BaseResult<Integer>> getDays();

    @GET("get/essay/face")
    Observable<BaseResult<List<Mood>>> getFaces();

    @GET("get/essay/tags")
    Observable<BaseResult<List<MoodTag>>> getTags();

    /**
     * type is sent as text next to the int diaryId in the form body.
     */
    @FormUrlEncoded
    @POST("post/essay/delete")
    Observable<BaseResult<Boolean>> deleteDiary(@Field("diaryId") int diaryId,
                                       @Field("type") String type);

    /**
     * tagIds is one String, so the caller joins several tag ids into a single value before
     * posting.
     */
    @FormUrlEncoded
    @POST("post/essay/diary")
    Observable<BaseResult<Boolean>> postDiary(@Field("faceId") int faceId,
                                     @Field("tagIds") String tagIds,
                                     @Field("content") String content);
    //自定义日记的内容
    @FormUrlEncoded
    @POST("essay/content")
    Observable<BaseResult<Boolean>> updateContent(@Field("id") int id,
                                     @Field("content") String content,
                                     @Field("content_type") String content_type);

    /**
     * faceId picks the courses and page_id pages through them.
     */
    @GET("get/essay/courses")
    Observable<BaseResult<List<Course>>> getCourses(@Query("faceId") int faceId, @Query("page_id") int pageId);

    /**
     * month is text while year is an int, so "03" and "3" reach the server as different values.
     */
    @GET("get/essay/month")
    Observable<BaseResult<List<MoodLog>>> getMonthLogs(@Query("year") int year, @Query("month") String month);

    @GET("get/essay/week")
    Observable<BaseResult<List<MoodLog>>> getWeekLogs(@Query("year") int year, @Query("week") int week);
}
