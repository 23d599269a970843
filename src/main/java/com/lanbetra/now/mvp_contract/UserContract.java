/*
 * Declares a parameterless user-center request whose result reaches the view as a User.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.User;

public interface UserContract {

    interface IUserPresenter {
        void getUserCenter();
    }

    interface IUserView extends BaseMvpView {
        void userInfo(User userInfo);
    }
}
