/*
 * Shows and hides the app's modal dialogs: a wait spinner the user can't cancel, yes/no prompts, a
 * mobile-data prompt, a one-button notice and a payment-method picker. Wait dialogs attach to a
 * given Activity or, failing that, to the one MyApplication reports as current. Every show path
 * dismisses the previous spinner first, and hiding is delayed through an Rx timer. The other
 * methods return silently on a null Context, except showPurchase, which catches and logs any
 * exception, and they pass the caller's click listeners straight to the buttons.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.net.RxSchedulers;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.WaitDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DialogUtil {

    private static final String TAG = "DialogUtil";

    public static void showWaitLoading() {
        showWaitLoading(null);
    }

    /**
     * Dismisses before checking for an activity, so a call with no usable current activity still
     * clears the old spinner and shows nothing. setCanCancel(false) keeps the spinner up until
     * hideWaitLoading or another show call.
     */
    public static void showWaitLoading(String title) {
        WaitDialog.dismiss();
        if (MyApplication.getInstance().currentActivity() != null
                && !MyApplication.getInstance().currentActivity().isFinishing())
            WaitDialog.show(MyApplication.getInstance().currentActivity(), title)
                    .setCanCancel(false);
    }

    /**
     * Prefers the given activity. A null or finishing one falls back to the current activity
     * through showWaitLoading(title), which does its own dismiss, so neither branch dismisses
     * twice.
     */
    public static void showWaitLoading(Activity activity,String title) {
        if (activity != null && !activity.isFinishing()) {
            WaitDialog.dismiss();
            WaitDialog.show(activity, title)
                    .setCanCancel(false);
        }else {
            showWaitLoading(title);
        }
    }

    /**
     * The dismiss runs about 500 ms after the call. The single item is delayed, scheduled through
     * RxSchedulers.compose(), and WaitDialog.dismiss() runs only in onComplete. onError does
     * nothing, so the dismiss happens only if the stream completes.
     */
    public static void hideWaitLoading() {
        Observable.just("Amit").delay(500, TimeUnit.MILLISECONDS).compose(RxSchedulers.compose())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String str) {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {
                        WaitDialog.dismiss();
                    }
                });
    }

    public static void showNoWifi(Context mContext, DialogInterface.OnClickListener ignoreOnClickListener, android.content.DialogInterface.OnClickListener netSetting) {
        if (mContext == null) {
            return;
        }
        // The dialog isn't cancelable, so it closes only through one of its three buttons. The
        // negative "allow this time" button runs ignoreOnClickListener, the positive "always
        // allow" button runs netSetting, and the neutral cancel button just dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示").setMessage("当前无WIFI，是否允许用流量在线播放")
                .setNegativeButton("本次允许", ignoreOnClickListener)
                .setNeutralButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("总是允许", netSetting)
                .setCancelable(false);
        builder.show();
    }

    public static void showContinueLogout(Context mContext, DialogInterface.OnClickListener continueOnClickListener) {
        if (mContext == null) {
            return;
        }
        // Title and hint come from string resources. The confirm button runs
        // continueOnClickListener, and the cancel button has no listener.
        Resources resources = mContext.getResources();
        SelectDialog.show(mContext, resources.getString(R.string.continue_logout_title),
                resources.getString(R.string.continue_logout_hint),
                "确定", continueOnClickListener, "取消", null);
    }
    public static void showSelectDialog(Context mContext, String title,String hint, DialogInterface.OnClickListener continueOnClickListener) {
        if (mContext == null) {
            return;
        }
        // Same confirm/cancel pair as showContinueLogout, but the caller supplies the title and
        // hint text.
        SelectDialog.show(mContext, title,
                hint,
                "确定", continueOnClickListener, "取消", null);
    }
    public static void showBuyTeacherCourseTip(Context mContext){
        if (mContext == null) {
            return;
        }
        // A notice with one acknowledge button and no listener, telling the user to sign up before
        // listening to the course.
        MessageDialog.show(mContext,"温馨提示","报名后才可以听课哦","知道了",null);
    }

    public static void showDialog(Context mContext, String msg, DialogInterface.OnClickListener continueOnClickListener) {
        if (mContext == null) {
            return;
        }
        // Fixed reminder title with the caller's message; only the confirm button runs the
        // listener.
        SelectDialog.show(mContext, "温馨提示",
                msg,
                "确定", continueOnClickListener, "取消", null);
    }

    /**
     * The picker has two rows in fixed order, pay_zhi_fu_bao_txt at position 0 and pay_wei_xin_txt
     * at position 1. Callers must use those positions for selectIndex and in itemListener.
     */
    public static void showPurchase(final Context context, DialogInterface.OnClickListener listener,
                                    DialogInterface.OnClickListener itemListener, int selectIndex) {
        XLog.d(TAG, "=== 显示选择购买方式弹窗 ===");

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.choice_purchase);
            View dialogView = View.inflate(context, R.layout.dialog_choice, null);
            ListView listView = (ListView) dialogView.findViewById(R.id.list_view);
            final String[] text = new String[] {
                    context.getString(R.string.pay_zhi_fu_bao_txt),
                    context.getString(R.string.pay_wei_xin_txt),
            };
            listView.setAdapter(
                    new ArrayAdapter<String>(context, R.layout.item_choice, R.id.text1, text));
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // The list view is attached only when itemListener is present. Without it, the dialog
            // shows just the title and the two buttons. A row tap calls itemListener with a null
            // dialog and the row position, so handlers must not touch the dialog argument.
            if (itemListener != null) {
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    itemListener.onClick(null, position);
                });
                // Pre-checks one row in single-choice mode; for example, 1 checks the second row.
                listView.setItemChecked(selectIndex, true);
                builder.setView(dialogView);
            }
            // The positive button's callback gets the button id, not a row, so listener has to
            // read the choice from state that itemListener recorded.
            builder.setPositiveButton(android.R.string.yes, listener);
            builder.setNegativeButton(android.R.string.cancel, null);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is logged and swallowed, so the
            // caller gets neither a dialog nor an error.
            XLog.e(TAG, "=======Exception======="+e);
        }
    }
}
