package com.lanbetra.now.net;

import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.AdResourceGroup;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.DailyPlanAlert;
import com.lanbetra.now.bean.UnReadMessage;
import com.lanbetra.now.bean.VipAdImgEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Ad
 */

public interface AdApi {
    /**
     * 获取弹窗广告
     */
    @GET("h2/tool/getAdList")
    Observable<BaseResult<AdResourceBean>> getAdList(@Query("type") int type, @Query("course_id") int course_id);

    /**
     * 获取会员中心广告图
     *
     * @param type
     */
    @GET("h2/ad/getMyVipBanner")
    Observable<BaseResult<VipAdImgEntity>> getMyVipBanner(@Query("display_position") int type);

    /**
     * 获取计划提醒弹窗
     */
    @GET("api/user/daily_plan_alert")
    Observable<BaseResult<DailyPlanAlert>> getDailyPlanAlert();

    /**
     * 获取未读消息
     */
    @GET("api/user/message/unread")
    Observable<BaseResult<UnReadMessage>> getUnreadMessage();

    /**
     * 获取Banner广告
     */
    @GET("h2/ad/getBannerList")
    Observable<BaseResult<List<AdResourceBean>>> getBannerList(@Query("channel") String channel,
                                                      @Query("get_station") int get_station,
                                                      @Query("display_position") String positon,
                                                      @Query("put_banner_version") int bannerVersion);


    /**
     * 获取底部浮窗广告
     *
     * @param path
     * @param isCountdownGreaterZero
     */
    @GET("get/ad_list")
    Observable<BaseResult<AdResourceGroup>> getAdGroupList(@Query("page") String path,
                                                  @Query("source_type") int source,
                                                  @Query("countdown") long isCountdownGreaterZero,
                                                  @Query("is_question") int isDayQuestion);

    /**
     * 关闭相关栏目底部浮窗广告
     *
     * @param source_id 浮窗广告ID
     * @param action    操作
     */
    @GET("get/close_bottom_ad")
    Observable<BaseResult<AdResourceGroup>> getCloseBottomAd(@Query("id") int source_id, @Query("action") int action);


    /**
     * 开屏广告
     */
    @GET("h2/ad/getOpenScreenAd")
    Observable<BaseResult<AdResourceBean>> getOpenScreenAd();


}
