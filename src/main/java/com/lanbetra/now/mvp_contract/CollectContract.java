/*
 * Declares two paged requests and a view with three outcomes: a Collection, a CollectEntity list,
 * or a failure callback that takes no arguments.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.Collection;

import java.util.List;

public interface CollectContract {
    interface ICollectPresenter {
        /**
         * Both requests take a page number and a showLoading flag, so paging and the loading
         * indicator are chosen per call.
         */
        void getCollect(int page,boolean showLoading);

        void getCollectTrackAndCourse(int page,boolean showLoading);
    }

    interface ICollectView extends BaseMvpView {
        void collectDataView(Collection data);

        void collectTrackAndCourseData(List<CollectEntity> datas);

        void collectDataFailView();
    }
}
