/*
 * Confirms Huawei in-app purchases with the app's server, then finishes them through the HMS IAP
 * client. Failed receipts are uploaded for logging and then finished as failed purchases. Purchase
 * status checks are answered by OrderManager's cached product table.
 */
package com.lanbetra.now.manager;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.hms.pay.HmsPayUtils;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetryWithDelay;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

public class PurchaseManager {
    public static volatile PurchaseManager instance;

    public static PurchaseManager getInstance() {
        if (instance == null) {
            synchronized (PurchaseManager.class) {
                if (instance == null) {
                    instance = new PurchaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Answered from OrderManager's cached table, not from the server.
     */
    public boolean isPurchased(int productId) {
        return OrderManager.getInstance().isPurchased(productId);
    }

    public void verifyReceipt(boolean sigaturesOk, String productId, String token, String receipt, final HttpCallback callback) {
        // The check call is retried through RetryWithDelay(3, 3000) before any answer reaches the
        // observer.
        RetrofitClient.getInstance()
                .createService(OrderApi.class)
                .checkSubscription(sigaturesOk, productId, token, receipt)
                .retryWhen(new RetryWithDelay(3, 3000))
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // A null result or a false verdict ends here silently: no callback is made
                        // and the purchase is not finished.
                        if (result == null || !result.getResult()) {
                            return;
                        }
                        if (callback != null) {
                            // The whole BaseResult is passed on, not just its Boolean.
                            callback.onSuccess(result);
                        }

                        // The purchase is finished with its token only after the server has
                        // confirmed it and the caller has been told.
                        IapClient iapClient = Iap.getIapClient(MyApplication.getInstance());
                        HmsPayUtils.finishPurchase(iapClient, token);
                    }
                });
    }

    public void uploadFailedReceipt(String inAppData) {
        RetrofitClient.getInstance()
                .createService(OrderApi.class)
                .uploadErrorLogs("receipt_upload_android_failure", inAppData)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void showMessage(String alert) {
                        super.showMessage(alert);
                    }

                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // The failed purchase is finished only once the upload succeeds, using the
                        // same inAppData that was uploaded.
                        IapClient iapClient = Iap.getIapClient(MyApplication.getInstance());
                        HmsPayUtils.finishFailedPurchase(iapClient, inAppData);
                    }
                });
    }
}
