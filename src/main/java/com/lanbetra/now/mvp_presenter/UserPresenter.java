/*
 * Refreshes the signed-in user's profile from the API, passing the argument 1. On success it
 * stores the user app-wide and in the local user DAO, then shows it in the view. On failure the
 * view receives null.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.UserContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

/**
 * 用户中心presenter
 */
public class UserPresenter extends MvpBasePresenter<UserContract.IUserView> implements UserContract.IUserPresenter {
    @Override
    public void getUserCenter() {
        ApiClient.getInstance().createService(ApiService.class)
                .getUserCenterInfo(1)
                .compose(RxSchedulers.<BaseResult<User>>compose())
                .subscribe(new BaseObserver<BaseResult<User>>() {
                    @Override
                    public void onSuccess(BaseResult<User> result) {
                        // A null response changes nothing and does not notify the view.
                        if (result != null) {
                            User user = result.getResult();
                            // The app-wide user and the stored copy are updated even when the view
                            // has detached, so later readers still see the fresh profile.
                            MyApplication.getInstance().setUser(user);
                            UserMgr.getInstance().getUserDao().replace(user);
                            if (mView != null) {
                                getView().userInfo(user);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(null);
                        if (mView != null) {
                            // Null tells the view that loading failed, the same way
                            // SubscribePresenter signals failure.
                            getView().userInfo(null);
                        }
                    }
                });
    }
}
