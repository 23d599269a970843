/*
 * Fetches banners for a site and decides whether to request a splash ad. getBanner pushes the
 * server's banner list to a BaseCallBack on success, or the message on failure. getFullScreenAd
 * checks SpUtil preferences for the entered flag, a skip count and a skip date. It then returns
 * either the server's ad Observable or one that emits an empty Banner.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class BannerMgr implements BannerIml {
    private static volatile BannerMgr instance;

    public static BannerMgr getInstance() {
        if (null == instance) {
            synchronized (BannerMgr.class) {
                if (null == instance) {
                    instance = new BannerMgr();
                }
            }
        }
        return instance;
    }

    @Override
    public void getBanner(boolean isRefresh, String bannerSite, BaseCallBack callBack) {
        Observable<BaseResult<List<Banner>>> flowable = ApiClient.getInstance().createService(ApiService.class)
                .getBanner(ChannelUtils.getChannel(),1,bannerSite,1);

        flowable.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<List<Banner>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Banner>> basicResult) {
                        // A null result skips the callback, so the caller gets neither onSuc nor
                        // onFail in that case.
                        if (null == callBack || basicResult == null) return;
                        callBack.onSuc(basicResult.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (null != callBack) {
                            callBack.onFail(msg);
                        }
                    }
                });
    }

    @Override
    public Observable<Banner> getFullScreenAd() {
        // Preferences are read, and the count reset below is written, when this method is called,
        // not when the returned Observable is subscribed. A missing ad_skip_date defaults to
        // today, so it counts as the same day.
        boolean isEntered = SpUtil.getInstance().getBoolenValue("is_entered", false);
        int skipTime = SpUtil.getInstance().getIntValue("ad_skip_time", 1);
        String skipDate = SpUtil.getInstance().getStringValue("ad_skip_date", DateUtil.getDateYMD());
        if (!isEntered) {
            return Observable.create(e -> e.onNext(new Banner()));
        } else {
            // On the same day, counts 1 to 3 fetch the ad and 4 or more get an empty Banner. On a
            // new day the count resets to 1 and the ad is fetched, e.g. a stored count of 5 from
            // yesterday becomes 1. This method reads ad_skip_date but does not write it.
            if (DateUtil.getDateYMD().equals(skipDate)) {
                if (skipTime <= 3) {
                    return ApiClient.getInstance().createService(ApiService.class).getFullScreenAd();
                } else {
                    return Observable.create(e -> e.onNext(new Banner()));
                }
            } else {
                SpUtil.getInstance().saveIntToSp("ad_skip_time", 1);
                return ApiClient.getInstance().createService(ApiService.class).getFullScreenAd();
            }
        }
    }
}
