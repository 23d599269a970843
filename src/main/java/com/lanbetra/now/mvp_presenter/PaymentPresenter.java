/*
 * Asks CoinManager for the price to pay for a product and shows it on the view, skipping the view
 * if it has been detached; errors produce no view update.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.mvp_contract.PaymentContract;
import com.lanbetra.now.net.HttpCallback;

public class PaymentPresenter extends MvpBasePresenter<PaymentContract.IPaymentView> implements PaymentContract.IPaymentPresenter {
    @Override
    public void submitPayment(String productId,String  token,String productType,String platform,PromotionCode promotionCode) {
        // A missing promotion code is sent as an empty string, so getPayPrice always receives a
        // non-null code.
        CoinManager.getInstance().getPayPrice(productId,token,productType,platform,promotionCode==null?"":promotionCode.getCode(), new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (null!= getView()){
                    // The untyped callback result is cast to Float, so a result of any other type
                    // throws ClassCastException here.
                    getView().showPrice((Float) result);
                }

            }

            @Override
            public void onError(String errorMessage) {

            }
        });

    }

}
