/*
 * Fetches sleep categories without parameters, and the view gets them as a SleepCategory list.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.SleepCategory;

import java.util.List;

public interface SleepContract {
    interface ISleepPresenter {
        void getSleepCategory();
    }

    interface ISleepView extends BaseMvpView {
        void sleepCategoryData(List<SleepCategory> datas);
    }

}
