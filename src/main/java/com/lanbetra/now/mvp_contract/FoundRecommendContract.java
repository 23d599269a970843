/*
 * Declares two independent loads, a banner list chosen by a position string and a FoundDataBean
 * list, each with a loading flag, and only the banner load has a failure callback.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.FoundDataBean;

import java.util.List;

public interface FoundRecommendContract {
    interface IFoundRecommendPresenter {
        void getFoundBanner(String position, boolean showLoading);
        void getFoundRecommendData(boolean showLoading);
    }

    interface IFoundRecommendView extends BaseMvpView {
        void foundBannerSuccess(List<Banner> data);
        void foundBannerFailed(String msg);

        void foundRecommendView(List<FoundDataBean> data);
    }
}
