/*
 * Builds message views for empty or failed lists: build makes a full-size, padded, centred
 * TextView from a string resource and attaches the click listener when one is given, and each
 * public factory only picks the message. Several factories share a message: create,
 * createEmptyView and getRetryEmptyView show the no-data text, while createErrorView, getErrorView
 * and createRetryView show the error text.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbetra.now.R;

/**
 * Empty and error views for list adapters: a centred message; tapping it runs the listener
 * (usually a reload).
 */
public class EmptyViewHelper {

    /**
     * Package-private so EmptyViewUtils can reuse it; message is a string resource id, and each
     * call returns a new view.
     */
    static View build(Context context, int message, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 48dp converted to pixels: at density 2 this is 96 px on each side.
        int padding = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setText(message);
        // A null listener leaves the view without a click handler, so a tap does nothing.
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public static View create(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_no_data, listener);
    }

    public static View createEmptyView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_no_data, listener);
    }

    public static View createErrorView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_error, listener);
    }

    public static View getErrorView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_error, listener);
    }

    public static View createRetryView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_error, listener);
    }

    public static View getRetryEmptyView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_no_data, listener);
    }

    public static View getNetErrorView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_net_error, listener);
    }

    public static View getTrainEmptyView(Context context, View.OnClickListener listener) {
        return build(context, R.string.empty_view_train, listener);
    }
}
