/*
 * Shows toasts on the application context through one shared Toast, so each new message cancels
 * the one still on screen. Most public methods are thin wrappers that differ only in length,
 * gravity and offset, and they all feed showToast or showCustomToast. showShortWithContext and
 * showQuick build separate toasts that the shared field and cancel() do not track.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.lanbetra.now.MyApplication;

import me.drakeet.support.toast.ToastCompat;

public class ToastUtil {

    /**
     * Holds the last toast shown by showToast or showCustomToast; only cancel() clears it.
     */
    private static Toast toast;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showLong(String s) {
        showToast(s, Toast.LENGTH_LONG, 0, 0, 0);
    }

    public static void showLongBottom(String s) {
        // Gravity.BOTTOM with a y offset of 300 pixels lifts the toast above the bottom edge.
        showToast(s, Toast.LENGTH_LONG, Gravity.BOTTOM, 0, 300);
    }

    public static void showLongCenter(String s) {
        showToast(s, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0);
    }

    public static void showShort(String s) {
        showToast(s, Toast.LENGTH_SHORT, 0, 0, 0);
    }

    public static void showShortBottom(String s) {
        showToast(s, Toast.LENGTH_SHORT, Gravity.BOTTOM, 0, 300);
    }

    public static void showResCenter(int resId) {
        showCustomToast(resId, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
    }

    public static void showShortCenter(String s) {
        showToast(s, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
    }

    public static void showToast(String s) {
        showToast(s, Toast.LENGTH_SHORT, 0, 0, 0);
    }

    public static void showToast(int resId) {
        showCustomToast(resId, Toast.LENGTH_SHORT, 0, 0, 0);
    }

    public static void show(String s) {
        showToast(s);
    }

    public static void showWarning(String s) {
        showToast(s);
    }

    public static void showErrorToast(String s) {
        showToast(s);
    }

    public static void showMessage(String s) {
        showToast(s);
    }

    public static void showError(String s) {
        showToast(s);
    }

    public static void showToastError(String s) {
        showToast(s);
    }

    public static void showTip(String s) {
        showToast(s);
    }

    /**
     * Follows the same flow as the string version, but the toast is built with ToastCompat and
     * filled from a string resource id.
     */
    private static void showCustomToast(int resId, int length, int gravity, int xOffset, int yOffset) {
        try {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToastCompat.makeText(MyApplication.getContext(), "", length);
            // A gravity of 0 keeps the platform's default position, and the offsets are then
            // ignored.
            if (gravity != 0) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.setText(resId);
            toast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static void showToast(String s, int length, int gravity, int xOffset, int yOffset) {
        try {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(MyApplication.getContext(), "", length);
            if (gravity != 0) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.setText(s);
            toast.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This toast uses the given context and is not stored, so cancel() cannot dismiss it and the
     * next shared toast does not replace it.
     */
    public static void showShortWithContext(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();

    }


    public static void showQuick(String quickStr) {
        Toast.makeText(MyApplication.getContext(), quickStr, Toast.LENGTH_SHORT).show();
    }
}
