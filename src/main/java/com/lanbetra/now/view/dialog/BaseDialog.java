package com.lanbetra.now.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanbetra.now.R;

/**
 * A dialog built from the subclass's layout, placed by its gravity and animation, either filling
 * the screen or wrapping its content, and closing on an outside touch only if the subclass says so.
 */
public abstract class BaseDialog {

    private final Dialog dialog;
    private final View contentView;

    public BaseDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        contentView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            if (getAnimationRes() != 0) {
                window.setWindowAnimations(getAnimationRes());
            }
            if (isFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    protected abstract boolean isFullScreen();

    protected abstract boolean isCancelableOnTouchOutside();

    protected abstract int getAnimationRes();

    protected abstract int getGravity();

    protected abstract int getLayoutRes();

    protected View findView(int id) {
        return contentView.findViewById(id);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
