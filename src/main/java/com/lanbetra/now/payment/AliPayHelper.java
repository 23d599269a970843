/*
 * Wraps the Alipay SDK for one payment or authorization at a time. pay() stores the caller's
 * PayCallback and runs AliPayTask: its background step calls PayTask.pay, and its main-thread step
 * parses the raw result string into AliPayResult and maps the status to a PaymentResult code. Only
 * instances built with an Activity have a PayTask, so pay() needs forActivity(). openAlipayPage()
 * launches a payment URI directly instead of going through the SDK. getAlipayAvailability() checks
 * once whether any app handles the alipays scheme and keeps the answer in ConfigManager.
 */
package com.lanbetra.now.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付管理器
 */
public class AliPayHelper {

    /**
     * Each pay() call sets this and AliPayTask.onPostExecute reads it, so a second pay() on the
     * same instance replaces the receiver of the first result.
     */
    private PayCallback callback;
    private PayTask payTask;

    /**
     * Builds an instance without a PayTask, which is enough for openAlipayPage, authorize and
     * getAlipayAvailability; pay() needs forActivity().
     */
    public static AliPayHelper newInstance() {
        return new AliPayHelper();
    }

    public static AliPayHelper forActivity(Activity activity) {
        return new AliPayHelper(activity);
    }

    public AliPayHelper() {
    }

    public AliPayHelper(Activity activity) {
        if (payTask == null) {
            payTask = new PayTask(activity);
        }
    }

    /**
     * 支付宝支付结果
     */
    private class AliPayResult {
        String resultStatus;
        String resultText;
        String memo;

        /**
         * Splits the raw SDK string on ';' and reads each key's value from its 'key={...}'
         * segment. A key that never appears leaves its field null. Any exception stops parsing
         * with the fields filled so far, and a null resultStatus later maps to ERROR_CODE.
         */
        public AliPayResult(String rawResult) {
            try {
                String[] resultParams = rawResult.split(";");
                for (String resultParam : resultParams) {
                    if (resultParam.startsWith("resultStatus")) {
                        resultStatus =
                                gatValue(resultParam, "resultStatus");
                    }
                    if (resultParam.startsWith("result")) {
                        resultText = gatValue(resultParam, "result");
                    }
                    if (resultParam.startsWith("memo")) {
                        memo = gatValue(resultParam, "memo");
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        /**
         * Returns the text between the first 'key={' and the last '}' of the segment, so
         * 'memo={done}' with key 'memo' gives 'done'. A segment with no '}' makes substring throw,
         * and the constructor catches it.
         */
        private String gatValue(String content, String key) {
            String prefix = key + "={";
            return content.substring(
                    content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + resultText + "}";
        }
    }

    /**
     * 判断能否拉起支付宝应用（结果会缓存）
     *
     * @return 1：可拉起支付宝； 0：不可拉起支付宝
     */
    public int getAlipayAvailability() {
        // A value of -1 in this ConfigManager slot means not yet checked. The first call resolves
        // an ACTION_VIEW intent for the alipays scheme and stores 1 if some activity handles it,
        // else 0; any throwable also stores 0.
        if (ConfigManager.getInstance().getSelectedTab() == -1) {
            try {
                Uri uri = Uri.parse("alipays://platformapi/startApp");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ComponentName componentName =
                        intent.resolveActivity(
                                MyApplication.getAppContext().getPackageManager());
                // 说明系统中不存在这个activity
                if (componentName == null) {
                    ConfigManager.getInstance().setSelectedTab(0);
                } else {
                    ConfigManager.getInstance().setSelectedTab(1);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ConfigManager.getInstance().setSelectedTab(0);
            }
        }
        return ConfigManager.getInstance().getSelectedTab();
    }

    /**
     * 支付宝授权
     *
     * @param activity
     */
    public void authorize(Activity activity, OpenAuthTask.Callback callback) {
        String pid = "YOUR_ALIPAY_APP_ID";
        String target_id = "now_alipay_sdk";
        String scope = "auth_user";
        String state = "init";
        Map<String, String> bizParams = new HashMap<>();
        // The OAuth URL carries pid as app_id plus scope and state, and is handed to OpenAuthTask
        // under the 'url' key; the outcome goes straight to the caller's OpenAuthTask.Callback.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + pid + "&scope=" + scope + "&state=" + state;
        bizParams.put("url", url);
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        OpenAuthTask task = new OpenAuthTask(weakReference.get());
        task.execute(
            target_id,
            OpenAuthTask.BizType.AccountAuth,
            bizParams,
            callback,
            true);
    }

    /**
     * 支付
     *
     * @param orderInfo
     */
    public void pay(PayOrder orderInfo, PayCallback callback) {
        this.callback = callback;
        new AliPayTask(orderInfo).execute();
    }

    /**
     * 拉起支付宝付款页面
     *
     * @param payInfo
     */
    public boolean openAlipayPage(Activity activity, String payInfo) {
        try {
            // payInfo is launched as a URI with request code 0. When no app can handle it,
            // startActivityForResult throws, the uninstall toast is shown and false is returned;
            // PayCenter uses that result to decide whether it is waiting for the user to return.
            Uri uri = Uri.parse(payInfo);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivityForResult(intent, 0);
            return true;
        } catch (Exception e) {
            ToastUtil.showToastError(activity.getString(R.string.string_zhifubo_uninstall));
            e.printStackTrace();
        }
        return false;
    }

    private class AliPayTask extends AsyncTask<Void, Void, Object> {

        private PayOrder order;

        public AliPayTask(PayOrder order) {
            this.order = order;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // 订单不存在，直接返回
                if (this.order == null) {
                    return null;
                }
                // 1, 取订单信息
                String orderInfo = this.order.getPay_info();
                Logger.logDebugWithTag(
                        "AliPayClient",
                        "=== 订单信息-服务->payInfo : " + orderInfo + " ===");
                // 2, 拉起支付
                return payTask.pay(orderInfo, true);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logErrorWithThrowable(
                        "AliPayClient",
                        "=== 调用支付宝付款接口发生异常 ===", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            PaymentResult rst = new PaymentResult();
            // Null comes from a missing order or from a caught exception in doInBackground; in
            // that case no callback runs, and the caller gets no result for that attempt.
            if (result == null) {
                return;
            }
            // 3, 支付结果返回
            AliPayResult payResult = new AliPayResult(String.valueOf(result));
            String resultStatus = payResult.resultStatus;
            // Maps 9000 to SUCCESS_CODE, 6001 to CANCEL_CODE, 8000 to PROCESSING_CODE, and
            // anything else, including a null status, to ERROR_CODE. For example,
            // 'resultStatus={6001};memo={};result={}' ends as CANCEL_CODE 3. The message keeps its
            // empty default.
            if (TextUtils.equals(resultStatus, "9000")) {
                rst.setCode(PaymentResult.SUCCESS_CODE);
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    rst.setCode(PaymentResult.CANCEL_CODE);
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        rst.setCode(PaymentResult.PROCESSING_CODE);
                    } else {
                        rst.setCode(PaymentResult.ERROR_CODE);
                    }
                }
            }
            // 回调
            if (callback != null) {
                callback.onPayResult(order, rst);
            }
        }
    }
}
