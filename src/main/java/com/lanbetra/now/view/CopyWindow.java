package com.lanbetra.now.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanbetra.now.R;

/**
 * Small "copy" bubble shown over a long-pressed text; the caller wires window_copy_copy_tv.
 */
public class CopyWindow extends PopupWindow {

    public CopyWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_window_copy, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }
}
