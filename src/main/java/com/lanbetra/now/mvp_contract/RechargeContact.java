/*
 * MVP contract for recharging; the view shows the coin options, then a URL string as the recharge
 * result.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Coin;

import java.util.List;

public interface RechargeContact {

    interface IRechargeView extends BaseMvpView {
        void showCoins(List<Coin> rechargeTypes);

        void showRechargeResult(String url);
    }

    interface IRechargePresenter {
        void loadCoins();


    }

}
