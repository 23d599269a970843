/*
 * Contract of the payment screen: the presenter submits a payment for a product, token, product
 * type, platform and promotion code, and the view shows the price due.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PromotionCode;

public interface PaymentContract {

    interface IPaymentView extends BaseMvpView {
        /**
         * 应付价格
         */
        void showPrice(float price);
    }

    interface IPaymentPresenter {
        void submitPayment(String productId,String  token,String productType,String platform,PromotionCode promotionCode);


    }
}
