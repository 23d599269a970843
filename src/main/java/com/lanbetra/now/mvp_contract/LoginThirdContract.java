/*
 * Passes an AuthorResult to a login call, and unlike most contracts here its view does not extend
 * BaseMvpView, so it declares only the one boolean callback.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.now.share.AuthorResult;

public interface LoginThirdContract {
    interface ILoginThirdPresenter {
        void thirdLogin(AuthorResult authorResult);
    }

    interface ILoginThirdView {
        void thirdLoginView(boolean isSuccess);
    }

}
