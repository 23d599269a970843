/*
 * Keeps one pending payment order in SpUtil and rechecks it with the server until it is confirmed
 * or its retry count runs out. saveWeChatPayOrder stores the order id, product type and a count of
 * 3. doCheckWXOrder removes the record on a result of 1 and otherwise lowers the count by one.
 * doTwiceCheckWeChatOrder checks the stored order again, or drops it once the count reaches 0.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.util.SpUtil;

public class WXOrderMgr {

    public static volatile WXOrderMgr mInstance;

    public static WXOrderMgr getInstance() {
        if (mInstance == null) {
            synchronized (WXOrderMgr.class) {
                if (mInstance == null) {
                    mInstance = new WXOrderMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * --------------- 微信支付成功 统计   ---------------------
     */
    public ReturnValue doUpWXOrder(String honey_flower_order_id, String product_type) {
        return NowHttpClient.getInstance().upWxOrder(honey_flower_order_id, product_type);
    }

    public ReturnValue doCheckWXOrder(String honey_flower_order_id, String product_type) {
        ReturnValue result = NowHttpClient.getInstance().checkWxOrder(honey_flower_order_id, product_type);
        if (result.isSuccess()) {
            if (result.getResult() != null) {
                // Example: an order saved with 3 that stays unconfirmed leaves 2, 1 and then 0,
                // and the next doTwiceCheckWeChatOrder removes the record. A missing count is read
                // as 3 here, so the first decrement stores 2.
                if ((int) result.getResult() == 1) {
                    removeWeChatPayOrder();
                } else {
                    int order_number = SpUtil.getInstance().getIntValue("wechat_error_order_number", 3);
                    SpUtil.getInstance().saveIntToSp("wechat_error_order_number", order_number - 1);
                }
            }
        }
        return result;
    }

    public void removeWeChatPayOrder() {
        SpUtil.getInstance().removeValue("wechat_error_order");
        SpUtil.getInstance().removeValue("wechat_error_order_number");
        SpUtil.getInstance().removeValue("wechat_error_order_type");
    }

    public void saveWeChatPayOrder(String orderId, String product_type) {
        SpUtil.getInstance().saveStringToSp("wechat_error_order", orderId);
        SpUtil.getInstance().saveIntToSp("wechat_error_order_number", 3);
        SpUtil.getInstance().saveStringToSp("wechat_error_order_type", product_type);
    }

    public void doTwiceCheckWeChatOrder() {
        String errOrderId = SpUtil.getInstance().getStringValue("wechat_error_order", "");
        String orderType = SpUtil.getInstance().getString("wechat_error_order_type");
        // The count defaults to 0 here, so a stored id without a count is dropped instead of
        // checked.
        int order_number = SpUtil.getInstance().getIntValue("wechat_error_order_number", 0);
        if (!TextUtils.isEmpty(errOrderId)) {
            if (order_number == 0) {
                removeWeChatPayOrder();
            } else {
                WXOrderMgr.getInstance().doCheckWXOrder(errOrderId, orderType);
            }
        }
    }
}
