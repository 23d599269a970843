/*
 * Declares only a view interface, with success callbacks for a DayMindfulness, a Banner list and a
 * MedTypeData, and untyped Object failure callbacks for the last two.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.MedTypeData;

import java.util.List;

public interface MedRecommendContract {

    interface IMedRecomView extends BaseMvpView {
        void showDayMindfulData(DayMindfulness day);

        void showBannerData(List<Banner> data);

        void showRecommendData(MedTypeData data);

        void showRecommendDataFailed(Object error);

        void showBannerDataFailed(Object error);

    }
}
