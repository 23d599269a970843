/*
 * Abstract base holding typed references to a pay-way layout's views: title, price, pay button,
 * two payment options with check marks, a top tag image and a title group. A subclass finds the
 * views and passes them in through the constructor, which stores them in final public fields for
 * callers to read. The three placeholder arguments, two Views and a Space, are accepted but not
 * stored in any field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutPayWayViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final com.coorchice.library.SuperTextView tvPay;
    @NonNull
    public final com.coorchice.library.SuperTextView layoutZfb;
    @NonNull
    public final android.widget.ImageView zfbCheck;
    @NonNull
    public final android.widget.ImageView imgTopTag;
    @NonNull
    public final com.coorchice.library.SuperTextView layoutWx;
    @NonNull
    public final android.widget.ImageView wxCheck;
    // layoutTitlePrice
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutTitlePrice;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it has no
     * observable fields.
     */
    protected LayoutPayWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvPrice
        , com.coorchice.library.SuperTextView tvPay
        , com.coorchice.library.SuperTextView layoutZfb
        , android.view.View bottomPlaceHolder
        , android.widget.ImageView zfbCheck
        , android.widget.ImageView imgTopTag
        , com.coorchice.library.SuperTextView layoutWx
        , android.view.View bottomButtonPlaceHolder
        , android.widget.ImageView wxCheck
        , androidx.legacy.widget.Space bottomImagePlaceHolder
        , androidx.constraintlayout.widget.Group layoutTitlePrice
        ) {
        // The parent must be constructed first; only then can the final fields below be assigned,
        // and each must be assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvPay = tvPay;
        this.layoutZfb = layoutZfb;
        this.zfbCheck = zfbCheck;
        this.imgTopTag = imgTopTag;
        this.layoutWx = layoutWx;
        this.wxCheck = wxCheck;
        // layoutTitlePrice is a ConstraintLayout Group, whose visibility applies to every view it references.
        this.layoutTitlePrice = layoutTitlePrice;
    }
}
