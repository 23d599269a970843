/*
 * Process-wide entry point for sign-in, payment and update checks. startPay and startAuth each
 * store one listener and open HmsPayActivity or HmsAuthActivity. Those activities later call the
 * protected notify methods, which forward to the stored listener or do nothing when none is set or
 * it was cleared. Since only one listener of each kind is held, a second start call replaces the
 * first caller's listener. checkUpdate works on its own, asking the app update client and showing
 * its dialog.
 */
package com.lanbetra.now.hms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.lanbetra.now.hms.callback.AuthListener;
import com.lanbetra.now.hms.callback.PurchaseCallback2;

import java.io.Serializable;

public class HmsManager {
    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and class
     * initialisation guarantees it is built once even across threads.
     */
    private static class InstanceHolder {
        private static final HmsManager INSTANCE = new HmsManager();
    }

    public static HmsManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initStub(boolean enabled, Context context, String storeUrl) {
    }

    public void checkUpdate(Context context) {
        AppUpdateClient client = JosApps.getAppUpdateClient(context);
        client.checkAppUpdate(context, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                // The dialog appears only when the intent carries an ApkUpgradeInfo under
                // "updatesdk_update_info"; a null intent or any other extra type leaves the check
                // silent.
                if (intent != null) {
                    Serializable info =
                            intent.getSerializableExtra("updatesdk_update_info");
                    if (info instanceof ApkUpgradeInfo) {
                        ApkUpgradeInfo upgradeInfo = (ApkUpgradeInfo) info;
                        client.showUpdateDialog(context, upgradeInfo, false);
                    }
                }
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
            }

            @Override
            public void onMarketStoreError(int i) {
            }

            @Override
            public void onUpdateStoreError(int i) {
            }
        });
    }

    private PurchaseCallback2 payListener;
    private AuthListener authListener;

    /**
     * A null listener returns before anything is stored. The listener is saved before the activity
     * check, so with a null or finishing activity it is kept but no payment screen opens and it
     * receives no callback from this call.
     */
    public void startPay(Activity activity, CustomProduct product, PurchaseCallback2 listener) {
        if (listener == null) {
            return;
        }
        this.payListener = listener;
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, HmsPayActivity.class).putExtra("custom_product", product));
        }
    }

    protected void notifyPayCancel() {
        if (payListener != null) payListener.onCancel();
    }

    protected void notifyPayFailure(String message) {
        if (payListener != null) payListener.onFailure(message);
    }

    protected void notifyPaymentData(String data) {
        if (payListener != null) payListener.onPaymentData(data);
    }

    protected void notifyPurchaseData(InAppPurchaseData purchaseData) {
        if (payListener != null) payListener.onPurchaseSuccess(purchaseData);
    }

    protected void notifyAuthCancel() {
        if (authListener != null) authListener.onCancel();
    }

    protected void notifyAuthFailure(String message) {
        if (authListener != null) authListener.onFailure(message);
    }

    protected void notifyAuthSuccess(AuthHuaweiId huaweiId) {
        if (authListener != null) authListener.onSuccess(huaweiId);
    }

    public void clearPayListener() {
        if (payListener != null) payListener = null;
    }

    public void clearAuthListener() {
        if (authListener != null) authListener = null;
    }

    /**
     * Same order as startPay: a null listener is ignored, and a valid listener is stored even when
     * the activity cannot start the sign-in screen.
     */
    public void startAuth(Activity activity, AuthListener listener) {
        if (listener == null) {
            return;
        }
        this.authListener = listener;
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, HmsAuthActivity.class));
        }
    }

    private HmsManager() {
    }
}
