/*
 * Looks up a product by its string id, and the view gets a Subscribe object together with a
 * separate price string.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Subscribe;

public interface FirstPurchaseContract {
    interface IFirstPurchasePresenter {
        void getFirstPurchaseProduct(String product_id);
    }
    interface IFirstPurchaseView extends BaseMvpView {
        void showFirstPurchaseProduct(Subscribe subscribe, String price);
    }

}
