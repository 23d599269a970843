/*
 * Requests the first-purchase product for a given mode and hands the product back to the view
 * together with that same mode.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.mvp_contract.FirstPurchaseContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;

public class FirstPurchasePresenter  extends MvpBasePresenter<FirstPurchaseContract.IFirstPurchaseView> implements FirstPurchaseContract.IFirstPurchasePresenter {

    @Override
    public void getFirstPurchaseProduct(final String mode) {
        ApiClient.getInstance().createService(ApiService.class).getFirstPurchase(mode)
                .compose(RxSchedulers.<BaseResult<Subscribe>>compose())
                .subscribe(new BaseObserver<BaseResult<Subscribe>>() {

                    @Override
                    public void onSuccess(BaseResult<Subscribe> subscribeBaseResult) {
                        // The view may have detached during the request, in which case the result
                        // is dropped. A null response is also ignored, but a response whose
                        // product is null is still passed on.
                        if (mView==null){
                            return;
                        }
                        if(subscribeBaseResult != null ){
                            mView.showFirstPurchaseProduct(subscribeBaseResult.getResult(),mode);
                        }
                    }
                });
    }

}
