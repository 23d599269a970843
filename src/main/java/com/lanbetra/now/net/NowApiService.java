/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface. Each abstract method
 * names an endpoint and its verb, says whether each argument goes into the URL path, the query
 * string or a form body, and gives the type the response body is parsed into. Callers never
 * implement it: a Retrofit instance generates the implementation, and the interface itself keeps
 * no state. The endpoints cover articles, courses and sections, comments, messages, home and
 * discover feeds, breathing practice, push settings, coin purchases and promotion codes. Most
 * methods return RxJava Observables of BaseResult, with BasePage for some paged lists; a few use
 * Retrofit Call or unwrapped body types.
 */
package com.lanbetra.now.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.bean.AudioExit;
import com.lanbetra.now.bean.BasePage;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Book;
import com.lanbetra.now.bean.BookDetail;
import com.lanbetra.now.bean.BreathBgEntity;
import com.lanbetra.now.bean.BreathModeEntity;
import com.lanbetra.now.bean.BreathShareEntity;
import com.lanbetra.now.bean.BreathUploadBean;
import com.lanbetra.now.bean.CategoryNavigationEntity;
import com.lanbetra.now.bean.CategoryNavigationItemEntity;
import com.lanbetra.now.bean.ChallengeToastEntity;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.CheckDeviceEntity;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.CollectTrack;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Collection;
import com.lanbetra.now.bean.CollegeType;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.CommonBooleanStatus;
import com.lanbetra.now.bean.Config;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.CourseTagGroup;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.DiaryList;
import com.lanbetra.now.bean.FAQTabBean;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.FoundDataBean;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.HomeCategory;
import com.lanbetra.now.bean.HomeCourse;
import com.lanbetra.now.bean.HomeRecommend;
import com.lanbetra.now.bean.HomeVipProject;
import com.lanbetra.now.bean.Live;
import com.lanbetra.now.bean.MedType;
import com.lanbetra.now.bean.MedTypeData;
import com.lanbetra.now.bean.MemberChallengeEntity;
import com.lanbetra.now.bean.Notice;
import com.lanbetra.now.bean.NotifySwitch;
import com.lanbetra.now.bean.NowArticle;
import com.lanbetra.now.bean.OrderProduct;
import com.lanbetra.now.bean.OssAuthInfo;
import com.lanbetra.now.bean.PageRouteData;
import com.lanbetra.now.bean.PayPice;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.bean.Questionnaire;
import com.lanbetra.now.bean.SleepTab;
import com.lanbetra.now.bean.SmallVideo;
import com.lanbetra.now.bean.SportBean;
import com.lanbetra.now.bean.TabBean;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.bean.TrainingCampEntity;
import com.lanbetra.now.bean.UserDayTarget;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.bean.VipPlanPopupEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations, so a misspelt key or path
 * changes the request without any compile error. A path without a leading slash, such as
 * api/article/list, resolves under the base URL's own path. A path with one, such as
 * /h2/moment/getCollectMomentList, resolves from the host root, so the two forms reach the same
 * place only when the base URL has no path of its own. Observable methods need an RxJava 2 call
 * adapter on the Retrofit builder; they send nothing until subscribed, and each subscription sends
 * a fresh request.
 */
public interface NowApiService {

    /**
     * 获取文章列表
     *
     * @return Base<List>
     */
    @GET("api/article/list")
    io.reactivex.Observable<BaseResult<BasePage<NowArticle>>> getArticleList(@Query("page") int page, @Query("size") int size);

    /**
     * 获取直播列表
     *
     * @return Base<List>
     */
    @GET("api/live/list")
    io.reactivex.Observable<BaseResult<BasePage<Live>>> getLiveList(@Query("page") int page, @Query("size") int size);

    /**
     * 获取vip专享摇摇播放列表
     *
     * @return
     */
    @GET("/get/now_list/{page}/{size}?type=1")
    io.reactivex.Observable<BaseResult<BasePage<PosterBean>>> getNowList(@Path("page") int page, @Path("size") int size);

    /**
     * 获取摇摇收藏列表
     *
     * @return
     */
    @GET("/h2/moment/getCollectMomentList")
    io.reactivex.Observable<BaseResult<BasePage<PosterBean>>> getCollectedMoments();

