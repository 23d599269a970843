/*
 * Sends usage reports to the server, one request per reporting method, and ignores the replies.
 * Each reporting method builds the API service, subscribes, and writes empty handlers, so the
 * caller gets no feedback. Most go through RxSchedulers.compose and a BaseObserver.
 * statisticalClickBanner sets io and main-thread schedulers itself, and it, statisticalPlay and
 * statisticalLectureLog use a DefaultObserver whose callbacks are all empty. Many reports add the
 * device's Android id from DeviceUtil.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class StatisticalMgr implements StatisticalIml {
    /**
     * Eager singleton created at class load; the class holds no other state.
     */
    private static final StatisticalMgr instance = new StatisticalMgr();

    public static StatisticalMgr getInstance() {
        return instance;
    }



    /**
     * 首页TAB导航
     */

    public void statisticalTabHost(String tab) {
        // The subscription is not kept, so the request cannot be cancelled and runs regardless of
        // the caller's lifecycle.
        ApiClient.getInstance().createService(ApiService.class).statisticalTab(tab, DeviceUtil.getAndroidId()).compose(RxSchedulers.<Object>compose()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    @Override
    public void statisticalClickBanner(int banner) {
        // Schedulers are set inline here: the request runs on the io pool and the reply is
        // observed on the main thread.
        ApiClient.getInstance().createService(ApiService.class).statisticalClickBanner(banner).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void statisticalClickPoster(int id, int state) {
        ApiClient.getInstance().createService(ApiService.class).clickPosterLogs(id,state).compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    @Override
    public void statisticsCourseClick(int courseId) {
        ApiClient.getInstance().createService(ApiService.class).statisticsCourseClick(courseId).compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    /**
     * 播放统计
     */

    public void statisticalPlay(String id, int type, int playPosition, int playDuration) {
        // VIP status is read at the moment of reporting and sent as the string "1" or "0".
        String isVip = UserMgr.getInstance().isHasVip() ? "1" : "0";

        // Position and duration are sent exactly as the caller passes them. Errors from this
        // request end in the empty onError below.
        ApiClient.getInstance().createService(ApiService.class).statisticalPlay(id, type, playPosition, playDuration,isVip, DeviceUtil.getAndroidId()).compose(RxSchedulers.<ApiResult>compose()).subscribe(new DefaultObserver<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void addVoicePlayStatic(String section_id, int courseId, int playedDuration, long playTime) {
        // playTime is the only long among the reported values; the other measures are ints.
        ApiClient.getInstance().createService(ApiService.class).statisticalUploadVoice(section_id,
                courseId, playedDuration, playTime).compose(RxSchedulers.<BaseResult<Object>>compose()).subscribe(new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {

            }
        });
    }

    /**
     * 学习统计
     */

    public void statisticalLectureLog(String upTime) {
        // Sends the caller's upTime together with the current time from DateUtil, taken when this
        // method runs.
        ApiClient.getInstance().createService(ApiService.class).staticalLecture(upTime, DateUtil.getNowDateTime()).compose(RxSchedulers.<ApiResult>compose()).subscribe(new DefaultObserver<ApiResult>() {
            @Override
            public void onNext(ApiResult apiResult) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * app打开次数
     */

    public void statisticalOpenApp(String openInfo) {
        ApiClient.getInstance().createService(ApiService.class).statisticalOpenApp(DeviceUtil.getAndroidId()).compose(RxSchedulers.compose()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }


    /**
     * 广告点击统计
     */
    @Override
    public void statisticalAdClick(String id, int state, String url, int clickType, int sourceType) {
        ApiClient.getInstance().createService(ApiService.class).statisticalAdClickEvent(id,
                state, url, clickType, sourceType).compose(RxSchedulers.compose()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    /**
     * 课程分享统计
     */
    public void statisticalShare(String id, String type, String platform) {
        // The service takes platform before the device id and type, an order different from this
        // method's parameters.
        ApiClient.getInstance().createService(ApiService.class).shareStatistics(id, platform, DeviceUtil.getAndroidId(), type).compose(RxSchedulers.<BaseResult<String>>compose()).subscribe(new BaseObserver<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {

            }
        });
    }

    /**
     * 课程今日打卡记录
     */
    public void addReadPointRecord(int point_id) {
        ApiClient.getInstance().createService(ApiService.class).addReadPointRecord(point_id, DeviceUtil.getAndroidId()).compose(RxSchedulers.<BaseResult<Object>>compose()).subscribe(new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {

            }
        });
    }

    /**
     * 添加微信微博关注
     */
    public void addFocusWxOrWbStatic(String type, String source) {
        ApiClient.getInstance().createService(ApiService.class).statisticalFocusWxOrWb(type, DeviceUtil.getAndroidId()).compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    /**
     * The interface calls these parameters courseId and type. Values pass by position, so the
     * first argument is sent as point_id and the second as source_type.
     */
    public void statisticalAd(int point_id, int source_type) {
        ApiClient.getInstance().createService(ApiService.class).statisticalAlterClickEvent(point_id, source_type, DeviceUtil.getAndroidId()).compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    @Override
    public void statisticalCourseOrVipOrigin(final String type, String origin, int contentId) {
        // type selects the content kind; the two helpers at the end pass "subscription" or
        // "course".
        ApiClient.getInstance().createService(ApiService.class).staticalClickOrigin(type,origin,contentId).
                compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    @Override
    public void statisticalNotifyStatus(int state) {
        ApiClient.getInstance().createService(ApiService.class).setNotifyStatus(state).
                compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    @Override
    public void statisticalClickTrackHtml(int courseId, int trackId) {
        // Always sends the literal flag "yes" with the course and track ids.
        ApiClient.getInstance().createService(ApiService.class).uploadSectionHtmlRecord(courseId,trackId,"yes").
                compose(RxSchedulers.<BaseResult<Boolean>>compose()).subscribe(new BaseObserver<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> booleanBaseResult) {

            }
        });
    }

    /**
     * Reports a subscription origin with content id 0.
     */
    public void statisticalVipOrigin(String origin) {
        statisticalCourseOrVipOrigin("subscription", origin, 0);
    }

    /**
     * Reports a course origin under type "course" with the given course id.
     */
    public void statisticalCourseOrigin(String origin, int courseId) {
        statisticalCourseOrVipOrigin("course", origin, courseId);
    }
}
