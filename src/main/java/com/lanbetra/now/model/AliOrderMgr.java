/*
 * Keeps one pending payment order in SpUtil preferences and re-checks it with the server until the
 * server answers status 1 or the retry count reaches 0. saveAliPayOrder stores the order id, its
 * type and a count of 3. doTwiceCheckAliOrder reads them back and calls doCheckAliOrder, which
 * clears all three keys on status 1 and otherwise lowers the count by one.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.util.SpUtil;

/**
 * 异常订单处理工具类
 */
public class AliOrderMgr {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AliOrderMgr instance;

    public static AliOrderMgr getInstance() {
        if (instance == null) {
            synchronized (AliOrderMgr.class) {
                if (instance == null) {
                    instance = new AliOrderMgr();
                }
            }
        }
        return instance;
    }

    public ReturnValue doCheckAliOrder(String aliorderId, String type) {
        ReturnValue returnValue = NowHttpClient.getInstance().doAliPayChecked(aliorderId, type);
        // A call that is not successful, or that has no result, changes no stored value; when
        // there is a result it must be an Integer for the cast below.
        if (returnValue.isSuccess() && null != returnValue.getResult()) {
            int status = (int) returnValue.getResult();
            if (status == 1) {
                removeAliPayOrder();
            } else {
                // With a saved count of 3, three answers other than 1 give 2, 1 and 0; at 0
                // doTwiceCheckAliOrder clears the order without calling the server.
                int aliorderNumer = SpUtil.getInstance().getIntValue("ali_error_order_number", 3);
                SpUtil.getInstance().saveIntToSp("ali_error_order_number", aliorderNumer - 1);
            }
        }
        return returnValue;
    }

    /**
     * 删除异常支付宝支付订单
     */
    public void removeAliPayOrder() {
        SpUtil.getInstance().removeValue("ali_error_order");
        SpUtil.getInstance().removeValue("ali_error_order_type");
        SpUtil.getInstance().removeValue("ali_error_order_number");
    }

    /**
     * 保存异常支付宝支付订单
     */
    public void saveAliPayOrder(String aliorderId, String type) {
        SpUtil.getInstance().saveStringToSp("ali_error_order", aliorderId);
        SpUtil.getInstance().saveStringToSp("ali_error_order_type", type);
        SpUtil.getInstance().saveIntToSp("ali_error_order_number", 3);
    }


    /**
     * 二次确认校验异常订单
     */
    public void doTwiceCheckAliOrder() {
        String aliOrderId = SpUtil.getInstance().getStringValue("ali_error_order", "");
        String type = SpUtil.getInstance().getString("ali_error_order_type");
        int aliOrderNumber = SpUtil.getInstance().getIntValue("ali_error_order_number", 0);
        if (TextUtils.isEmpty(aliOrderId)) {
            return;
        }
        if (aliOrderNumber == 0) {
            removeAliPayOrder();
            return;
        }
        doCheckAliOrder(aliOrderId, type);
    }

}