    /**
     * 收藏和取消收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/h2/moment/operateCollectMoment")
    io.reactivex.Observable<BaseResult<PosterBean>> operateCollectMoment(@Field("type") int type, @Field("moment_id") int moment_id);

    /**
     * 获取电台广播
     *
     * @return base<List>
     */
    @GET("get/station_detail/{course_id}/{page}/{num}")
    io.reactivex.Observable<BaseResult<ChatBean>> getStationDetail(@Path("course_id") int courseId, @Path("page") int page, @Path("num") int num, @Query("order") String order, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 获取mindLog，首页
     *
     * @return base<List>
     */
    @GET("h2/resource/practice")
    io.reactivex.Observable<BaseResult<List<HomeRecommend>>> getPracticeResources();


    /**
     * getActivityList
     *
     * @return base<List>
     */
    @GET("h2/activity/getList")
    io.reactivex.Observable<BaseResult<List<FoundCourse>>> getActivityList(@Query("type") int type, @Query("page") int page);

    /**
     * 发现资源
     *
     * @return base<List>
     */
    @GET("get/discover_detail/{typeId}/{page}/{pageCount}")
    io.reactivex.Observable<BaseResult<List<Course>>> getDiscoverCourses(@Path("typeId") int typeId, @Path("page") int page, @Path("pageCount") int pageCount, @Query("page_id") int pageId, @Query("category_id") int category_id);

    /**
     * 精品微课
     *
     * @return base<List>
     */
    @GET("get_micro_courses_list")
    io.reactivex.Observable<BaseResult<List<Course>>> getMicroCourses(@Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * Page and size go into the path and the rest into the query string; for example page 2 and
     * size 10 produce get_course_list/2/10 followed by the query. Retrofit leaves out a query
     * parameter whose value is null, so a null course_type sends no course_type at all rather than
     * an empty one. The body is parsed as a single Book inside BaseResult, not as a list.
     */
    @GET("get_course_list/{page}/{size}")
    io.reactivex.Observable<BaseResult<Book>> getCourseList(@Path("page") int page, @Path("size") int size, @Query("course_type") String course_type, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 首页生活方式的tab列表
     *
     * @return
     */
    @GET("get_top_cat")
    io.reactivex.Observable<BaseResult<List<MedType>>> getTopCategories(@Query("filter_sleep") int filterSleep, @Query("category_type") String category_type);

    /**
     * 运动的项目列表
     *
     * @return
     */
    @GET("api/course/top_category")
    io.reactivex.Observable<BaseResult<List<MedType>>> getTopCategoriesByModel(@Query("category_model") String category_model,@Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 这个分类下面的二级分类以及课程列表
     *
     * @return
     */
    @GET("get_cat_details")
    io.reactivex.Observable<BaseResult<MedTypeData>> getCategoryDetails(@Query("catId") int catId);

    /**
     * getCourseDetail
     *
     * @return base<List>
     */
    @GET("get_course_details")
    io.reactivex.Observable<BaseResult<CourseDetail>> getCourseDetail(@Query("courseId") int courseId, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * getSectionList
     *
     * @return base<List>
     */
    @GET("get_sections_list_20191230")
    io.reactivex.Observable<BaseResult<List<GroupTrack>>> getSectionList(@Query("courseId") int courseId, @Query("get_video_url") int get_video_url, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 重置课程进度
     */
    @GET("reset_progress/{courseId}")
    io.reactivex.Observable<BaseResult<Boolean>> resetProgress(@Path("courseId") int courseId, @Query("status") String status);

    /**
     * Builds exactly the same request as resetProgress: the course id goes into the path and
     * status into the query string, and the Boolean comes back inside BaseResult. Either method
     * can be called with the same arguments and the same effect.
     */
    @GET("reset_progress/{courseId}")
    io.reactivex.Observable<BaseResult<Boolean>> resetCourseProgress(@Path("courseId") int courseId, @Query("status") String status);

    /**
     * 评论
     *
     * @param page
     * @param pageCount
     * @param courseId
     * @param sectionId
     * @return
     */
    @FormUrlEncoded
    @POST("newcomment/{page}/{count}")
    io.reactivex.Observable<CommentCourse> getCourseComments(
            @Path("page") int page,
            @Path("count") int pageCount,
            @Field("course_id") int courseId,
            @Field("section_id") int sectionId,
            @Field("get_pendant") int get_pendant);


    /**
     * Fetches one page of replies under a comment. The comment id, page and page size all go into
     * the path, while get_pendant is sent as a query parameter. The body is parsed straight into
     * CommentComment with no BaseResult wrapper, so callers read any status from that type itself.
     */
    @GET("newcomment_more/{commentId}/{page}/{count}")
    io.reactivex.Observable<CommentComment> getCommentReplies(
            @Path("commentId") int commentId,
            @Path("page") int page,
            @Path("count") int pageCount,
            @Query("get_pendant") int get_pendant);

    @FormUrlEncoded
    @POST("newcomment/{page}/{count}")
    io.reactivex.Observable<BaseResult<CommentCourse>> getCommentsWithHot(
            @Path("page") int page,
            @Path("count") int pageCount,
            @Field("course_id") int courseId,
            @Field("section_id") int sectionId,
            @Field("get_hot") int getHot,
            @Query("get_pendant") int get_pendant);


    /**
     * 点赞评论
     *
     * @param type
     * @param pid
     * @return
     */
    @FormUrlEncoded
    @POST("comment_zan")
    io.reactivex.Observable<ApiResult> likeComment(
            @Field("type") int type,
            @Field("pid") int pid);

    /**
     * 删除评论
     *
     * @param type
     * @param pid
     * @return
     */
    @FormUrlEncoded
    @POST("newcomment_del")
    io.reactivex.Observable<ApiResult> deleteComment(
            @Field("type") int type,
            @Field("pid") int pid);

    /**
     * 获取系统通知
     *
     * @return
     */
    @GET("user/message/{page}/{num}")
    io.reactivex.Observable<Notice> getMessages(@Path("page") int page,
                                       @Path("num") int num);

    /**
     * 更新通知状态
     *
     * @param noticeId
     * @return
     */
    @GET("user/message_update/{noticeId}")
    io.reactivex.Observable<Object> markMessageRead(@Path("noticeId") int noticeId);

    /**
     * 获取老师详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("get_teacher_details")
    io.reactivex.Observable<BaseResult<Teacher>> getTeacherDetail(@Field("teacherId") String teacherId, @Field("page_id") int page_id, @Field("category_id") int category_id);

    /**
     * Sends a device string plus three integer ids as a form body rather than as query parameters,
     * and returns a list of Teacher inside BaseResult. Retrofit drops a form field whose value is
     * null, so a null device leaves that key out of the body entirely.
     */
    @FormUrlEncoded
    @POST("get_teacher_list")
    io.reactivex.Observable<BaseResult<List<Teacher>>> getTeacherList(@Field("device") String device, @Field("catId") int catId, @Field("page_id") int page_id, @Field("category_id") int category_id);

    /**
     * 提交意见反馈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("feedback")
    io.reactivex.Observable<Object> submitFeedback(@Field("feedback_content") String content,
                                          @Field("feedback_contact") String contact,
                                          @Field("app_version") String app_version,
                                          @Field("platform") String platform,
                                          @Field("device_data") String device_data
    );

    /**
     * 评论回复
     *
     * @param type
     * @param status
     * @param courseId
     * @param sectionId
     * @param comment
     * @param rid
     * @param commentId
     * @param fid
     * @return
     */
    @FormUrlEncoded
    @POST("comment_newrecove")
    io.reactivex.Observable<Object> replyToComment(
            @Field("type") int type,
            @Field("status") int status,
            @Field("course_id") int courseId,
            @Field("section_id") int sectionId,
            @Field("comment") String comment,
            @Field("comment_id") int commentId,
            @Field("rid") int rid,
            @Field("fid") int fid);

    /**
     * 带星级的评论回复
     */
    @FormUrlEncoded
    @POST("comment_newrecove")
    io.reactivex.Observable<Object> replyToComment(
            @Field("type") int type,
            @Field("status") int status,
            @Field("course_id") int courseId,
            @Field("section_id") int sectionId,
            @Field("comment") String comment,
            @Field("comment_id") int commentId,
            @Field("rid") int rid,
            @Field("fid") int fid,
            @Field("starRating") int starRating);

    /**
     * 上传用户数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("add_userdata")
    io.reactivex.Observable<BaseResult> addUserData(@Field("deviceid") String deviceid);

    /**
     * 点击收听
     *
     * @param courseId
     * @param trackId
     * @return
     */
    @GET("section_listen_logs/{courseId}/{trackId}")
    io.reactivex.Observable<BaseResult<Boolean>> recordSectionListen(@Path("courseId") int courseId,
                                                            @Path("trackId") int trackId,
                                                            @Query("status") String status);

    /**
     * 推送提醒时间
     *
     * @param state
     * @param userId
     * @param hour
     * @param minute
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("h2/set/practiceTime")
    io.reactivex.Observable<BaseResult<Boolean>> setPracticeTime(@Field("state") int state,
                                                        @Field("uid") int userId,
                                                        @Field("remind_time_h") int hour,
                                                        @Field("remind_time_m") int minute,
                                                        @Field("type") int type
    );

    /**
     * 获取收藏列表或历史栏养列表
     *
     * @return
     */
    @GET("get/collection_section/1")
    io.reactivex.Observable<BaseResult<List<CollectTrackBean>>> getCollectionSections(@Query("page_id") int page_id);

    /**
     * 获取用户收藏
     */
    @GET("get/user_collection")
    io.reactivex.Observable<BaseResult<Collection>> getUserCollection(@Query("page_id") int page_id);

    /**
     * Sends the course id as the course_id query parameter on a GET request and returns a
     * BaseResult holding a Boolean. No body is sent, so the course id is the only input the server
     * receives.
     */
    @GET("h2/user/removePlayingLog")
    io.reactivex.Observable<BaseResult<Boolean>> removePlayingLog(@Query("course_id") int courseId);

    /**
     * 课程收藏
     *
     * @return Call<ApiResult>
     */
    @FormUrlEncoded
    @POST("collect/course")
    Call<ApiResult> collectCourse(@Field("course_id") int course_id);

    /**
     * Posts both course_id and section_id as form fields and returns a single CollectTrack inside
     * BaseResult. Both ids are primitive ints, so neither can be left out of the form; zero is
     * sent as the value 0.
     */
    @FormUrlEncoded
    @POST("section/course")
    io.reactivex.Observable<BaseResult<CollectTrack>> getCourseSection(@Field("course_id") int course_id,
                                                              @Field("section_id") int section_id);

    /**
     * 获取短视频列表
     *
     * @return
     */
    @GET("get/pressure/list")
    io.reactivex.Observable<BaseResult<BasePage<SmallVideo>>> getPressureList(@Query("page") int page, @Query("size") int size, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 获取全部资源，用于首页
     *
     * @return Base<List>
     */
    @GET("h2/resource/getIndexResource1")
    io.reactivex.Observable<BaseResult<List<HomeRecommend>>> getIndexResources();

    /**
     * 首页底部菜单
     */
    @GET("api/home/menus/footer")
    io.reactivex.Observable<BaseResult<List<TabBean>>> getFooterMenus(@Query("get_sleep") int getSleep, @Query("ab_test_home_ui") int abTestHomeUi);

    /**
     * 首页分类图标
     */
    @GET("api/home/category/icon")
    io.reactivex.Observable<BaseResult<List<HomeCategory>>> getHomeCategories();

    /**
     * 首页课程图标
     */
    @GET("api/home/course/icon")
    io.reactivex.Observable<BaseResult<List<HomeCourse>>> getHomeCourses();

    /**
     * 首页会员项目列表
     */
    @GET("api/home/course/project_list")
    io.reactivex.Observable<BaseResult<List<HomeVipProject>>> getHomeVipProjects(@Query("cat_id") int catId);

    /**
     * 修改首页自定义分类
     */
    @FormUrlEncoded
    @POST("api/home/diy/change_category")
    io.reactivex.Observable<BaseResult<Object>> changeHomeCategories(@Field("category_ids") String categoryIds);

    /**
     * 每日正念
     *
     * @return
     */
    @GET("daily/get")
    Call<DayMindfulness> getDailyMindfulnessAsync(@Query("page_id") int page_id);

    /**
     * Reaches the same daily/get endpoint with the same page_id as getDailyMindfulnessAsync but
     * returns an Observable instead of a Call. In both, the body is parsed directly into
     * DayMindfulness without a BaseResult wrapper. The Call form leaves the caller to choose
     * execute or enqueue and can be used only once, while this form sends a new request on each
     * subscription.
     */
    @GET("daily/get")
    io.reactivex.Observable<DayMindfulness> getDailyMindfulness(@Query("page_id") int page_id);

    /**
     * 获取日记数据
     *
     * @return
     */
    @GET("api/user/practice/get_diary")
    io.reactivex.Observable<BaseResult<DiaryList>> getDiary(@Query("daily") int daily);

    /**
     * getFirstPageCourses
     *
     * @return base<List>
     */
    @GET("/h2/resource/getFirstPageCourse")
    io.reactivex.Observable<BaseResult<List<SleepTab>>> getFirstPageCourses();


    /**
     * getSleepPageCourses
     *
     * @return base<List>
     */
    @GET("h2/resource/getSleepPageCourse")
    io.reactivex.Observable<BaseResult<List<SleepTab>>> getSleepPageCourses();


    /**
     * 获取摇摇子列表
     *
     * @return base<List>
     */
    @GET("get/discover_detail/{typeId}/{page}/{pageCount}")
    io.reactivex.Observable<BaseResult<List<FoundCourse>>> getDiscoverFoundCourses(@Path("typeId") int typeId, @Path("page") int page, @Path("pageCount") int pageCount, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 摇一摇列表
     *
     * @return base<List>
     */
    @GET("get/discover_detail/{typeId}/{page}/{pageCount}")
    io.reactivex.Observable<BaseResult<List<NowArticle>>> getDiscoverArticles(@Path("typeId") int typeId, @Path("page") int page, @Path("pageCount") int pageCount, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * getDiscoverRecommendations
     *
     * @return base<List>
     */
    @GET("get_discover_home/recommen")
    io.reactivex.Observable<BaseResult<List<FoundDataBean>>> getDiscoverRecommendations();

    /**
     * Takes no arguments and returns a list of FAQTabBean inside BaseResult. Each subscription
     * repeats the request; nothing here caches the answer.
     */
    @GET("get/faq")
    io.reactivex.Observable<BaseResult<List<FAQTabBean>>> getFaqs();


    /**
     * 获取配置信息
     *
     * @return
     */
    @GET("app_config_info")
    io.reactivex.Observable<BaseResult<Config>> getAppConfig();

    /**
     * Takes no arguments and parses the reply as a CheckDeviceEntity inside BaseResult. Any device
     * details must already be attached outside this method, since none are passed here.
     */
    @GET("get/tk")
    io.reactivex.Observable<BaseResult<CheckDeviceEntity>> getDeviceCheck();

    /**
     * The final path segment 1 is fixed in the annotation, so only get_station varies between
     * calls. The Call returns the product list as a bare JSON array without BaseResult, so a body
     * that is not an array fails during parsing rather than reaching the caller as an error code.
     */
    @GET("coin/product_log/1")
    Call<List<OrderProduct>> getOrderProducts(@Query("get_station") int getStation);

    /**
     * The form key interface is a Java keyword, so the value is passed through the parameter itf.
     * All four fields are strings, and Retrofit leaves out any that are null, so the server may
     * receive fewer than four keys.
     */
    @FormUrlEncoded
    @POST("upload/error_data")
    io.reactivex.Observable<BaseResult<Boolean>> uploadErrorData(@Field("interface") String itf,
                                                        @Field("error_message") String error, @Field("request_type") String request_type, @Field("request_data") String request_data);

    /**
     * Unlike most list requests in this interface, the category id, device string and page context
     * go into a POST form body rather than the query string. The result is a list of Course inside
     * BaseResult.
     */
    @FormUrlEncoded
    @POST("get_project_list")
    io.reactivex.Observable<BaseResult<List<Course>>> getProjectList(@Field("catId") int catId, @Field("device") String deviceId, @Field("page_id") int page_id, @Field("category_id") int category_id);

    /**
     * getCategoryMore
     *
     * @return base<List>
     */
    @GET("h2/resource/getCategoryMore")
    io.reactivex.Observable<BaseResult<List<Course>>> getCategoryMoreCourses(
            @Query("type") String type,
            @Query("cat_id") int catId,
            @Query("page_id") int page_id,
            @Query("category_id") int category_id
    );

    /**
     * Overloads getCategoryMoreCourses for the same endpoint but sends only cat_id and page_id.
     * The type and category_id parameters are therefore absent from the URL, not sent as zero or
     * empty. Retrofit parses each method on its own, so overloads with the same name do not clash.
     */
    @GET("h2/resource/getCategoryMore")
    io.reactivex.Observable<BaseResult<List<Course>>> getCategoryMoreCourses(@Query("cat_id") int catId, @Query("page_id") int page_id);

    /**
     * getCategoryMore
     *
     * @return base<List>
     */
    @GET("h2/resource/getCategoryMore")
    io.reactivex.Observable<BaseResult<List<CategoryNavigationItemEntity>>> getCategoryMoreItems(
            @Query("type") String type,
            @Query("cat_id") int catId,
            @Query("page_id") int page_id,
            @Query("category_id") int category_id
    );

    /**
     * getCategoryNavigation
     *
     * @return base<List>
     */
    @GET("h2/resource/getCategoryList")
    io.reactivex.Observable<BaseResult<CategoryNavigationEntity>> getCategoryNavigation(
            @Query("cat_id") int catId,
            @Query("page_id") int page_id,
            @Query("category_id") int category_id
    );

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path. The call takes no arguments and returns an OssAuthInfo inside BaseResult.
     */
    @GET("/h2/upload/getUploadAuth")
    io.reactivex.Observable<BaseResult<OssAuthInfo>> getUploadAuth();


    /**
     * Every field is a String, including the numeric-looking course and section ids, so the caller
     * formats them. A null field is left out of the form by Retrofit. The server's answer comes
     * back as a plain String inside BaseResult.
     */
    @FormUrlEncoded
    @POST("upload/share_course")
    io.reactivex.Observable<BaseResult<String>> shareCourse(
            @Field("course_id") String courseId,
            @Field("type") String type,
            @Field("device_id") String deviceId,
            @Field("section_id") String sectionId
    );

    /**
     * Sends type and subtype as strings and page_id as an int, all as query parameters, and
     * returns a list of Course. A null type or subtype is left out of the URL rather than sent as
     * empty.
     */
    @GET("coin/new_product_log")
    io.reactivex.Observable<BaseResult<List<Course>>> getProductLogs(@Query("type") String type, @Query("subtype") String subType, @Query("page_id") int page_id);

    /**
     * 新课程列表 里的细节页面
     *
     * @return
     */
    @GET("get_readbook_sections_list")
    io.reactivex.Observable<BaseResult<BookDetail>> getBookSections(@Query("courseId") int courseId, @Query("page_id") int page_id, @Query("category_id") int category_id);

    //新课程列表里的标签列表
    @GET("get_talkabout_cat")
    io.reactivex.Observable<BaseResult<List<ChatBookTab>>> getChatBookTabs();

    /**
     * Pageroute
     *
     * @return base<List>
     */
    @GET("h2/tool/getProgramList")
    io.reactivex.Observable<BaseResult<List<PageRouteData>>> getProgramList();

    /**
     * 课程推荐
     *
     * @return base<List>
     */
    @GET("api/course/recommend/sports")
    io.reactivex.Observable<BaseResult<List<Track>>> getRecommendedSports(@Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * retainUser
     *
     * @return base<List>
     */
    @FormUrlEncoded
    @POST("h2/tool/storeResponseInfoSave")
    io.reactivex.Observable<BaseResult<Boolean>> saveResponseInfo(@Field("request_data") String save);

    /**
     * 课程结束后的推荐
     *
     * @return base<List>
     */
    @GET("/h2/resource/getCourseFinishRecommend")
    io.reactivex.Observable<BaseResult<List<Course>>> getFinishRecommendations(
            @Query("course_id") int courseId,
            @Query("page_id") int page_id
    );

    /**
     * 获取推送设置
     *
     * @return base<List>
     */
    @GET("get/user/push/setting")
    io.reactivex.Observable<BaseResult<NotifySwitch>> getNotifySwitch();

    /**
     * 修改推送
     *
     * @return
     */
    @FormUrlEncoded
    @POST("post/user/push/setting")
    io.reactivex.Observable<BaseResult<Integer>> updatePushSettingValue(@Field("key") String key);

    /**
     * Builds the same request as updatePushSettingValue: one key form field posted to
     * post/user/push/setting, with an Integer returned inside BaseResult. The two methods can be
     * used in place of each other.
     */
    @FormUrlEncoded
    @POST("post/user/push/setting")
    io.reactivex.Observable<BaseResult<Integer>> updatePushSetting(@Field("key") String key);

    /**
     * Posts two device identifier strings as the form fields oaid and imei and returns a Boolean
     * inside BaseResult. A null value drops its key from the form, so the server may receive only
     * one of the two.
     */
    @FormUrlEncoded
    @POST("h2/ad/logOppoAdid")
    io.reactivex.Observable<BaseResult<Boolean>> uploadOppoAdid(@Field("oaid") String oaid, @Field("imei") String imei);

    /**
     * Posts a data point name and a device string as the form fields point_name and device. The
     * Boolean in the returned BaseResult is the only feedback the caller gets.
     */
    @FormUrlEncoded
    @POST("add_data_points")
    io.reactivex.Observable<BaseResult<Boolean>> addDataPoints(@Field("point_name") String name, @Field("device") String deviceID);

    /**
     * Takes no arguments and returns a list of Coin inside BaseResult. Each subscription sends a
     * new request, so a caller that needs the list more than once must keep it.
     */
    @GET("h2/order/coinList")
    io.reactivex.Observable<BaseResult<List<Coin>>> getCoinList();

    /**
     * Sends platform and app_version as query parameters. The body is parsed straight into Version
     * without BaseResult, unlike most methods here, so any status field must be read from Version
     * itself.
     */
    @GET("version")
    io.reactivex.Observable<Version> getVersion(@Query("platform") String platform, @Query("app_version") String app_version);

    /**
     * 上传呼吸练习
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/post/breathing/practice")
    io.reactivex.Observable<BaseResult<BreathUploadBean>> uploadBreathingPractice(
            @Field("tagType") String sections_id_list,
            @Field("duration") Long duration,
            @Field("completed") String completed,
            @Field("completed_time") String completed_time,
            @Field("ratio") int ratio);

    /**
     * getNature
     *
     * @return base<List>
     */
    @GET("h2/resource/getNatureList")
    io.reactivex.Observable<BaseResult<List<Course>>> getNatureList(@Query("page_id") int page_id, @Query("category_id") int category_id);

    //推荐列表详情页面
    @GET("h2/resource/getNatureDetail")
    io.reactivex.Observable<BaseResult<Course>> getNatureDetail(@Query("id") int id, @Query("page_id") int page_id, @Query("category_id") int category_id);

    //保存tab被点击的时间
    @GET("/h2/resource/saveTabClickFlag")
    io.reactivex.Observable<BaseResult<Object>> saveTabClickFlag(@Query("category_id") int category_id, @Query("category_type") int category_type, @Query("max_new_time") long max_new_time);

    /**
     * getListByTag
     *
     * @return BaseResult<List<Course>>
     */
    @GET("h2/resource/getResourceByTag")
    io.reactivex.Observable<BaseResult<List<Course>>> getCoursesByTag(@Query("tag") String tag, @Query("page") int page, @Query("size") int size, @Query("page_id") int page_id, @Query("category_id") int category_id);

    //更多的热门推荐
    @GET("h2/resource/getHotResource")
    io.reactivex.Observable<BaseResult<List<Course>>> getHotResources(@Query("page_id") int page_id, @Query("category_id") int category_id);

    //更多的筛选标签
    @GET("h2/resource/getfiltertag")
    io.reactivex.Observable<BaseResult<List<CourseTagGroup>>> getCourseFilterTags();

    /**
     * 分享获取mindfulness分享信息
     *
     * @return
     */
    @GET("h2/breathe/share")
    io.reactivex.Observable<BaseResult<BreathShareEntity>> getBreathShare(@Query("schema_id") int schema_id, @Query("unique_id") String unique_id);

    /**
     * getVipChallenge
     *
     * @return base<List>
     */
    @GET("h2/activity/getChallengeList")
    io.reactivex.Observable<BaseResult<MemberChallengeEntity>> getChallengeList(@Query("page_id") int page_id, @Query("category_id") int category_id, @Query("source") String source);

    /**
     * getScrollToast
     *
     * @return base<List>
     */
    @GET("h2/activity/getChallengeToast")
    io.reactivex.Observable<BaseResult<ChallengeToastEntity>> getChallengeToast();

    /**
     * signVipChallenge
     *
     * @return base<List>
     */
    @FormUrlEncoded
    @POST("h2/activity/signChallenge")
    io.reactivex.Observable<BaseResult<Boolean>> signChallenge(
            @Field("id") int id
    );

    /**
     * getmemberQuestion
     *
     * @return base<List>
     */
    @GET("api/tailored/question")
    io.reactivex.Observable<BaseResult<Questionnaire>> getTailoredQuestionnaire();

    /**
     * 记录点击广告的次数
     */
    @FormUrlEncoded
    @POST("h2/tool/adStatistics")
    io.reactivex.Observable<BaseResult<Object>> recordAdStatistics(@Field("id") int id, @Field("action") int action);

    /**
     * 记录课程点击
     */
    @FormUrlEncoded
    @POST("post/course/click")
    io.reactivex.Observable<BaseResult<Boolean>> recordCourseClick(@Field("course_id") int courseId);

    /**
     * 记录文章点击
     */
    @FormUrlEncoded
    @POST("api/article/click_logs")
    io.reactivex.Observable<BaseResult<Object>> recordArticleClick(@Field("article_id") int articleId);


    /**
     * 获取sport 列表
     *
     * @return Base<List>
     */
    @GET("api/course/category/list")
    io.reactivex.Observable<BaseResult<List<SportBean>>> getSportCategoryList(@Query("catId") int catId, @Query("page_id") int page_id, @Query("category_id") int category_id);


    /**
     * 获取training camp 数据
     *
     * @return Base<TrainingCampEntity>
     */
    @GET("h2/train/index")
    io.reactivex.Observable<BaseResult<TrainingCampEntity>> getTrainingCamp(@Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * 保存用户自己的tranning计划
     *
     * @return Base<Object>
     */
    @GET("h2/resource/savePracticeUserPlan")
    io.reactivex.Observable<BaseResult<Object>> saveUserPracticePlan(@Query("plan_id") int plan_id);

    /**
     * 记录点击开始，一天的按钮
     *
     * @return Base<CommonBooleanStatus>
     */
    @FormUrlEncoded
    @POST("h2/tool/clickBeginOneDay")
    io.reactivex.Observable<BaseResult<CommonBooleanStatus>> recordBeginOneDay(@Field("unique_key") String unique_key);


    /**
     * 记录机型检查弹窗
     *
     * @return Base<Boolean>
     */
    @FormUrlEncoded
    @POST("h2/tool/recordDevicesPopup")
    io.reactivex.Observable<BaseResult<Boolean>> recordDevicesPopup(@Field("type") int type);

    /**
     * h2/user/getUserDayTarget
     *
     * @return Base<UserDayTarget>
     */
    @GET("h2/user/getUserDayTarget")
    io.reactivex.Observable<BaseResult<UserDayTarget>> getUserDayTarget();

    /**
     * h2/breathe/getBackground
     *
     * @return Base<List<BreathBgEntity>>
     */
    @GET("h2/breathe/getBackground")
    io.reactivex.Observable<BaseResult<List<BreathBgEntity>>> getBreathBackgrounds();

    /**
     * h2/breathe/getSchemaList
     *
     * @return Base<List<BreathModeEntity>>
     */
    @GET("h2/breathe/getSchemaList")
    io.reactivex.Observable<BaseResult<List<BreathModeEntity>>> getBreathSchemas();

    /**
     * 获取计划弹窗
     *
     * @return
     */
    @GET("h2/tool/getPlanPopup")
    io.reactivex.Observable<BaseResult<VipPlanPopupEntity>> getPlanPopup();

    /**
     * The androidx NonNull and Nullable annotations only guide lint and the IDE; Retrofit does not
     * check them at runtime. When code is null, Retrofit leaves the code field out of the form
     * body, while the four required ids are always sent as strings. The Call returns PayPice
     * without a BaseResult wrapper and can be executed or enqueued only once.
     */
    @FormUrlEncoded
    @POST("coin/settlement")
    Call<PayPice> settleCoinPayment(@Field("coin_id") @NonNull String coin_id, @Field("subscription_id") @NonNull String subscription_id,
                                    @Field("course_id") @NonNull String course_id, @Field("daily_id") @NonNull String daily_id, @Field("code") @Nullable String code);

    /**
     * 获取自己的所有课程
     *
     * @return
     */
    @GET("get/user/training")
    io.reactivex.Observable<BaseResult<BasePage<FoundCourse>>> getUserTrainings(@Query("page") int page, @Query("size") int size, @Query("page_id") int page_id, @Query("category_id") int category_id);

    /**
     * Sends course type, course id and section id as strings, while duration and tag_id are ints
     * and therefore always present in the form. A null content string is dropped from the body
     * rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("record_opinion")
    io.reactivex.Observable<BaseResult<Boolean>> recordOpinion(@Field("course_type") String course_type, @Field("course_id") String course_id,
                                                      @Field("section_id") String section_id, @Field("duration") int duration,
                                                      @Field("tag_id") int tag_id, @Field("content") String content);

    /**
     * Posts code, channel and platform as form fields and parses the reply into a single
     * PromotionCode without BaseResult. As a Call it is used once, through execute or enqueue; a
     * retry needs clone().
     */
    @FormUrlEncoded
    @POST("new_code/check")
    Call<PromotionCode> checkCode(@Field("code") String code,
                                  @Field("channel") String channel,
                                  @Field("platform") String platform);

    /**
     * 获取用户优惠券
     *
     * @return
     */
    @GET("new_code/get")
    Call<List<PromotionCode>> getPromotionCodes();

    /**
     * 创建专属链接
     *
     * @param product_id
     * @param type
     * @param code
     * @param platform
     * @return
     */
    @FormUrlEncoded
    @POST("coin/product_order")
    Call<ApiResult> createDiyUrl(@Field("product_id") int product_id,
                                    @Field("type") String type,
                                    @Field("code") String code,
                                    @Field("platform") String platform);

    /**
     * saveNoticeStatus
     *
     * @return base<List>
     */
    @FormUrlEncoded
    @POST("save_notice_status")
    io.reactivex.Observable<BaseResult<Boolean>> saveNoticeStatus(
            @Field("status") int status
    );

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("SMS/send")
    io.reactivex.Observable<ApiResult> sendSmsCode(@Field("phone_number") String phoneNumber);

    /**
     * 获取音频退出标签
     */
    @GET("get_audio_exit_tags")
    io.reactivex.Observable<BaseResult<List<AudioExit>>> getAudioExitTags();

    /**
     * Places the id into the path, so id 5 requests get_college_category/5. It returns a list of
     * CollegeType inside BaseResult, and an empty list is a valid reply here.
     */
    @GET("get_college_category/{id}")
    io.reactivex.Observable<BaseResult<List<CollegeType>>> getCollegeTypeList(@Path("id") int id);

}
