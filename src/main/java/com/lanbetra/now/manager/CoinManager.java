/*
 * Sends coin and order requests to the app's API and turns each answer into an HttpCallback
 * onSuccess or onError call. Retrofit Call methods are enqueued and read the HTTP status and the
 * parsed error body themselves. The Observable methods rely on BaseObserver and check the
 * BaseResult success flag. The manager holds no state beyond its shared instance, and loading
 * order products is handed to OrderManager.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.PayPice;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.OrderService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinManager {

    private static volatile CoinManager instance;

    /**
     * Double-checked locking on the volatile field yields one shared instance even when first
     * called from several threads.
     */
    public static CoinManager getInstance() {
        if (instance == null) {
            synchronized (CoinManager.class) {
                if (instance == null) {
                    instance = new CoinManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates a product order with platform "android". An error body that cannot be parsed reports
     * the response message.
     */
    public void submitFeedback(int productId, String version, String notify, final HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .createDiyUrl(productId, version, notify, "android")
                .enqueue(new Callback<ApiResult>() {
                    @Override
                    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {

                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            ApiResult.ErrorMsg errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null) {
                                // Error code 3000 is passed as the text "3000" rather than its
                                // message, so a caller can tell this case apart; any other code
                                // reports the server message.
                                if (errorMsg.getCode() == 3000) {
                                    callback.onError("" + errorMsg.getCode());
                                } else {
                                    callback.onError(errorMsg.getMessage());
                                }
                            } else {
                                callback.onError(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResult> call, Throwable t) {
                        // Network or conversion failures report the throwable's message, which may
                        // be null.
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Looks up the order by id and passes its OrderCoin result on success, or the result's message
     * when the server flags failure.
     */
    public void queryOrder(int orderId, final HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(OrderService.class)
                .orderTesting(orderId)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<OrderCoin>>() {

                    // An alert reported by BaseObserver still goes through its own handling first,
                    // and then reaches the caller as an error.
                    @Override
                    public void showMessage(String alert) {
                        super.showMessage(alert);
                        callback.onError(alert);
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderCoin> result) {
                        // The HTTP call itself succeeded either way; only the result's success
                        // flag decides the branch.
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getResult());
                        } else {
                            callback.onError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * On success only pay_price from the body is passed on. An unparsable error body reports the
     * response message.
     */
    public void getPayPrice(String outTradePrice, String coinProductId, String paySource, String payKey, String payPwd, final HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .settleCoinPayment(outTradePrice, coinProductId, paySource, payKey, payPwd)
                .enqueue(new Callback<PayPice>() {
                    @Override
                    public void onResponse(Call<PayPice> call, Response<PayPice> response) {

                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getPay_price());
                        } else {
                            // Handles the error body the same way as order creation, but without
                            // the special case for code 3000.
                            ApiResult.ErrorMsg errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null) {
                                callback.onError(errorMsg.getMessage());
                            } else {
                                callback.onError(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PayPice> call, Throwable t) {
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * Passes the coin list on success. A result whose success flag is false calls neither
     * onSuccess nor onError, so the caller hears nothing in that case; only alerts from
     * BaseObserver become errors.
     */
    public void getCoins(final HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getCoinList()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<List<Coin>>>() {
                    @Override
                    public void showMessage(String alert) {
                        super.showMessage(alert);
                        callback.onError(alert);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<Coin>> result) {
                        if (result.isSuccess()) {
                            callback.onSuccess(result.getResult());
                        }
                    }
                });
    }

    /**
     * Delegates to OrderManager, which replaces the locally stored product list and posts an event
     * after saving when notify is true.
     */
    public void loadOrderProducts(boolean notify, HttpCallback callback){
        OrderManager.getInstance().fetchOrderProducts(notify, callback);
    }

}
