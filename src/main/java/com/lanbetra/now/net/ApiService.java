/*
 * Declares the Retrofit endpoints the app calls for teams, comments, courses and categories,
 * account and phone binding, coins and orders, banners and home layout, plans, and server-side
 * counters. Retrofit builds the implementation from the annotations: @Query values go into the
 * URL, @Path values are put into the path, and @Field values go into a form-encoded body.
 * Observable methods send nothing until subscribed. Call methods run through execute or enqueue,
 * for example with HttpCallback. Each signature fixes whether the JSON is read inside the
 * BaseResult envelope or bare. The interface holds no state, so calls may be made in any order.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.AudioExit;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.CheckDeviceEntity;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Collection;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.Config;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.CurrWeekRecordEntity;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.FoundDataBean;
import com.lanbetra.now.bean.FoundTopTypeBean;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.HomeIcon;
import com.lanbetra.now.bean.KeyWord;
import com.lanbetra.now.bean.MedType;
import com.lanbetra.now.bean.MedTypeData;
import com.lanbetra.now.bean.MeditationClassCertificateEntity;
import com.lanbetra.now.bean.MeditationClassCreateEntity;
import com.lanbetra.now.bean.MeditationClassDetailEntity;
import com.lanbetra.now.bean.MeditationClassJoinEntity;
import com.lanbetra.now.bean.MeditationClassListEntity;
import com.lanbetra.now.bean.MeditationClassShareEntity;
import com.lanbetra.now.bean.MeditationClassShareParamsEntity;
import com.lanbetra.now.bean.MeditationTeamRulesEntity;
import com.lanbetra.now.bean.Member;
import com.lanbetra.now.bean.MemberBean;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.OrderProduct;
import com.lanbetra.now.bean.PayPice;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.bean.PlanContent;
import com.lanbetra.now.bean.PlanCurrent;
import com.lanbetra.now.bean.PlanQuestion;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.bean.Question;
import com.lanbetra.now.bean.ReadPoint;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.bean.SleepData;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.TabHostBean;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.UserExperience;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.bean.Vote;
import com.lanbetra.now.bean.YouzanToken;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * description：Retrofit网络请求的接口
 */
public interface ApiService {

    /**
     * Both values travel in the form body, not the URL, so a later page of the same team is
     * fetched by repeating the call with the same team_id and page raised by one.
     */
    @FormUrlEncoded
    @POST("h2/team/detail")
    Observable<BaseResult<MeditationClassDetailEntity>> getTeamDetail(@Field("team_id") int team_id, @Field("page") int page);

    /**
     * 获取我的冥想团队
     *
     */
    @GET("h2/team/myList")
    Observable<BaseResult<List<MeditationClassJoinEntity>>> getMyTeams(@Query("page") int page);

    /**
     * page becomes a query value, e.g. page 3 builds h2/team/listAll?page=3.
     */
    @GET("h2/team/listAll")
    Observable<BaseResult<MeditationClassListEntity>> listAllTeams(@Query("page") int page);

    /**
     * 开创冥想团队
     *
     * @param params
     */
    @FormUrlEncoded
    @POST("h2/team/makeTeam")
    Observable<BaseResult<MeditationClassCreateEntity>> createTeam(@FieldMap Map<String, String> params);

    /**
     * 加入冥想团队
     *
     */
    @FormUrlEncoded
    @POST("h2/team/join")
    Observable<BaseResult<MeditationClassCreateEntity>> joinTeam(@Field("team_id") int team_id);

    /**
     * The Java parameter is called id, but it is sent under the key team_id, which is what the
     * server receives.
     */
    @GET("h2/team/shareTeam")
    Observable<BaseResult<MeditationClassShareEntity>> getShareTeam(@Query("team_id") int id);

    @GET("h2/team/certificate")
    Observable<BaseResult<MeditationClassCertificateEntity>> getCertificate(@Query("team_id") int team_id);

