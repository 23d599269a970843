/*
 * Declares a parameterless device-count check whose result reaches the view as a
 * CheckDeviceEntity.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CheckDeviceEntity;

public interface WelcomeContract {

    interface IWelcomePresenter {
        void checkDeviceCount();
    }

    interface IWelcomeView extends BaseMvpView {
        void checkDeviceCountSuccess(CheckDeviceEntity data);
    }

}
