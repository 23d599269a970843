/*
 * Declares two parameterless requests, one giving an AlterBean and one a MemberBean, each
 * delivered through its own view callback.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.MemberBean;

public interface SubscribeContract {
    interface ISubscribePresenter {
        void getSubscribeAdInfo();
        void getSubscribeInfo();
    }
    interface ISubscribeView extends BaseMvpView {
        void subscribeAdInfoView(AlterBean alterBean);
        void subscribeInfoView(MemberBean memberBean);
    }

}
