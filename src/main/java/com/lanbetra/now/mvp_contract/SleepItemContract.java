/*
 * Requests one page of items for a category, passing both the SleepCategory object and a separate
 * int id plus a pull-to-refresh flag. The view gets SleepData or a failure message string.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.bean.SleepData;

public interface SleepItemContract {

    interface ISleepItemPresenter {
        void getCategoryItem(SleepCategory sleepCategory,
                             int sleepCategoryId, int page,
                             boolean isPullToRefresh);
    }

    interface ISleepItemView extends BaseMvpView {

        void categoryItemData(SleepData data);

        void categoryItemDataFail(String msg);

    }
}
