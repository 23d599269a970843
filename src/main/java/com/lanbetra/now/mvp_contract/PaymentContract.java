package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface PaymentContract {

    interface IPaymentView extends BaseMvpView {
        /**
         * 应付价格
         */
        void showPrice(float price);
    }

    interface IPaymentPresenter {

    }
}