    /**
     * Sends no parameters; the rules arrive inside the BaseResult envelope, like the other team
     * calls.
     */
    @GET("h2/team/rule")
    Observable<BaseResult<MeditationTeamRulesEntity>> getRule();

    @GET("h2/team/shareInfo")
    Observable<BaseResult<MeditationClassShareParamsEntity>> getShareInfo(@Query("team_id") int team_id);

    @GET("h2/team/graduate")
    Observable<BaseResult<Boolean>> checkGraduate();

    /**
     * 绑定手机页是否显示跳过
     */
    @GET("api/user/bind_phone/skip")
    Observable<BaseResult<Boolean>> isShowSkipBindPhone();

    /**
     * 听书页广告
     */
    @GET("h2/ad/getBookChatAd")
    Observable<BaseResult<AlterBean>> getBookChatAd(@Query("display_position") String display_position);

    /**
     * 检查账号登录设备
     */
    @GET("get/tk")
    Observable<BaseResult<CheckDeviceEntity>> checkDeviceCount();

    /**
     * 有赞登录凭证
     */
    @GET("api/user/youzan_token")
    Observable<BaseResult<YouzanToken>> getYouZanToken();

    /**
     * 退出播放原因
     */
    @GET("get_audio_exit_tags")
    Observable<BaseResult<List<AudioExit>>> getAudiExitTag();

    /**
     * 提交退出播放原因
     */
    @FormUrlEncoded
    @POST("record_audio_exit")
    Observable<BaseResult<Boolean>> recordAudioExit(@Field("type") String type, @Field("course_id") String courseId,
                                                    @Field("track_id") String trackId, @Field("times") int times,
                                                    @Field("id") int id, @Field("content") String content);

    // ---- calls of the older model/*Mgr and mvp_presenter layer; paths shared with NowApiService, ApiServiceUser,
    // AdApi, OrderApi where the operation and answer shape are the same.

    @FormUrlEncoded
    @POST("collect/course")
    Call<ApiResult> addCollectUserCourse(@Field("course_id") int courseId);

    /**
     * Pages with the key page_id, while the team calls above use page; each path needs its own key
     * spelled exactly as shown.
     */
    @GET("get/user_collection")
    Observable<BaseResult<Collection>> getCollection(@Query("page_id") int pageId);

    /**
     * The 1 is a fixed path segment, so only page_id changes from call to call.
     */
    @GET("get/collection_section/1")
    Observable<BaseResult<List<CollectTrackBean>>> getCollectTracks(@Query("page_id") int pageId);

    /**
     * Same call as NowApiService.getCourseComments: CommentMgr's parameter names do not match the order its
     * caller (CourseCommentFragment) passes: page, count, course, section.
     */
    @FormUrlEncoded
    @POST("newcomment/{page}/{count}")
    Observable<CommentCourse> getCourseComment(@Path("page") int page, @Path("count") int count, @Field("course_id") int courseId,
                                               @Field("section_id") int sectionId, @Field("get_pendant") int getPendant);

    /**
     * Values go to three places: commentId and page fill the path, the page size is fixed at 10 in
     * the path, and user_id and get_pendant go in the query. E.g. user 7, comment 42, page 2,
     * pendant 1 builds newcomment_more/42/2/10?user_id=7&get_pendant=1.
     */
    @GET("newcomment_more/{commentId}/{page}/10")
    Observable<CommentComment> getCommentComment(@Query("user_id") int userId, @Path("commentId") int commentId,
                                                 @Path("page") int page, @Query("get_pendant") int getPendant);

    /**
     * All eight values are sent as form fields, with page and pagesize beside the comment text.
     * The answer is declared as Object, so no envelope type is checked when it is parsed.
     */
    @FormUrlEncoded
    @POST("comment_newrecove")
    Observable<Object> sendComment(@Field("user_id") int userId, @Field("course_id") int courseId, @Field("type") int type,
                                   @Field("section_id") int sectionId, @Field("comment") String comment,
                                   @Field("starRating") int star, @Field("page") int page, @Field("pagesize") int pageSize);

