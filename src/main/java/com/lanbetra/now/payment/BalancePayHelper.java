/*
 * Pays for an item from the user's coin balance. payWithBalance compares the balance with the
 * price and either calls redeem or shows a confirm dialog leading to RechargeActivity. redeem
 * submits the order through CoinManager and refreshes local state according to the item type. The
 * single shared instance keeps the last Context passed to payWithBalance, and both the dialog
 * listener and redeem's error path start RechargeActivity from that field.
 */
package com.lanbetra.now.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.ToastUtil;
import com.kongzue.dialog.a.c;
import com.kongzue.dialog.util.BaseDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 余额支付币值接口
 */
public class BalancePayHelper {

    /**
     * Every payWithBalance call overwrites this, and callbacks read it later, so it holds the most
     * recent caller's context, which is not necessarily the one that started a given request.
     */
    private Context context;

    private BalancePayHelper() {
    }

    private static final BalancePayHelper instance = new BalancePayHelper();

    public static BalancePayHelper getInstance() {
        return instance;
    }

    /**
     * 使用硬币支付
     *
     * @param context  上下文
     * @param price    支付的金额
     * @param currency 支付的币种
     * @param payType  支付方式
     * @param type     订单类型
     * @param orderId  订单id
     */
    public void payWithBalance(Context context,
                               float price,
                               String currency,
                               int payType,
                               String type, String orderId) {
        this.context = context;
        // Float.compare >= 0 lets an exact balance pass: a balance of 10.0 with price 10.0 goes to
        // redeem, while 9.5 with price 10.0 shows the dialog.
        if (Float.compare(UserManager.getInstance().getBalance(), price) >= 0) {
            redeem(context, payType, type, orderId);
        } else {
            DialogUtils.showConfirmDialog(
                this.context,
                this.context.getString(R.string.lack_of_balance_txt),
                new c() {
                    @Override
                    public boolean a(BaseDialog dialog, View v) {
                        Intent intent = new Intent(BalancePayHelper.this.context, RechargeActivity.class);
                        BalancePayHelper.this.context.startActivity(intent);
                        return false;
                    }
                });
        }
    }

    /**
     * 使用硬币支付
     *
     * @param context 上下文
     * @param payType 支付方式
     * @param type    订单类型
     * @param orderId 订单id
     */
    private void redeem(
        Context context, int payType, final String type, final String orderId) {
        // The server call receives payType, type and orderId but no price; the local balance check
        // in payWithBalance is the only place price is used.
        CoinManager.getInstance().submitFeedback(payType, type, orderId,
                new HttpCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult o) {
                        // Success handling depends on type. course, teacher_course, station and
                        // book reload order products, refresh coins and show the same toast.
                        // testing only posts event 1048672. subscription refreshes membership.
                        // daily reloads products and coins. Any other type gets no handling.
                        if ("teacher_course".equals(type) || "course".equals(type)) {
                            //刷新硬币
                            CoinManager.getInstance().loadOrderProducts(true, null);
                            UserManager.getInstance().refreshCoins();
                            ToastUtil.showToast("课程兑换成功");
                        } else if ("station".equals(type)) {
                            //刷新硬币
                            CoinManager.getInstance().loadOrderProducts(true, null);
                            UserManager.getInstance().refreshCoins();
                            ToastUtil.showToast("课程兑换成功");
                        } else if ("book".equals(type)) {
                            //刷新硬币
                            CoinManager.getInstance().loadOrderProducts(true, null);
                            UserManager.getInstance().refreshCoins();
                            ToastUtil.showToast("课程兑换成功");
                        } else if ("testing".equals(type)) {
                            EventBus.getDefault().post(new BaseEvent(1048672) );
                        } else if ("subscription".equals(type)) {
                            UserManager.getInstance().refreshMembership();
                            ToastUtil.showToast("兑换订阅成功");
                        } else if ("daily".equals(type)) {

                            CoinManager.getInstance().loadOrderProducts(true, null);
                            UserManager.getInstance().refreshCoins();
                            ToastUtil.showToast("兑换每日正念成功");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The error string '3000' is treated as insufficient balance and sends the
                        // user to RechargeActivity through the stored context; every other message
                        // is shown as a toast.
                        if ("3000".equals(message)) {
                            ToastUtil.showToast("账户余额不足请充值");

                            Intent intent = new Intent(BalancePayHelper.this.context, RechargeActivity.class);
                            BalancePayHelper.this.context.startActivity(intent);
                        } else {
                            ToastUtil.showToast(message);
                        }
                    }
                });
    }
}
