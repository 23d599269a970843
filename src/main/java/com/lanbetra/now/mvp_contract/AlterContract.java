/*
 * Pairs a request taking a show_on string with a view callback that gets an AlterBean and a
 * show_on string back.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.AlterBean;

public interface AlterContract {

    interface IAlterPresenter {
        void getAlterInfo(String show_on);
    }

    interface IAlterInfoView extends BaseMvpView {
        void alterInfo(AlterBean alterBean, String show_on);
    }

}
