/*
 * Sends WeChat payment and auto-pay requests through the WeChat open SDK. registerWx creates and
 * registers the IWXAPI handle that pay and requestAutoPay use, so it must run first on the same
 * instance. pay builds a signed PayReq from the server's prepay data and records the order and
 * callback. requestAutoPay opens the contract web view and then calls release on every path.
 * release unregisters the handle and drops the shared instance, so the next getInstance builds a
 * fresh one with no handle.
 */
package com.lanbetra.now.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.WxOrder;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.Md5Util;
import com.lanbetra.now.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * 微信支付
 */
public class  WeChatPayManager {
    private IWXAPI wxApi;
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built object;
     * release sets it back to null.
     */
    private static volatile WeChatPayManager instance;

    public static WeChatPayManager getInstance() {
        if (instance == null) {
            synchronized (WeChatPayManager.class) {
                if (instance == null) {
                    instance = new WeChatPayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set by pay and not read within this class; both stay set until the next pay call replaces
     * them.
     */
    public PayOrder currentOrder;
    public PayCallback callback;

    private static String sign(PayReq req) {
        try {
            // Keys sort in plain string order: appid, noncestr, package, partnerid, prepayid,
            // timestamp. Fields that are empty are left out of the map.
            TreeMap<String,String> map = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            if (!TextUtils.isEmpty(req.appId)) {
                map.put("appid", req.appId);
            }
            if (!TextUtils.isEmpty(req.partnerId)) {
                map.put("partnerid", req.partnerId);
            }
            if (!TextUtils.isEmpty(req.prepayId)) {
                map.put("prepayid", req.prepayId);
            }
            if (!TextUtils.isEmpty(req.packageValue)) {
                map.put("package", req.packageValue);
            }
            if (!TextUtils.isEmpty(req.nonceStr)) {
                map.put("noncestr", req.nonceStr);
            }
            if (!TextUtils.isEmpty(req.timeStamp)) {
                map.put("timestamp", req.timeStamp);
            }
            StringBuilder builder = new StringBuilder();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                builder.append(key);
                builder.append("=");
                builder.append(map.get(key));
                builder.append("&");
            }
            // With every field set, the signed text is
            // appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=X&timestamp=T&key=
            // followed by the API key, and the MD5 result is then upper-cased.
            builder.append("key=");
            builder.append("YOUR_WECHAT_API_KEY");
            String sign = Md5Util.md5(builder.toString()).toUpperCase();
            AppLogger.logFormatted("TAG", "Sign key = %s", sign);
            return sign;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable("TAG", "=== 微信加密串生成失败 ===", e);
        }
        // On any exception the sign is an empty string, and buildPayReq still returns the request
        // carrying it.
        return "";
    }

    public boolean requestAutoPay(Activity context, String entrustwebId) {
        try {
            AppLogger.logErrorWithTag("tag", "=======autoPay========");
            registerWx(context);
            boolean installed = wxApi.isWXAppInstalled();
            if (installed) {
                WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
                req.businessType = 12;
                HashMap<String, String> map = new HashMap<>();
                // The pre-entrust web id passed in is the only query field sent.
                map.put("pre_entrustweb_id", entrustwebId);
                req.queryInfo = map;
                wxApi.sendReq(req);
            } else {
                ToastUtil.show(MyApplication.getInstance().getString(R.string.string_weixin_uninstall));
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including after sendReq, so each call unregisters the handle and
            // discards the shared instance.
            release();
        }
        return true;
    }


    public void registerWx(Activity activity) {
        WeakReference<Activity> contextWeakReference = new WeakReference<>(activity);
        wxApi = WXAPIFactory.createWXAPI(contextWeakReference.get(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    public PayReq buildPayReq(WxOrder wxPrepayId) {
        PayReq payReq = new PayReq();
        payReq.appId = wxPrepayId.getApp_id();
        payReq.partnerId = wxPrepayId.getMch_id();
        payReq.prepayId = wxPrepayId.getPrepay_id();
        payReq.packageValue = "Sign=WXPay"; // 常量
        // A random value in [0, 10^18), truncated to a long and sent as decimal digits.
        payReq.nonceStr = String.valueOf((long) (Math.random()
                * (Math.pow(10, 18))));// 随机字符串
        payReq.timeStamp = String.valueOf(DateUtil.getNowEpochSeconds());
        // Signing must come last, because sign reads every field set above.
        payReq.sign = sign(payReq);
        return payReq;
    }

    public void pay(PayOrder order, PayCallback callback) {
        this.callback = callback;
        this.currentOrder = order;
        // wxApi must already exist from registerWx. Below this support level no request is sent;
        // the callback gets code 5 when WeChat is not installed, or 4 when it is installed but
        // below that level.
        if (wxApi.getWXAppSupportAPI() >= 570425345) {
            PayReq payReq = buildPayReq(order.getWx_prepay_info());
            wxApi.sendReq(payReq);
        } else {
            if (callback != null) {
                if (!wxApi.isWXAppInstalled()) {
                    callback.onPayResult(order, new PaymentResult(5, null));
                } else {
                    callback.onPayResult(order, new PaymentResult(4, null));
                }
            }
        }
    }

    public void release() {
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        instance = null;
    }
}
