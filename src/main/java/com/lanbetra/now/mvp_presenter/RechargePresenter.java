/*
 * Loads the coin options from CoinManager and shows them on the view, or shows the error text
 * through the view's recharge-result method. Both branches skip the view if it has been detached.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.mvp_contract.RechargeContact;
import com.lanbetra.now.net.HttpCallback;

import java.util.List;

public class RechargePresenter extends MvpBasePresenter<RechargeContact.IRechargeView> implements RechargeContact.IRechargePresenter {
    @Override
    public void loadCoins() {
        CoinManager.getInstance().getCoins(new HttpCallback<List<Coin>>() {
            @Override
            public void onError(String errorMessage) {
                if (null!= getView()){
                    // A load error is shown through showRechargeResult, the same view method that
                    // presents recharge outcomes.
                    getView().showRechargeResult(errorMessage);
                }
            }

            @Override
            public void onSuccess(List<Coin> result) {
                if (null!= getView()) {
                    getView().showCoins(result);
                }
            }
        });

    }
}
