/*
 * Presenter for the third-party login view, with a single login method that receives an
 * authorization result.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.mvp_contract.LoginThirdContract;
import com.lanbetra.now.share.AuthorResult;

public class LoginThirdPresenter extends MvpBasePresenter<LoginThirdContract.ILoginThirdView> implements LoginThirdContract.ILoginThirdPresenter {

    @Override
    public void thirdLogin(AuthorResult authorResult) {
    }

}
