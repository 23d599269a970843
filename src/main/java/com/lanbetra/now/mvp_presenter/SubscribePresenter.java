/*
 * Feeds the membership subscription screen with two pieces of data. One is the member's
 * user-center info, fetched through UserMgr with a callback. The other is a banner ad requested
 * from the API with the argument "member".
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MemberBean;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.SubscribeContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

/**
 * 会员订阅presenter
 */
public class SubscribePresenter extends MvpBasePresenter<SubscribeContract.ISubscribeView> implements SubscribeContract.ISubscribePresenter {

    @Override
    public void getSubscribeInfo() {
        UserMgr.getInstance().getUserCenter(new BaseCallBack<BaseResult<MemberBean>>() {
            @Override
            public void onSuc(BaseResult<MemberBean> memberBeanBaseResult) {
                // The callback can arrive after the view has detached, so mView is checked first.
                if (mView != null) {
                    getView().subscribeInfoView(memberBeanBaseResult.getResult());
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    // Failure is reported as null rather than as a message, so the view must
                    // handle a missing MemberBean.
                    getView().subscribeInfoView(null);
                }
            }
        });
    }

    @Override
    public void getSubscribeAdInfo() {
        // Unlike getSubscribeInfo, this method calls getView() without a null check, so the view
        // must be attached when it is called.
        ApiClient.getInstance().createService(ApiService.class)
                .getBannerAd("member")
                .compose(RxSchedulers.<BaseResult<AlterBean>>compose())
                .compose(getView().<BaseResult<AlterBean>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<AlterBean>>() {
                    // There is no onFailure override here, so a failed ad request reaches the view
                    // with no callback at all.
                    @Override
                    public void onSuccess(BaseResult<AlterBean> result) {
                        getView().subscribeAdInfoView(result.getResult());
                    }
                });
    }
}
