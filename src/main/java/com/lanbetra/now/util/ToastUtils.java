/*
 * Shows toasts through one shared Toast field, so a new message cancels the one still on screen
 * instead of queueing behind it. The public methods fix gravity, duration and offsets, then pass
 * to one of two showToast overloads; hideToast cancels the current toast.
 */
package com.lanbetra.now.util;

import android.view.Gravity;
import android.widget.Toast;

import com.lanbetra.now.MyApplication;

import me.drakeet.support.toast.ToastCompat;

/**
 * toast工具
 *
 */
public class ToastUtils {
    private static Toast toast;

    public static void showShortToastCenter(String msg) {
        showToast(msg, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showShortToastCenter(int msgId) {
        showToast(msgId, Gravity.CENTER, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showShortToastBottom(String msg) {
        showToast(msg, Gravity.BOTTOM, Toast.LENGTH_SHORT, 0, 300);
    }

    public static void showLongToastCenter(String msg) {
        showToast(msg, Gravity.CENTER, Toast.LENGTH_LONG, 0, 0);
    }

    public static void showLongToastTop(String msg) {
        showToast(msg, Gravity.TOP, Toast.LENGTH_LONG, 0, -300);
    }

    public static void showLongToastBottom(String msg) {
        showToast(msg, Gravity.BOTTOM, Toast.LENGTH_LONG, 0, 300);
    }

    public static void showShortToast(String msg) {
        showToast(msg, 0, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showLongToast(String msg) {
        showToast(msg, 0, Toast.LENGTH_LONG, 0, 0);
    }


    private static void showToast(String msg, int gravity, int duration, int x, int y) {
        if (toast != null) {
            toast.cancel();
        }
        // The toast is created with null text and filled in by setText below.
        toast = Toast.makeText(MyApplication.getInstance(), null, duration);
        // Gravity 0 keeps the system's default position, and the offsets apply only when a gravity
        // is set.
        if (gravity != 0) {
            toast.setGravity(gravity, x, y);
        }
        toast.setText(msg);
        toast.show();
    }

    private static void showToast(int msgId, int gravity, int duration, int x, int y) {
        if (toast != null) {
            toast.cancel();
        }
        // The resource-id overload builds its toast through ToastCompat, while the text overload
        // uses plain Toast.
        toast = ToastCompat.makeText(MyApplication.getInstance(), null, duration);
        if (gravity != 0) {
            toast.setGravity(gravity, x, y);
        }
        toast.setText(msgId);
        toast.show();
    }

    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }



    public static void showToastShort(String msg) {
        // This toast is not stored in the shared field, so neither hideToast nor the next message
        // cancels it.
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
