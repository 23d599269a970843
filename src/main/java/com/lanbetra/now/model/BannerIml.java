/*
 * Declares two banner sources: getBanner reports a site's banners to a callback, and
 * getFullScreenAd returns an Observable.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.net.BaseCallBack;

import io.reactivex.Observable;

public interface BannerIml {

    /**
     * 获取banner
     */
    void getBanner(boolean isRefresh, String bannerSite, BaseCallBack baseCallBack);

    /**
     * 获取闪屏广告数据
     */
    Observable<Banner> getFullScreenAd();
}
