/*
 * Declares a parameterless version check whose result reaches the view as a Version object.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Version;

public interface VersionContract {
    interface IVersionPresenter {
        /** 版本检测更新 **/
        void checkVersion();

    }

    interface IVersionView extends BaseMvpView {
        void checkVersionView(Version data);

    }
}
