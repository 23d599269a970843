/*
 * Retrofit interface that drives the questionnaire: it loads the plan and the transformation
 * entries, steps through questions by sequence, saves or verifies an answer, and submits the
 * chosen ids. Question, save, submit and verify are form POSTs, and plan and transformations are
 * plain GETs. Each reply is wrapped in BaseResult.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.QuestionnairePlanEntity;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The start-up questionnaire (activity/questionnaire). */
public interface QuestionnaireApi {

    @GET("api/questionnaire/plan")
    Observable<BaseResult<QuestionnairePlanEntity>> getPlan();

    /** The question after {@code sequence} (0 = the first), after recording answer_id for it. */
    @FormUrlEncoded
    @POST("api/questionnaire/question")
    Observable<BaseResult<StartUpQuestionnaireEntity>> requestQuestion(@Field("sequence") int sequence,
                                                                       @Field("answer_id") String answerId,
                                                                       @Field("force") int force);

    @GET("api/questionnaire/transformations")
    Observable<BaseResult<List<QuestionnaireTransformationEntity>>> getTransformations();

    /**
     * answer_id is a string here, as in requestQuestion and verifyAnswer, while question_id is an
     * int.
     */
    @FormUrlEncoded
    @POST("api/questionnaire/save")
    Observable<BaseResult<Boolean>> saveAnswer(@Field("sequence") int sequence, @Field("question_id") int questionId,
                                               @Field("answer_id") String answerId, @Field("answer_type") int answerType,
                                               @Field("page_type") int pageType);

    /** Answers the page to open next (a web address), or "" for the main screen. */
    @FormUrlEncoded
    @POST("api/questionnaire/submit")
    Observable<BaseResult<String>> submitIds(@Field("ids") String ids, @Field("question_index") int questionIndex);

    /**
     * Sends the same sequence/answer_id pair as requestQuestion but answers only a Boolean, not
     * the next question.
     */
    @FormUrlEncoded
    @POST("api/questionnaire/verify")
    Observable<BaseResult<Boolean>> verifyAnswer(@Field("sequence") int sequence, @Field("answer_id") String answerId);
}
