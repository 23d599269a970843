/*
 * Builds the row in code from two TextViews: the label keeps the width of its text, and the value
 * takes all the width that is left and aligns its text to the end, so values line up at the right
 * edge.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings row: a label on the left and a value on the right.
 */
public class SettingView extends LinearLayout {

    private final TextView leftTxt;
    private final TextView rightTxt;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTxt = new TextView(context);
        leftTxt.setTextColor(0xFF333333);
        rightTxt = new TextView(context);
        rightTxt.setTextColor(0xFF999999);
        rightTxt.setGravity(Gravity.END);
        addView(leftTxt, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives this view the rest of the row; on a 360dp row with a 100dp
        // label it gets 260dp.
        addView(rightTxt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setLeftTxt(String text) {
        leftTxt.setText(text);
    }

    public void setRightTxt(String text) {
        rightTxt.setText(text);
    }
}
