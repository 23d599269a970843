/*
 * Couples Huawei IAP product and ownership types with the app's own order creation and checking.
 * The view gets ProductInfo lists, OwnedPurchasesResult updates, created PayOrders, and a check
 * outcome with an error message. A generic single-method result callback is declared here as well.
 */
package com.lanbetra.now.mvp_contract;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PayOrder;

import java.util.List;

public interface SubscribeAutoContract {

    interface IAutoSubscribePresenter {
        /**
         * Takes the product ids to load as a list of strings.
         */
        void load(List<String> skuIds);
        /** 获取最新数据 **/
        void refreshSubscription();

        /**
         * buy takes a PayOrder, the same type that subAutoOderView hands to the view once an order
         * is created.
         */
        void buy(PayOrder order);

        /**
         * 调华为方法
         */
        void showSubscription(String id);

        /** 订阅订单创建 **/
        void createSubOrder(String product_id, String price, String price_currency, String pcurrency_symbol, int autoFlag);

        /** 订阅订单校验 **/
        void syncAutoCheckOrder(String oci, String h, String productId);

    }

    interface IAutoSubscribeView extends BaseMvpView {
        void subAutoOderView(PayOrder order);//订阅订单创建

        void subAutoOrderCheckView(boolean checkSuccess, String errMsg);//订阅订单校验

        //获取商品数据
        void showProducts(List<ProductInfo> data);

        /**更新本地的商品数据**/
        void updateProductStatus(OwnedPurchasesResult data);

    }

    /**
     * ResultCallback has a single abstract method, so it can be given as a lambda and typed to any
     * result T.
     */
    interface ResultCallback<T> {
        public void onResult(T data);
    }


}
