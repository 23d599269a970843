/*
 * Stacks a title and a larger price text vertically on a rounded GradientDrawable background.
 * setCheck only rewrites that drawable's stroke, so checking and unchecking changes just the
 * border colour.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbetra.now.bean.Subscribe;

/**
 * One membership option card: title and price; a checked card gets the main-colour border.
 */
public class SubscribeView extends LinearLayout {

    private final TextView titleTxt;
    private final TextView priceTxt;
    /**
     * One drawable is both the background and the target of setStroke, so each stroke change shows
     * on the card.
     */
    private final GradientDrawable border = new GradientDrawable();

    public SubscribeView(Context context) {
        this(context, null);
    }

    public SubscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float d = getResources().getDisplayMetrics().density;
        border.setCornerRadius(8 * d);
        setBackground(border);
        setPadding((int) (8 * d), (int) (8 * d), (int) (8 * d), (int) (8 * d)); // the texts stay off the border
        titleTxt = new TextView(context);
        priceTxt = new TextView(context);
        titleTxt.setGravity(Gravity.CENTER); // each fills the card's width: its words are centred in it
        priceTxt.setGravity(Gravity.CENTER);
        priceTxt.setTextSize(20);
        addView(titleTxt);
        addView(priceTxt);
        // Gives the card its grey, unchecked border from the start.
        setCheck(false);
    }

    public void setSubscribeData(Subscribe subscribe) {
        titleTxt.setText(subscribe.getTitle());
        // The bean's display price is shown after a ¥ sign.
        priceTxt.setText("¥" + subscribe.getDisplay_price());
    }

    public void setCheck(boolean checked) {
        // The stroke is 2dp in pixels, e.g. 6 px at a density of 3.
        border.setStroke((int) (2 * getResources().getDisplayMetrics().density), checked ? 0xFF28BDCF : 0xFFE5E5E5);
    }
}
