/*
 * Drives Xiaomi game-center login and payment through the MiCommplatform SDK, using one shared
 * instance. init registers the app credentials and, once the SDK reports the init code it waits
 * for, starts a login for the current activity. pay first makes sure an SDK login exists through
 * loginThenRun, then sends either a one-off purchase or a subscription built from the PayOrder.
 * The SDK's pay status comes back through MiPayProcessListener, which turns it into a
 * PaymentResult for the caller's PayCallback. Login ids are "mi" followed by the app user id, or
 * by a hash of the Android id when no user is logged in.
 */
package com.lanbetra.now.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.link.GlobalFlags;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ChannelUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.math.BigDecimal;

public class MiPayManager {

    private String miAppId = "YOUR_MI_APP_ID";
    private String miAppKey = "YOUR_MI_APP_KEY";

    /**
     * Holder idiom: INSTANCE is built once, on the first getInstance call, when the JVM
     * initialises this nested class.
     */
    private static class InstanceHolder {
        private static final MiPayManager INSTANCE = new MiPayManager();
    }

    public static MiPayManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void payUniPay(final Activity activity, final PayOrder order, final PayCallback payCallback) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        float fee = order.getPay_price();
        // The float goes through its decimal string, so 9.9 stays exactly 9.9 rather than its
        // binary approximation, and times 100 gives 990; intValue drops any fraction left, so
        // 9.999 becomes 999.9 and then 999.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(fee));
        BigDecimal divisor = new BigDecimal(Float.toString(100));
        int realFee = bigDecimal.multiply(divisor).intValue();
        miBuyInfo.setFeeValue(realFee);
        miBuyInfo.setPurchaseName(order.getOrder_title());
        miBuyInfo.setCpOrderId(order.getOrder_id());
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new MiPayProcessListener(payCallback, order));

    }


    private void paySubscribe(final Activity activity, final PayOrder order, final PayCallback payCallback) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setPurchaseName(order.getOrder_title());
        miBuyInfo.setQuantity(1);
        // getSubscribe() must not be null here; its in-app id is the product the SDK subscribes
        // to.
        miBuyInfo.setProductCode(order.getSubscribe().getIn_app_id());
        miBuyInfo.setCpOrderId(order.getOrder_id());
        MiCommplatform.getInstance().miSubscribe(activity, miBuyInfo, new MiPayProcessListener(payCallback, order));
    }


    /**
     * Turns each SDK pay status into a PaymentResult with code 0, 3 or 2 and hands it to the
     * callback together with the stored order. Statuses not listed get the default failure result.
     * The callback is used without a null check, so it must be non-null.
     */
    private static class MiPayProcessListener implements OnPayProcessListener {

        PayCallback callback;
        PayOrder order;

        public MiPayProcessListener(PayCallback callback, PayOrder order) {
            this.callback = callback;
            this.order = order;
        }

        @Override
        public void finishPayProcess(int statusCode, @Nullable String bundle) {
            PaymentResult result = new PaymentResult();
            switch (statusCode) {
                case -4206:
                case -4006:
                    result.setCode(0);
                    callback.onPayResult(order, result);
                    break;
                case -4205:
                case -4005:
                    result.setCode(3);
                    callback.onPayResult(order, result);
                    break;
                // The same result object is passed on both calls, so a caller that keeps the first
                // reference sees its message replaced by the second.
                case -4203:
                    result.setCode(2);
                    result.setMessage("已订阅");
                    callback.onPayResult(order, result);
                    // falls through: reported a second time as auto-subscribed
                case 3523:
                    result.setCode(2);
                    result.setMessage("您已经开通自动订阅");
                    callback.onPayResult(order, result);
                    break;
                case -1001:
                    result.setCode(2);
                    result.setMessage("点太快了,请休息一下");
                    callback.onPayResult(order, result);
                    break;
                default:
                    //支付失败
                    result.setCode(2);
                    result.setMessage("支付失败");
                    callback.onPayResult(order, result);
                    break;
            }
        }
    }

    /**
     * When the SDK already holds a login, reports -3007 with the cached account and shows no UI.
     * Otherwise it starts an SDK login and forwards whatever code that login returns. pay treats
     * only -3007 as success, so both paths rely on that code.
     */
    private void loginThenRun(Activity activity, String userId, final OnLoginProcessListener listener) {
        MiAccountInfo accountInfo = MiCommplatform.getInstance().getLoginInfo();
        if (accountInfo != null) {
            if (listener != null) {
                listener.finishLoginProcess(-3007, accountInfo);
            }
        } else {
            MiCommplatform.getInstance().miLogin(activity, (code, info) -> {
                if (listener != null) {
                    listener.finishLoginProcess(code, info);
                }
            }, 0, "mi_sdk", userId);
        }
    }

    public void login(Activity activity, OnLoginProcessListener listener) {
        MiCommplatform.getInstance().miLogin(activity, listener, 0, "mi_sdk", null);
    }

    /**
     * A null order returns without calling payCallback. A login code other than -3007 also stops
     * the flow without any callback.
     */
    public void pay(Activity activity, PayOrder order, PayCallback payCallback) {
        if (order == null) {
            return;
        }
        String loginId;
        if (UserManager.getInstance().isLogin()) {
            loginId = String.format("mi%s", UserManager.getInstance().getUserId());
        } else {
            String deviceId = DeviceInfo.getAndroidId();
            // With no Android id, the current time in milliseconds is hashed instead, so the id
            // changes on each call. hashCode can be negative, giving ids such as "mi-42".
            loginId = String.format("mi%s", (TextUtils.isEmpty(deviceId) ? String.valueOf(System.currentTimeMillis()) : deviceId).hashCode());
        }

        loginThenRun(activity, loginId, (code, info) -> {
            if (-3007 == code) {
                if (order.getSubscribe().isIs_sub()) {
                    paySubscribe(activity, order, payCallback);
                } else {
                    payUniPay(activity, order, payCallback);
                }
            }
        });
    }

    public void init(Context context) {
        MiAppInfo miAppInfo = new MiAppInfo();
        miAppInfo.setAppId(miAppId);
        miAppInfo.setAppKey(miAppKey);

        // Auto-login waits for the init callback with -2001. The activity is read from
        // ActivityStack at that moment, and autoLogin ignores a null or finishing one.
        MiCommplatform.Init(context, miAppInfo, (i, bundle) -> {
            if (i == -2001) {
                AppLogger.logErrorWithTag("mi", "mi init success");
                autoLogin(ActivityStack.getInstance().getCurrentActivity());
            }
        });
        //关闭或打开SDK在运行过程中弹出的提示MessageBox
        MiCommplatform.getInstance().setAlertDialogDisplay(GlobalFlags.enabled);
        //关闭或打开SDK在运行过程中弹出的提示Toast
        MiCommplatform.getInstance().setToastDisplay(GlobalFlags.enabled);
    }

    public void autoLogin(Activity activity) {
        // Skips the login when no usable activity exists, when there is no user info, or when the
        // build is not the Xiaomi channel.
        if (activity == null || activity.isFinishing() || UserManager.getInstance().getUserInfo() == null) {
            return;
        }

        boolean check = ChannelUtil.isXiaomi();
        if (!check) {
            return;
        }

        String loginId;
        if (UserManager.getInstance().isLogin()) {
            loginId = String.format("mi%s", UserManager.getInstance().getUserId());
        } else {
            String deviceId = DeviceInfo.getAndroidId();
            loginId = String.format("mi%s", (TextUtils.isEmpty(deviceId) ? String.valueOf(System.currentTimeMillis()) : deviceId).hashCode());
        }
        // The result only reaches loginListener, which just logs the code, so nothing else here
        // waits for this login.
        MiCommplatform.getInstance().miLogin(activity, loginListener, 1, "app", String.format("mi%s", loginId));
    }

    OnLoginProcessListener loginListener = (code, miAccountInfo) -> AppLogger.logErrorWithTag("tag", "===============" + code);

    private MiPayManager() {
    }

}