    /**
     * type and pid together name the target; deleteComment below takes the same pair in the same
     * form fields.
     */
    @FormUrlEncoded
    @POST("comment_zan")
    Observable<ApiResult> zanComment(@Field("type") int type, @Field("pid") int pid);

    @FormUrlEncoded
    @POST("newcomment_del")
    Observable<ApiResult> deleteComment(@Field("type") int type, @Field("pid") int pid);

    /**
     * The query key is camelCase courseId, unlike the snake_case course_id used by the form posts;
     * it must stay spelled as shown.
     */
    @GET("get_course_details")
    Observable<BaseResult<CourseDetail>> getCourseDetail(@Query("courseId") int courseId);

    /**
     * Retrofit writes both ints as decimal text, e.g. courseId 12 and getVideoUrl 1 give
     * ?courseId=12&get_video_url=1.
     */
    @GET("get_sections_list_20191230")
    Observable<BaseResult<List<GroupTrack>>> getCourseTracks(@Query("courseId") int courseId, @Query("get_video_url") int getVideoUrl);

    /**
     * All three ints are path segments, so none can be left out: course 5, page 1, num 20 builds
     * get/station_detail/5/1/20.
     */
    @GET("get/station_detail/{course_id}/{page}/{num}")
    Observable<BaseResult<ChatBean>> getChatDetails(@Path("course_id") int courseId, @Path("page") int page, @Path("num") int num);

    @GET("get_top_cat")
    Observable<BaseResult<List<MedType>>> getMeditationType(@Query("filter_sleep") int filterSleep);

    /**
     * device is a String, so a null device is left out of the query by Retrofit instead of being
     * sent empty.
     */
    @GET("get_cat_details")
    Observable<BaseResult<MedTypeData>> getMeditationTypeData(@Query("catId") int catId, @Query("device") String device);

    @GET("get_discover_home/recommen")
    Observable<BaseResult<List<FoundDataBean>>> getFoundRecommend();

    /**
     * A Call with a bare DayMindfulness body, so it is run with execute or enqueue rather than
     * subscribed, and no BaseResult envelope is read.
     */
    @GET("daily/get")
    Call<DayMindfulness> getDayMindfulness();

    @GET("app_config_info")
    Observable<BaseResult<Config>> getAppConfig();

    /**
     * Version is parsed bare, without BaseResult, and both platform and app_version go in the
     * query string.
     */
    @GET("version")
    Observable<Version> getVersion(@Query("platform") String platform, @Query("app_version") String appVersion);

    @GET("api/user/info")
    Observable<BaseResult<User>> getUserCenterInfo(@Query("type") int type);

    /**
     * A POST with no parameters and no FormUrlEncoded, so Retrofit sends an empty body;
     * FormUrlEncoded would need at least one field.
     */
    @POST("api/user/cancel")
    Observable<BaseResult<Boolean>> cancellationAccount();

    @GET("my_vip")
    Observable<BaseResult<MemberBean>> getMemberInfo();

    /**
     * The phone number is a String field, so leading zeros or a plus sign reach the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("SMS/send")
    Observable<ApiResult> sendSmsCode(@Field("phone_number") String phoneNumber);

    /**
     * A null channel or position is dropped from the URL, while the two int values are sent on
     * every call because primitives cannot be null.
     */
    @GET("h2/ad/getBannerList")
    Observable<BaseResult<List<Banner>>> getBanner(@Query("channel") String channel, @Query("get_station") int getStation,
                                                   @Query("display_position") String position, @Query("put_banner_version") int bannerVersion);

    /**
     * The trailing 1 is fixed in the path; only get_station varies, and the list comes back bare,
     * without the envelope.
     */
    @GET("coin/product_log/1")
    Call<List<OrderProduct>> getPayProductLog(@Query("get_station") int getStation);

    @GET("new_code/get")
    Call<List<PromotionCode>> getPromotionCodeList();

