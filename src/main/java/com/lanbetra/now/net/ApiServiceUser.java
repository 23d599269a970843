/*
 * Retrofit interface for account, profile, binding, VIP, flag, guide, policy, joining-list,
 * course-list and practice-log calls. Each method returns an RxJava Observable of BaseResult
 * wrapping a typed payload, and no request is sent until that Observable is subscribed. Methods
 * marked @FormUrlEncoded send their @Field arguments as a form body, while @Query arguments go
 * into the URL. An instance can be built through ApiManager.create.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CommonBooleanStatus;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.JoiningBean;
import com.lanbetra.now.bean.PracticeData;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.UserBinding;
import com.lanbetra.now.bean.UserVipRight;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account, profile and practice-log calls.
 */
public interface ApiServiceUser {

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResult<User>> login(@Field("login_type") int loginType, @Field("username") String username,
                                       @Field("password") String password, @Field("sms_code") String smsCode,
                                       @Field("union_id") String unionId, @Field("access_token") String accessToken,
                                       @Field("open_id") String openId, @Field("avatar") String avatar,
                                       @Field("nickname") String nickname);

    @GET("api/user/info")
    Observable<BaseResult<User>> getUserInfo();

    /**
     * Same path as getUserInfo but POST; the profile changes go as form fields, and null ones are
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("api/user/info")
    Observable<BaseResult<User>> modifyUserInfo(@Field("avatar") String avatar, @Field("gender") String gender,
                                                @Field("nickname") String nickname, @Field("range_age") String rangeAge);

    @GET("api/user/status")
    Observable<BaseResult<Boolean>> checkStatus();

    @GET("api/user/bindings")
    Observable<BaseResult<List<UserBinding>>> getAccountBindings();

    /**
     * binding_type is a string form field here, while queryBindingStatus sends it as an int query
     * value.
     */
    @FormUrlEncoded
    @POST("api/user/bind")
    Observable<BaseResult<Boolean>> bindAccount(@Field("account") String account, @Field("union_id") String unionId,
                                                @Field("binding_type") String bindingType, @Field("verify_code") String verifyCode,
                                                @Field("data") String data);

    @POST("api/user/cancel")
    Observable<BaseResult<Boolean>> cancelAccount();

    @GET("api/user/binding_status")
    Observable<BaseResult<Boolean>> queryBindingStatus(@Query("binding_type") int bindingType);

    @FormUrlEncoded
    @POST("api/user/mobile")
    Observable<BaseResult<CommonBooleanStatus>> updateBindingMobile(@Field("type") String type, @Field("mobile") String mobile,
                                                                    @Field("code") String code);

    @GET("api/user/vip_rights")
    Observable<BaseResult<UserVipRight>> getVipRights();

    @GET("api/user/evaluation_title")
    Observable<BaseResult<String>> getEvaluationTitle();

    @FormUrlEncoded
    @POST("api/user/flag")
    Observable<BaseResult<String>> updateUserFlag(@Field("flag") int flag, @Field("value") String value);

    @FormUrlEncoded
    @POST("api/user/guide")
    Observable<BaseResult<CommonBooleanStatus>> updateGuideStatus(@Field("id") int id);

    @GET("api/user/policy")
    Observable<BaseResult<Boolean>> fetchPolicy();

    @GET("api/user/joining")
    Observable<BaseResult<JoiningBean>> getJoiningList(@Query("type") String type, @Query("page") int page,
                                                       @Query("page_size") int pageSize, @Query("status") int status);

    /**
     * Uses api/course/list, a different path from CourseService.getCourseList, and selects a range
     * with begin/end instead of page/page_size.
     */
    @GET("api/course/list")
    Observable<BaseResult<List<Course>>> getCourseList(@Query("type") String type, @Query("param") int param,
                                                       @Query("begin") int begin, @Query("end") int end);

    /**
     * @param data the JSON array or object of NowLog.getJson
     */
    @FormUrlEncoded
    @POST("api/user/practice/upload")
    Observable<BaseResult<Object>> uploadAction(@Field("type") String type, @Field("data") String data);

    @GET("api/user/practice/logs")
    Observable<BaseResult<PracticeData>> getPracticeLog(@Query("date") String date, @Query("page_id") int pageId);

    /**
     * daily is a long and goes into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/user/practice/remove")
    Observable<BaseResult<Boolean>> removePracticeLog(@Field("id") int id, @Field("daily") long daily);

    /**
     * A GET with an id query on the delete_diary path; the payload is declared as Object, so the
     * caller gets no typed fields.
     */
    @GET("api/user/practice/delete_diary")
    Observable<BaseResult<Object>> getStats(@Query("id") int id);

    @FormUrlEncoded
    @POST("api/user/practice/diary")
    Observable<BaseResult<Object>> updateDiaryContent(@Field("id") int id, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/user/practice/action")
    Observable<BaseResult<Object>> sendAction(@Field("action_key") String actionKey, @Field("content") String content);
}
