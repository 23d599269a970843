/*
 * Shows a modal consent dialog for the privacy and service agreements. It renders the agreement
 * text with three tappable bracketed titles, each of which opens a web page in WebViewActivity.
 * Cancel only forwards to the first listener. Agree closes the dialog, saves the
 * "agree_privacy_policy" flag, reports the grant to MobSDK and then calls the second listener.
 */
package com.lanbetra.now.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.sflin.csstextview.CSSTextView;

public class PrivacyPolicyDialog {

    private Dialog dialog = null;

    public void showDialog(final Context context, View.OnClickListener listener1, View.OnClickListener listener2) {

        // Closes a dialog left open by an earlier call before the field is replaced below.
        if(dialog!=null
                &&dialog.isShowing())
            dialog.dismiss();

        View privacyPolicyView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_dialog, null);

        CSSTextView privacyTxtView = privacyPolicyView.findViewById(R.id.privacy_content_txt);

        privacyTxtView.setText(context.getResources().getString(R.string.privacy_txt));
        // Colours the matching title with main_color and makes it clickable. The span opens the
        // page without closing the dialog.
        privacyTxtView.setTextArrColor("《用户协议与隐私政策》", context.getResources().getColor(R.color.main_color), new CSSTextView.OnClickSpan() {
            @Override
            public void onClick(String text) {
                WebViewActivity.openWebViewActivity(context,false, "https://web.example/app_page/YinSiXieYi/privacy.html", "","");
            }
        });
        privacyTxtView.setTextArrColor("《用户服务协议》", context.getResources().getColor(R.color.main_color), new CSSTextView.OnClickSpan() {
            @Override
            public void onClick(String text) {
                WebViewActivity.openWebViewActivity(context,false, "https://web.example/app_page/user_protocol/index.html", "","");
            }
        });
        privacyTxtView.setTextArrColor("《第三方服务和隐私条款》", context.getResources().getColor(R.color.main_color), new CSSTextView.OnClickSpan() {
            @Override
            public void onClick(String text) {
                WebViewActivity.openWebViewActivity(context,false, "https://www.mob.com/about/policy", "","");
            }
        });

        // Cancel does not dismiss the dialog, so listener1 must close it or move on.
        privacyPolicyView.findViewById(R.id.cancel_txt).setOnClickListener(v -> listener1.onClick(v));

        privacyPolicyView.findViewById(R.id.sure_txt).setOnClickListener(v -> {
            if(dialog!=null
                    &&dialog.isShowing())
                dialog.dismiss();

            //对mob隐私协议同意状态提交
            SpUtil.getInstance().saveBooleanToSp("agree_privacy_policy", true);
            // The result of the submission is only logged. listener2 runs right after the call,
            // without waiting for onComplete or onFailure.
            MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                @Override
                public void onComplete(Void aVoid) {
                    XLog.d("隐私协议授权结果提交：成功");
                }

                @Override
                public void onFailure(Throwable throwable) {
                    XLog.d("隐私协议授权结果提交：失败");
                }
            });

            listener2.onClick(v);
        });

        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(privacyPolicyView);
        // With cancelable and outside-touch dismissal off, the back key and taps outside the
        // dialog leave it open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

}
