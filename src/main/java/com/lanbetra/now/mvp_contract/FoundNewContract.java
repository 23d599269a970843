/*
 * Loads a list of FoundTopTypeBean entries, and the view has separate success and failure
 * callbacks, the failure one carrying a message string.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.FoundTopTypeBean;

import java.util.List;

public interface FoundNewContract {
    interface IFoundNewPresenter {
        void getFoundTopType();
    }

    interface IFoundNewView extends BaseMvpView {
        void foundTopDataSuccessView(List<FoundTopTypeBean> foundTopTypeBeans);
        void foundTopDataFailView(String msg);
    }
}
