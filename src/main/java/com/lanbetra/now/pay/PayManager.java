package com.lanbetra.now.pay;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.payment.PayCenter;

/**
 * Pay entry of the subscribe screen and the web pages: the goods id becomes a Subscribe that
 * PayCenter orders and pays (login check included).
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void pay(String goodsId, String title, String type, String couponId, int sourceId) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        pay(activity, goodsId, title);
    }

    public void pay(Activity activity, String goodsId, String courseId, String token, boolean isGift, Dialog loading) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        pay(activity, goodsId, null);
    }

    private void pay(Activity activity, String goodsId, String title) {
        if (!(activity instanceof AppCompatActivity) || goodsId == null) {
            return;
        }
        Subscribe subscribe = new Subscribe();
        try {
            subscribe.setId(Integer.parseInt(goodsId));
        } catch (NumberFormatException e) {
            return;
        }
        subscribe.setTitle(title);
        PayCenter.getInstance().pay((AppCompatActivity) activity, subscribe);
    }
}
