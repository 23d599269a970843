/*
 * Sends a code to a phone number for a given type string, then sends the phone, the code and a
 * country code to getAccessToken. Each step has its own success and failure callbacks, and the
 * failures carry a message.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface VerifyContract {
    interface IVerifyPresenter {
        void sendVerifyCode(String phone, String type);
        void getAccessToken(String phone, String verifyCode , String country_code);
    }

    interface IVerifyView extends BaseMvpView {
        void sendVerifyCodeSuccessView();

        void sendVerifyCodeFailView(String msg);

        void loginSuccessView();

        void loginFailView(String msg);
    }

}
