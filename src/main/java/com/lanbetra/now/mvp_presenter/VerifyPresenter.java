/*
 * Handles phone verification. sendVerifyCode builds the phone string from a country code and the
 * number, then asks the API to send an SMS code. getAccessToken hands the phone number, uuid and
 * code to LoginCenter and maps the callback to the view's success or failure method.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.mvp_contract.VerifyContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.observers.DefaultObserver;

public class VerifyPresenter extends MvpBasePresenter<VerifyContract.IVerifyView> implements VerifyContract.IVerifyPresenter {
    @Override
    public void sendVerifyCode(String countryCode, String code) {
        // countryCode must not be null. With "+86" the number is sent alone. "+1" with number
        // 5551234 becomes "1 5551234". A code with no "+", such as "44", is joined with no space,
        // giving "445551234".
        if (countryCode.equals("+86")) {
            countryCode = "";
        } else if (countryCode.contains("+")) {
            countryCode = countryCode.replace("+", "");
            countryCode += " ";
        }
        countryCode += code;
        ApiClient.getInstance().createService(ApiService.class)
                .sendSmsCode(countryCode)
                .compose(RxSchedulers.<ApiResult>compose())
                .subscribe(new DefaultObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult result) {
                        // A null result or a detached view means nothing is shown.
                        if (result == null || getView() == null) {
                            return;
                        }
                        if (result.isSuccess()) {
                            getView().sendVerifyCodeSuccessView();
                        } else {
                            // A request the server rejects shows the server's message, while
                            // transport errors below show fixed text.
                            getView().sendVerifyCodeFailView(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().sendVerifyCodeFailView("获取验证码失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getAccessToken(String phone, String uuid, String code) {
        // The login result arrives only through this callback, and the view is checked on each
        // path because it may have detached by then.
        LoginCenter.getInstance().doLogin(false, phone, uuid, code, 0, new BaseCallBack<Object>() {
            @Override
            public void onSuc(Object o) {
                if (getView() != null) {
                    getView().loginSuccessView();
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    getView().loginFailView(msg);
                }
            }
        });
    }
}
