/*
 * Declares the view callbacks and the presenter requests for a recommendation page. The presenter
 * fetches recommended content and banners, and the view receives the lists or a failure message.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.FoundDataBean;

import java.util.List;

/**
 * package:com.lanbetra.now.mvp_contract
 */
public interface FoundRecomContract {
    interface IFoundRecomView extends BaseMvpView {
        void foundRecommendView(List<FoundDataBean> foundRecomCourse);

        void foundBannerSuccess(List<Banner> banners);

        /**
         * Failure carries only the error text, not a banner list.
         */
        void foundBannerFailed(String result);
    }
    interface IFoundRecomPresenter {
        //获取推荐版块内容
        void getFoundRecommendData();

        //获取发现页面Banner
        void getFoundBanner(boolean isHomeVip,String typeId);
    }
}
