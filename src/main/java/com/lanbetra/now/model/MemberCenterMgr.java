/*
 * Implements the member centre calls as a lazily created singleton that forwards each request to
 * the server and reports through BaseCallBack. Most methods use Retrofit enqueue. They turn an
 * error body into a message through ApiResult.getErrorMsg and fall back to the HTTP message. The
 * testing order instead uses an Rx stream with RxSchedulers and BaseObserver. The coin balance is
 * shared state: getUserCoin saves it with setCoinCount, and getCoinCount reads preferences with
 * the field as the default. Purchase logs are delegated to OrderProductMgr.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.Member;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.PayPice;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.ApiServiceTesting;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.SpUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberCenterMgr implements MemberCenterIml {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile MemberCenterMgr instance;

    public static MemberCenterMgr getInstance() {
        if (null == instance) {
            synchronized (MemberCenterMgr.class) {
                if (null == instance) {
                    instance = new MemberCenterMgr();
                }
            }
        }
        return instance;
    }

    /**
     * In-memory copy of the balance, passed as the default value when reading preferences.
     */
    float coinCount;

    /**
     * Writes the field and the preference together, so getCoinCount returns this value whichever
     * source it ends up using.
     */
    public void setCoinCount(float coinCount) {
        this.coinCount = coinCount;
        SpUtil.getInstance().saveFloatToSp("user_coin_count", coinCount);
    }


    /**
     * The stored preference takes priority over the field. For example, in a fresh process with 30
     * stored, this returns 30 even though the field is still 0.
     */
    public float getCoinCount() {
        return SpUtil.getInstance().getFloatValue("user_coin_count", coinCount);
    }

    /**
     * 获取成长币列表
     *
     * @param callback
     */
    @Override
    public void getCoinList(final BaseCallBack callback) {
        // The callback is used without a null check, so callers must pass one. An error body that
        // does not parse into an ErrorResult reports the response message.
        ApiClient.getInstance().createService(ApiService.class).getCoinList(ChannelUtils.getChannel()).enqueue(new Callback<List<Coin>>() {
            @Override
            public void onResponse(Call<List<Coin>> call, Response<List<Coin>> response) {
                if (response.isSuccessful())
                    callback.onSuc(response.body());
                else {
                    ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                    if (errorMsg != null)
                        callback.onFail(errorMsg.getMessage());
                    else
                        callback.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<List<Coin>> call, Throwable t) {
                // Transport failures pass the throwable's message, which can be null.
                callback.onFail(t.getMessage());
            }
        });
    }

    /**
     * 获取用户当前成长币
     *
     * @param callback
     */
    @Override
    public void getUserCoin(final BaseCallBack callback) {
        ApiClient.getInstance().createService(ApiService.class).getUserCoin().enqueue(new Callback<Member>() {
            @Override
            public void onResponse(Call<Member> call, Response<Member> response) {
                // The cached coin count is updated before the callback runs. A non-2xx response
                // reports the response message.
                if (response.isSuccessful() && response != null) {
                    // A null body skips the balance update but is still passed to onSuc.
                    Member member = response.body();
                    if (member != null)
                        MemberCenterMgr.getInstance().setCoinCount(member.getCoin_count());
                    if (callback != null)
                        callback.onSuc(response.body());
                } else if (callback != null) {
                    callback.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<Member> call, Throwable t) {
                // Transport failures give an empty message here, whereas the other enqueue methods
                // in this class pass the throwable's message.
                if (callback != null)
                    callback.onFail("");
            }
        });
    }

    /**
     * 使用成长币购买课程
     *
     * @param course_id
     * @param pay_type
     * @param stuff
     * @param callback
     */
    @Override
    public void doBuyCourseByCoin(int course_id, String pay_type, String stuff, final BaseCallBack callback) {
        ApiClient.getInstance().createService(ApiService.class).getCourseByCoin(course_id, pay_type, stuff, ConsCommon.PLATFORM).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                // There is no null check in this method, so callback must be non-null.
                if (response.isSuccessful())
                    callback.onSuc(response.body());
                else {
                    ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                    if (errorMsg != null) {
                        // Error code 3000 is passed as the string "3000" instead of the server
                        // message, which lets the caller tell this case apart. Other parsed errors
                        // pass their message.
                        if (errorMsg.getError_code() == 3000) {
                            callback.onFail(errorMsg.getError_code() + "");
                        } else {
                            callback.onFail(errorMsg.getMessage());
                        }
                    } else {
                        callback.onFail(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                // Transport failures pass the throwable's message.
                callback.onFail(t.getMessage());
            }
        });
    }

    /**
     * 生成成长币购买订单
     *
     * @param coin_product_id
     * @param pay_type
     * @param stuff
     * @param callback
     */
    @Override
    public void doCreateOrderByCoin(int coin_product_id, String pay_type, String stuff, final BaseCallBack callback) {
        // Same contract as getCoinList: a non-null callback is required, and an unparsed error body
        // reports the response message.
        ApiClient.getInstance().createService(ApiService.class).createCoinOrder(coin_product_id, pay_type, stuff, ConsCommon.PLATFORM).enqueue(new Callback<OrderCoin>() {
            @Override
            public void onResponse(Call<OrderCoin> call, Response<OrderCoin> response) {
                if (response.isSuccessful())
                    callback.onSuc(response.body());
                else {
                    ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                    if (errorMsg != null)
                        callback.onFail(errorMsg.getMessage());
                    else
                        callback.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderCoin> call, Throwable t) {
                callback.onFail(t.getMessage());
            }
        });
    }

    /**
     * 生成测评订单
     *
     * @param el_id
     * @param callBack
     */
    @Override
    public void doCreateOrderByTesting(int el_id, final BaseCallBack callBack) {
        // Uses ApiServiceTesting and an Rx stream, where BaseObserver splits outcomes into
        // onSuccess and onFailure. A non-null callBack is required.
        ApiClient.getInstance().createService(ApiServiceTesting.class).createTestingOrder(el_id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<OrderCoin>>() {
                    @Override
                    public void onSuccess(BaseResult<OrderCoin> baseObjectResult) {
                        // A delivered result still counts as failure when isSuccess is false, and
                        // the server's msg is passed on.
                        if (baseObjectResult.isSuccess()) {
                            callBack.onSuc(baseObjectResult.getResult());
                        } else {
                            callBack.onFail(baseObjectResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // BaseObserver's own failure handling runs before the caller is notified.
                        super.onFailure(s);
                        callBack.onFail(s);
                    }
                });
    }

    /**
     * 生成课程购买订单
     *
     * @param course_id
     * @param stuff
     * @param callBack
     */
    @Override
    public void doCreateOrderByCourse(int course_id, String stuff, final BaseCallBack callBack) {
        // A non-null callBack is required. An error body that does not parse reports the response
        // message.
        ApiClient.getInstance().createService(ApiService.class).createCourseOrder(course_id, stuff, ConsCommon.PLATFORM).
                enqueue(new Callback<OrderCoin>() {
                    @Override
                    public void onResponse(Call<OrderCoin> call, Response<OrderCoin> response) {
                        if (response.isSuccessful()) {
                            callBack.onSuc(response.body());
                        } else {
                            ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null)
                                callBack.onFail(errorMsg.getMessage());
                            else
                                callBack.onFail(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderCoin> call, Throwable t) {
                        // Transport failures pass the throwable's message.
                        callBack.onFail(t.getMessage());
                    }
                });
    }

    /**
     * 结算订单金额
     *
     * @param couponId
     * @param payType
     * @param channel
     * @param productId
     * @param orderCode
     * @param callBack
     */
    @Override
    public void doSettlementCoinPayMoney(String couponId, String payType,String channel, String productId, String orderCode, final BaseCallBack callBack) {
        ApiClient.getInstance().createService(ApiService.class).settlementCoinMoney(couponId, payType,channel, productId, orderCode).enqueue(new Callback<PayPice>() {
            @Override
            public void onResponse(Call<PayPice> call, Response<PayPice> response) {
                if (response.isSuccessful()) {
                    // Only the pay price is passed on success, not the whole PayPice body. A 2xx
                    // reply must carry a body, and callBack must be non-null.
                    callBack.onSuc(response.body().getPay_price());
                } else {
                    ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                    if (errorMsg != null)
                        callBack.onFail(errorMsg.getMessage());
                    else
                        callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<PayPice> call, Throwable t) {
                callBack.onFail(t.getMessage());
            }
        });
    }

    /**
     * 获取用户购买日志信息
     *
     * @param isRefresh
     * @param back
     */
    @Override
    public void getPayCourseLog(boolean isRefresh, BaseCallBack back) {
        // Delegates to OrderProductMgr, so isRefresh and the callback follow that class's
        // handling.
        OrderProductMgr.getInstance().getAllOrderProductService(isRefresh, back);
    }
}
