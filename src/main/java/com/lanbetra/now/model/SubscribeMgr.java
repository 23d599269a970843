/*
 * Builds a subscription payment order and asks the server to create it through NowHttpClient. The
 * ReturnValue comes back to the caller, and on success it carries the local PayOrder as its
 * result. The DAO field is kept here but not used by getCreateOrder.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.db.dao.SubscribeDao;
import com.lanbetra.now.http.NowHttpClient;

public class SubscribeMgr implements SubscribeIml {
    private static final String TAG = "SubscribeMgr";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile SubscribeMgr mInstance;

    private SubscribeDao subscribeDao;

    /**
     * Creates the DAO on demand if the field is null; the constructor already sets it.
     */
    public SubscribeDao getSubscribeDao() {
        if (subscribeDao == null) {
            subscribeDao = new SubscribeDao();
        }
        return subscribeDao;
    }

    public static SubscribeMgr getInstance() {
        if (mInstance == null) {
            synchronized (SubscribeMgr.class) {
                if (mInstance == null) {
                    mInstance = new SubscribeMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor is public, so instances beyond the singleton can exist, each with its own
     * DAO.
     */
    public SubscribeMgr() {
        subscribeDao = new SubscribeDao();
    }

    /**
     * 获取订单信息
     */
    public ReturnValue getCreateOrder(String payCode, String payTitle, String channel, String source, int product) {
        PayOrder order = new PayOrder();
        // payCode must be a decimal integer string. Integer.valueOf throws NumberFormatException
        // for text such as "abc" or for null.
        order.setId(Integer.valueOf(payCode));
        order.setOrder_title(payTitle);
        // A product of 0 or below leaves product_id unset: 0 sends no product id, while 12 sends
        // "12".
        if (product > 0) {
            order.setProduct_id(String.valueOf(product));
        }
        ReturnValue returnValue = NowHttpClient.getInstance().getSubscribeOrder(order, channel, source);
        // On failure the ReturnValue is returned without the order attached.
        if (returnValue.isSuccess()) {
            returnValue.setResult(order);
        }
        return returnValue;
    }

}