    /**
     * All three values are Strings in the form body, even id, so callers pass numbers already
     * turned into text.
     */
    @FormUrlEncoded
    @POST("new_code/check")
    Call<PromotionCode> checkPromotionCode(@Field("code") String code, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("coin/settlement")
    Call<PayPice> settlementCoinMoney(@Field("code") String couponId, @Field("pay_type") String payType, @Field("channel") String channel,
                                      @Field("coin_id") String productId, @Field("order_code") String orderCode);

    /**
     * Both form keys are camelCase, unlike most fields in this interface, and must stay spelled
     * exactly so.
     */
    @FormUrlEncoded
    @POST("hw_automatic_sync_check_order")
    Observable<BaseResult<Boolean>> syncCheckHmsOrder(@Field("productId") String productId, @Field("purchaseToken") String purchaseToken);

    @FormUrlEncoded
    @POST("post/course/click")
    Observable<BaseResult<Boolean>> statisticsCourseClick(@Field("course_id") int courseId);

    @FormUrlEncoded
    @POST("save_notice_status")
    Observable<BaseResult<Boolean>> setNotifyStatus(@Field("status") int status);

    // ---- calls no other interface has: plain paths named after the methods

    /** Password grant of the old sign-in: the body has access_token + refresh_token, or error_code + message. */
    @FormUrlEncoded
    @POST("get_access_token")
    Observable<Object> getAccessToken(@Field("username") String username, @Field("password") String password, @Field("ma") String ma,
                                      @Field("platform") String platform, @Field("device_name") String deviceName,
                                      @Field("device_id") String deviceId, @Field("sdk_version") String sdkVersion,
                                      @Field("app_version") String appVersion, @Field("client_id") String clientId,
                                      @Field("scope") String scope, @Field("client_secret") String clientSecret,
                                      @Field("grant_type") String grantType, @Field("union_id") String unionId,
                                      @Field("open_id") String openId);

    /**
     * phone is a query value, so it is part of the request URL rather than a body.
     */
    @GET("is_exist_user")
    Call<ApiResult> isExistUser(@Query("phone") String phone);

    /**
     * Retrofit leaves out a form field whose value is null, so a caller without a union_id or
     * open_id still sends the other fields.
     */
    @FormUrlEncoded
    @POST("bing_phone")
    Call<ApiResult> bingPhone(@Field("open_id") String openId, @Field("union_id") String unionId, @Field("phone") String phone,
                              @Field("platform") String platform, @Field("nickname") String nickname, @Field("code") String code);

    /**
     * The current phone, the new phone and one code go together in a single form post.
     */
    @FormUrlEncoded
    @POST("chang_bing_phone")
    Call<ApiResult> changBingPhone(@Field("phone") String phone, @Field("new_phone") String newPhone, @Field("code") String code);

    @GET("get_flash_switch")
    Observable<BaseResult<Boolean>> getFlashSwitch();

    /** A bare Banner, no envelope. */
    @GET("get_full_screen_ad")
    Observable<Banner> getFullScreenAd();

    @GET("get_banner_ad")
    Observable<BaseResult<AlterBean>> getBannerAd(@Query("display_position") String position);

    /**
     * Takes the same three query values as getBanner minus the banner version, and answers with an
     * AlterBean like getBannerAd.
     */
    @GET("get_alter_info")
    Observable<BaseResult<AlterBean>> getAlterInfo(@Query("channel") String channel, @Query("get_station") int getStation,
                                                   @Query("display_position") String position);

    @GET("get_home_tab_host")
    Observable<BaseResult<List<TabHostBean>>> getHomeTabHost(@Query("get_station") int getStation);

    @GET("get_home_icons")
    Observable<BaseResult<List<HomeIcon>>> getHomeIcons();

    /**
     * All three values are Strings; any that are null are left out of the query.
     */
    @GET("get_read_point")
    Observable<BaseResult<List<ReadPoint>>> getReadPoint(@Query("tab_bar") String tabBar, @Query("type") String type, @Query("device") String device);

    /**
     * The envelope's data is typed Object, so nothing in it is checked when parsing.
     */
    @FormUrlEncoded
    @POST("add_read_point_record")
    Observable<BaseResult<Object>> addReadPointRecord(@Field("point_id") int pointId, @Field("device") String device);

    @GET("get_query_load_hot_fix")
    Observable<BaseResult<Boolean>> getQueryLoadHotFix();

    /** A bare {"num":n}, no envelope. */
    @GET("get_notice_count")
    Observable<Object> getNoticeCount();

    /**
     * kind and type are sent as text in the query, and the answer is a list of Course in the
     * envelope.
     */
    @GET("get_order_list")
    Observable<BaseResult<List<Course>>> getOrderList(@Query("kind") String kind, @Query("type") String type);

    /**
     * Call with a bare Member body, no BaseResult.
     */
    @GET("get_user_coin")
    Call<Member> getUserCoin();

    /**
     * Call with a bare list of Coin; channel is a query value and is dropped when null.
     */
    @GET("get_coin_list")
    Call<List<Coin>> getCoinList(@Query("channel") String channel);

    /** Refused with HTTP 400 (error_code 3000 when the coin balance is short). */
    @FormUrlEncoded
    @POST("get_course_by_coin")
    Call<ApiResult> getCourseByCoin(@Field("course_id") int courseId, @Field("pay_type") String payType, @Field("stuff") String stuff,
                                    @Field("platform") String platform);

    /**
     * coin_product_id is an int while pay_type, stuff and platform are text, all sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("create_coin_order")
    Call<OrderCoin> createCoinOrder(@Field("coin_product_id") int coinProductId, @Field("pay_type") String payType,
                                    @Field("stuff") String stuff, @Field("platform") String platform);

    /**
     * Unlike createCoinOrder, this form has no pay_type field.
     */
    @FormUrlEncoded
    @POST("create_course_order")
    Call<OrderCoin> createCourseOrder(@Field("course_id") int courseId, @Field("stuff") String stuff, @Field("platform") String platform);

    @GET("get_first_purchase")
    Observable<BaseResult<Subscribe>> getFirstPurchase(@Query("type") String type);

    /**
     * The envelope's data is typed Object, so callers read its contents without a fixed bean.
     */
    @GET("get_share_course")
    Observable<BaseResult<Object>> getShareCourse(@Query("course_id") int courseId);

    /**
     * mindfulness_id is sent as a String while practice_time and share_state are ints.
     */
    @FormUrlEncoded
    @POST("add_day_mindfulness_record")
    Observable<Object> addDayMindfulnessRecord(@Field("mindfulness_id") String mindfulnessId, @Field("practice_time") int practiceTime,
                                               @Field("pic_name") String picName, @Field("share_state") int shareState);

    @GET("get_daily_count")
    Observable<ApiResult> getDailyCount();

    @GET("get_today_voice")
    Observable<BaseResult<DayVoice>> getTodayVoice();

    @GET("get_today_poster")
    Observable<BaseResult<PosterBean>> getTodayPoster();

    @GET("get_vote_list")
    Observable<BaseResult<List<Vote>>> getVoteList(@Query("device") String device);

    /**
     * Both overloads hit the same path; this one sends no query, and the overload below called
     * with a null position builds the same request.
     */
    @GET("get_join_active")
    Observable<BaseResult<List<FoundCourse>>> getJoinActive();

    @GET("get_join_active")
    Observable<BaseResult<List<FoundCourse>>> getJoinActive(@Query("position") String position);

    /**
     * Same path as the overload below; leaving out position, or passing null there, sends only
     * page.
     */
    @GET("get_listen_record_course")
    Observable<BaseResult<List<Course>>> getListenRecordCourse(@Query("page") int page);

    @GET("get_listen_record_course")
    Observable<BaseResult<List<Course>>> getListenRecordCourse(@Query("page") int page, @Query("position") String position);

    /**
     * time travels as text and type as an int, both in the query.
     */
    @GET("get_listen_record")
    Observable<BaseResult<List<CurrWeekRecordEntity>>> getListenRecord(@Query("time") String time, @Query("type") int type);

    /**
     * user_id is sent as a String, unlike the int user ids in the comment calls.
     */
    @GET("get_user_experience")
    Observable<BaseResult<List<UserExperience>>> getUserExperience(@Query("user_id") String userId);

    @GET("get_practice_recommend_course")
    Observable<BaseResult<List<Course>>> getPracticeRecommendCourse();

    @GET("get_fast_question_tag")
    Observable<BaseResult<List<Question>>> getFastQuestionTag();

    /**
     * ids is a single String field, so the caller joins several ids into one value before the
     * call.
     */
    @FormUrlEncoded
    @POST("up_load_fast_question_ids")
    Observable<BaseResult<Boolean>> upLoadFastQuestionIds(@Field("ids") String ids, @Field("type") int type);

    @GET("get_fast_now_recommend_course")
    Observable<BaseResult<List<Course>>> getFastNowRecommendCourse();

    /**
     * timer_type is an int query value that picks which list the server returns.
     */
    @GET("get_timer_course")
    Observable<BaseResult<List<Course>>> getTimerCourse(@Query("timer_type") int timerType);

    @GET("get_sleep_category")
    Observable<BaseResult<List<SleepCategory>>> getSleepCategory();

    /**
     * model_id and category_id choose the list, and page and size page through it, e.g. page 2
     * with size 20 asks for the second block of 20.
     */
    @GET("get_sleep_category_item_data")
    Observable<BaseResult<SleepData>> getSleepCategoryItemData(@Query("model_id") int modelId, @Query("category_id") int categoryId,
                                                               @Query("page") int page, @Query("size") int size);

    @GET("get_found_top_type")
    Observable<BaseResult<List<FoundTopTypeBean>>> getFoundTopType();

    /** A bare list of {keyword}, no envelope. */
    @GET("get_search_keyword")
    Observable<List<KeyWord>> getSearchKeyword();

    /** The result is a list of SearchResultEntity. */
    @GET("search_result")
    Observable<BaseResult<Object>> searchResult(@Query("keyword") String keyword, @Query("page") int page);

    @GET("get_plan_question")
    Observable<BaseResult<PlanQuestion>> getPlanQuestion();

    /**
     * Posting the chosen option returns the resulting plan in the same answer, so no second read
     * is needed.
     */
    @FormUrlEncoded
    @POST("add_question_get_current_plan")
    Observable<BaseResult<PlanContent>> addQuestionGetCurrentPlan(@Field("option_id") int optionId);

    /**
     * plan_id is an int but course_id is sent as text.
     */
    @GET("get_user_current_plan")
    Observable<BaseResult<PlanCurrent>> getUserCurrentPlan(@Query("plan_id") int planId, @Query("course_id") String courseId);

    @GET("get_plan_complete_course")
    Observable<BaseResult<List<Course>>> getPlanCompleteCourse();

    /**
     * The answer is the full certificate list, the same type getUserPlanCertificate returns.
     */
    @FormUrlEncoded
    @POST("add_user_plan_certificate")
    Observable<BaseResult<List<PlanCertificate>>> addUserPlanCertificate(@Field("plan_id") int planId, @Field("course_id") int courseId);

    @GET("get_user_plan_certificate")
    Observable<BaseResult<List<PlanCertificate>>> getUserPlanCertificate();

    // ---- reports the server only counts

    @FormUrlEncoded
    @POST("statistical_tab")
    Observable<Object> statisticalTab(@Field("tab") String tab, @Field("device") String device);

    /**
     * banner_id is an int form field; the answer is read as ApiResult.
     */
    @FormUrlEncoded
    @POST("statistical_click_banner")
    Observable<ApiResult> statisticalClickBanner(@Field("banner_id") int bannerId);

    @FormUrlEncoded
    @POST("click_poster_logs")
    Observable<BaseResult<Boolean>> clickPosterLogs(@Field("id") int id, @Field("state") int state);

    /**
     * is_vip is sent as a String, beside int position and duration values.
     */
    @FormUrlEncoded
    @POST("statistical_play")
    Observable<ApiResult> statisticalPlay(@Field("id") String id, @Field("type") int type, @Field("play_position") int playPosition,
                                          @Field("play_duration") int playDuration, @Field("is_vip") String isVip, @Field("device") String device);

    /**
     * play_time is a long, so values larger than the int range are sent intact.
     */
    @FormUrlEncoded
    @POST("statistical_upload_voice")
    Observable<BaseResult<Object>> statisticalUploadVoice(@Field("section_id") String sectionId, @Field("course_id") int courseId,
                                                          @Field("played_duration") int playedDuration, @Field("play_time") long playTime);

    /**
     * Both times are sent as Strings in whatever text form the caller builds.
     */
    @FormUrlEncoded
    @POST("statical_lecture")
    Observable<ApiResult> staticalLecture(@Field("up_time") String upTime, @Field("now_time") String nowTime);

    @FormUrlEncoded
    @POST("statistical_open_app")
    Observable<Object> statisticalOpenApp(@Field("device") String device);

    /**
     * The id and url are text; state, click_type and source_type are ints.
     */
    @FormUrlEncoded
    @POST("statistical_ad_click_event")
    Observable<Object> statisticalAdClickEvent(@Field("id") String id, @Field("state") int state, @Field("url") String url,
                                               @Field("click_type") int clickType, @Field("source_type") int sourceType);

    /**
     * Unlike the other counters, the envelope's data here is a String.
     */
    @FormUrlEncoded
    @POST("share_statistics")
    Observable<BaseResult<String>> shareStatistics(@Field("id") String id, @Field("platform") String platform, @Field("device") String device,
                                                   @Field("type") String type);

    @FormUrlEncoded
    @POST("statistical_focus_wx_or_wb")
    Observable<BaseResult<Boolean>> statisticalFocusWxOrWb(@Field("type") String type, @Field("device") String device);

    /**
     * point_id and source_type are ints and device is text, all in the form body.
     */
    @FormUrlEncoded
    @POST("statistical_alter_click_event")
    Observable<BaseResult<Boolean>> statisticalAlterClickEvent(@Field("point_id") int pointId, @Field("source_type") int sourceType,
                                                               @Field("device") String device);

    /**
     * content_id is an int, while type and origin are text.
     */
    @FormUrlEncoded
    @POST("statical_click_origin")
    Observable<BaseResult<Boolean>> staticalClickOrigin(@Field("type") String type, @Field("origin") String origin, @Field("content_id") int contentId);

    /**
     * is_click is sent as a String, not a boolean.
     */
    @FormUrlEncoded
    @POST("upload_section_html_record")
    Observable<BaseResult<Boolean>> uploadSectionHtmlRecord(@Field("course_id") int courseId, @Field("section_id") int sectionId,
                                                            @Field("is_click") String isClick);

    /**
     * Three int ids go together in one form post.
     */
    @FormUrlEncoded
    @POST("send_temper")
    Observable<BaseResult<Object>> sendTemper(@Field("temp_id") int tempId, @Field("play_id") int playId, @Field("mood_id") int moodId);

    /**
     * Eight form fields; start is a long and type an int, and the rest are text.
     */
    @FormUrlEncoded
    @POST("update_daily")
    Observable<BaseResult<Object>> updateDaily(@Field("title") String title, @Field("body") String body, @Field("topic") String topic,
                                               @Field("img_url") String imgUrl, @Field("label") String label, @Field("start") long start,
                                               @Field("rule") String rule, @Field("type") int type);

    @Multipart
    @POST("upload_voice_info")
    Observable<BaseResult<Boolean>> uploadVoiceInfo(@Part("user_id") RequestBody userId, @Part("type") RequestBody type,
                                                    @Part("key") RequestBody key, @Part MultipartBody.Part file);
}
