/*
 * Shows prompt, confirmation, custom-layout, payment and loading dialogs through the kongzue
 * dialog library. Each method casts the given Context or Activity to AppCompatActivity. Most
 * return early on null and wrap the call in a catch, so a wrong context type is printed and no
 * dialog appears. The loading methods call dismissTipDialog first and, when they have no usable
 * activity, fall back to the current activity from ActivityStack.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.view.dialog.PayWayDialog;
import com.kongzue.dialog.a.c;
import com.kongzue.dialog.a.e_2;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.a;
import com.kongzue.dialog.v3.b;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DialogUtils {


    /**
     * The loading helpers call this before showing a new loading dialog, and dismissLoading routes
     * here.
     */
    public static void dismissTipDialog() {
        TipDialog.z();
    }

    /**
     * 显示注册对话框
     */
    public static void showRegisterRequiredDialog(Context context) {
        if (context == null)
            return;

        try {
            // Passes fixed strings and no handler. A context that is not an AppCompatActivity
            // throws ClassCastException, which the catch prints.
            b.u((AppCompatActivity) context)
                    .C("温馨提示")
                    .y("报名后才可以听课哦")
                    .z("知道了")
                    .F();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLogoutConfirmDialog(Context context, c okhandler) {
        try {
            if (context == null)
                return;
            Resources resources = context.getResources();

            // Title and message text come from the continue_logout string resources, and okhandler
            // is the only handler passed.
            b.u((AppCompatActivity) context)
                    .C(resources.getString(R.string.continue_logout_title))
                    .y(resources.getString(R.string.continue_logout_hint))//消息主体
                    .z("确定")
                    .B(okhandler)
                    .x("取消")
                    .A(null)
                    .F();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates dialog_select_ios_only_title and, in the layout callback, sets the tip text and
     * wires both buttons. Each button calls dialog.g() and reports the click to SensorsData
     * tracking; only the positive button also calls listener.
     */
    public static void showIosStyleDialog(Context context, final String text, final View.OnClickListener listener) {
        if (context == null)
            return;
        try {
            a.t(
                    (AppCompatActivity) context
                    , LayoutInflater.from(context).inflate(R.layout.dialog_select_ios_only_title, null)
                    , (dialog, v) -> {

                        TextView txt_dialog_tip = (TextView) v.findViewById(R.id.txt_dialog_tip);
                        TextView btn_selectNegative = (TextView) v.findViewById(R.id.btn_selectNegative);
                        TextView btn_selectPositive = (TextView) v.findViewById(R.id.btn_selectPositive);
                        txt_dialog_tip.setText(text);
                        btn_selectNegative.setOnClickListener(v1 -> {
                            dialog.g();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });

                        btn_selectPositive.setOnClickListener(view -> {
                            dialog.g();
                            listener.onClick(view);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static void showConfirmDialog(Context context, String content, c okhandler) {

        if (context == null)
            return;
        try {
            // Uses the same fixed-title, two-button chain as the logout dialog, with the message
            // text supplied by the caller.
            b.u((AppCompatActivity) context)
                    .C("温馨提示")
                    .y(content)//消息主体
                    .z("确定")
                    .B(okhandler)
                    .x("取消")
                    .A(null)//cancelhandler
                    .F();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showCustomDialog(Context context, String title, String content,
                                        String okTag,
                                        c okhandler,
                                        String cancelTag,
                                        c cancelhandler) {
        if (context == null)
            return;
        try {
            // Every text and both handlers come from the caller, and null handlers are passed on
            // as they are.
            b.u((AppCompatActivity) context)
                    .C(title)
                    .y(content)//消息主体
                    .z(okTag)
                    .B(okhandler)
                    .x(cancelTag)
                    .A(cancelhandler)//cancelhandler
                    .F();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void showSimpleDialog(Context context, String title, String btnText, String content) {
        // Unlike the other methods, this has no null check or catch, so a null or
        // non-AppCompatActivity context throws to the caller.
        b.D(
                (AppCompatActivity) context
                , title
                , btnText, content);

    }


    public static void showSubscribeDialog(Context context, Subscribe data, e_2 okhandler) {
        // Hands data and okhandler to PayWayDialog with no guard either, so a null or wrong-type
        // context throws here.
        new PayWayDialog(data).showPayWay((AppCompatActivity) context, okhandler);
    }

    public static void showTitledConfirmDialog(Context context, String title, String content,
                                               c okhandler) {
        if (context == null) {
            return;
        }
        try {
            // Same as showConfirmDialog, but the title comes from the caller.
            b.u((AppCompatActivity) context)
                    .C(title)
                    .y(content)//消息主体
                    .z("确定")
                    .B(okhandler)
                    .x("取消")
                    .A(null)//cancelhandler
                    .F();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showDefaultLoading(){
        // Shows loading on the current top activity with null content text.
        showLoadingOnTopActivity(null);
    }

    public static void showLoading() {
        showDefaultLoading();
    }

    public static void dismissLoading() {
        dismissTipDialog();
    }

    public static void showLoading(Activity activity,String content,boolean restrict) {
        try {
            // Falls back to the top activity when activity is null or finishing, and in that case
            // passes true instead of restrict. Otherwise any loading dialog is dismissed first and
            // restrict goes to the new one.
            if (activity == null || activity.isFinishing()){
                showLoadingOnTopActivity(content);
                return;
            }
            dismissTipDialog();
            com.kongzue.dialog.v3.c.I((AppCompatActivity) activity, content).B(restrict);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showLoadingOnTopActivity(String content) {
        try {
            dismissTipDialog();
            // Dismissal has already run, so when there is no live top activity this only hides the
            // old dialog and shows nothing.
            if (ActivityStack.getInstance().getCurrentActivity() == null || ActivityStack.getInstance().getCurrentActivity().isFinishing()) return;
            com.kongzue.dialog.v3.c.I((AppCompatActivity) ActivityStack.getInstance().getCurrentActivity(), content).B(true);
        } catch (Exception e) {
            // ignored
        }

    }


}
