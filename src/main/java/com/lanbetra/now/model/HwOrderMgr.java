/*
 * Keeps a pending purchase verifiable across app restarts. The product id and purchase token are
 * saved in shared preferences and sent to the server for checking. They are removed only once the
 * server confirms the order. doTwiceCheckHmOrder replays the check from the stored pair without a
 * callback, so an order whose earlier check did not confirm can be verified later.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.SpUtil;

public class HwOrderMgr {

    /**
     * Public and volatile. Volatile lets the double-checked lock in getInstance publish a fully
     * constructed instance.
     */
    public static volatile HwOrderMgr mInstance;

    public static HwOrderMgr getInstance() {
        if (mInstance == null) {
            synchronized (HwOrderMgr.class) {
                if (mInstance == null) {
                    mInstance = new HwOrderMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * 移除缓存支付参数
     */
    private void removeHwPayOrder() {
        SpUtil.getInstance().removeValue("hua_wei_product_Id");
        SpUtil.getInstance().removeValue("hua_wei_purchase_token");
    }

    /**
     * 缓存华为支付订单
     *
     * @param productId
     * @param purchaseToken
     */
    public void saveHmPayOrder(String productId, String purchaseToken) {
        SpUtil.getInstance().saveStringToSp("hua_wei_product_Id", productId);
        SpUtil.getInstance().saveStringToSp("hua_wei_purchase_token", purchaseToken);
    }

    /**
     * 用缓存的支付参数再次校验华为支付订单
     */
    public void doTwiceCheckHmOrder() {
        // Both stored values must be present; if either is missing or empty, nothing is sent.
        String product_Id = SpUtil.getInstance().getString("hua_wei_product_Id");
        String purchase_token = SpUtil.getInstance().getString("hua_wei_purchase_token");
        if (TextUtils.isEmpty(product_Id) || TextUtils.isEmpty(purchase_token)) {
            return;
        }
        // No callback is passed, because only the clearing of the cached pair on success matters
        // here.
        checkHuaWeiOrder(product_Id, purchase_token, null);
    }


    /**
     * 校验华为支付订单，成功后移除缓存支付参数
     *
     * @param productId     商品id
     * @param purchaseToken 购买凭证
     */
    public void checkHuaWeiOrder(String productId, String purchaseToken, BaseCallBack callBack) {
        // Threading comes from RxSchedulers.compose. Only onSuccess is overridden, so failures
        // fall to BaseObserver's handling and the cached pair stays for a later retry.
        ApiClient.getInstance().createService(ApiService.class).syncCheckHmsOrder(productId, purchaseToken)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> booleanBaseResult) {
                        if (booleanBaseResult != null) {
                            // Only a true result notifies the caller and clears the cache. A false
                            // result leaves the stored pair for another check and does not call
                            // the callback.
                            if (booleanBaseResult.getResult()) {
                                if (callBack != null) {
                                    callBack.onSuc(booleanBaseResult);
                                }
                                removeHwPayOrder();
                            }
                        }
                    }
                });
    }
}
