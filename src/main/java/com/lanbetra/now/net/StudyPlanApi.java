/*
 * Declares the Retrofit endpoints for study plans: categories, the questionnaire and its answers,
 * starting a plan by category, the course schedule, the user's level, and paged reports. Every
 * answer comes wrapped in BaseResult. Writes are form POSTs that return a Boolean.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MyGrowthLevelEntity;
import com.lanbetra.now.bean.Questionnaire;
import com.lanbetra.now.bean.StudyPlanCategoryEntity;
import com.lanbetra.now.bean.StudyPlanCourse;
import com.lanbetra.now.bean.StudyPlanReportEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StudyPlanApi {

    @GET("h2/studyplan/getStudyPlanCategory")
    Observable<BaseResult<List<StudyPlanCategoryEntity>>> getStudyPlanCategories();

    @GET("h2/studyplan/getQuestionnaire")
    Observable<BaseResult<Questionnaire>> getQuestionnaire();

    /**
     * Both ids are Strings in the form body, so a caller holding ints converts them to text first.
     */
    @FormUrlEncoded
    @POST("h2/studyplan/setQuestionnaire")
    Observable<BaseResult<Boolean>> setQuestionnaire( @Field("subject_id") String subject_id,
                                         @Field("option_id") String option_id);

    /**
     * category_id is sent as text here, although getStudyPlanReport below takes it as an int.
     */
    @FormUrlEncoded
    @POST("h2/studyplan/startStudyPlan")
    Observable<BaseResult<Boolean>> startStudyPlan(@Field("category_id") String category_id);

    @GET("h2/studyplan/courseSchedule")
    Observable<BaseResult<StudyPlanCourse>> getCourseSchedule();

    @GET("h2/studyplan/getMyLevel")
    Observable<BaseResult<MyGrowthLevelEntity>> getMyLevel();

    /**
     * page_id pages the report and category_id picks the plan, both as int query values.
     */
    @GET("h2/studyplan/getReport")
    Observable<BaseResult<StudyPlanReportEntity>> getStudyPlanReport(@Query("page_id") int page_id,
                                                            @Query("category_id")int category_id );


}
