/*
 * Requests a token without parameters and delivers it to the view as a YouzanToken.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.YouzanToken;

public interface YouZanContract {

    interface IYouZanPresenter {
        void getYouZanToken();
    }

    interface IYouZanView extends BaseMvpView {
        void youZanTokenData(YouzanToken data);
    }
}
