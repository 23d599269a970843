/*
 * Wraps DialogUtils for the loading spinner and builds the pay-method chooser. showPayLoading
 * shows the same default loading as showLoading(), and dismissLoading closes it through
 * dismissTipDialog.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.PayOrder;
import com.kongzue.dialog.a.e_2;

/**
 * Loading and pay-method dialogs of the purchase pages.
 */
public class PayDialogUtil {

    public static void showLoading() {
        DialogUtils.showDefaultLoading();
    }

    public static void showLoading(String text) {
        DialogUtils.showLoadingOnTopActivity(text);
    }

    public static void showPayLoading() {
        DialogUtils.showDefaultLoading();
    }

    public static void dismissLoading() {
        DialogUtils.dismissTipDialog();
    }

    /** Asks for the pay method: index 0 Alipay, index 1 WeChat Pay. */
    public static void showPayDialog(Activity activity, PayOrder order, e_2 listener) {
        // No dialog is built for a missing or finishing activity, and the listener is not called.
        if (activity == null || activity.isFinishing()) return;
        final String[] items = {activity.getString(R.string.pay_zhi_fu_bao_txt), activity.getString(R.string.pay_wei_xin_txt)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.choice_purchase)
                .setItems(items, (dialog, which) -> {
                    // which indexes items, so listener.a gets a matching label and index, e.g. the
                    // WeChat Pay label with 1.
                    if (listener != null) listener.a(items[which], which);
                })
                .show();
    }
}
