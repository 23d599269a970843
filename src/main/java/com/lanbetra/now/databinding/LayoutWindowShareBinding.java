/*
 * Abstract base of the share window binding. A subclass passes the views it mapped in this
 * parameter order; only rootLayout is kept, as a public non-null field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWindowShareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected LayoutWindowShareBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView tvBtnStart, androidx.appcompat.widget.AppCompatTextView tvBtnEnd, androidx.appcompat.widget.AppCompatTextView tvHrText, androidx.appcompat.widget.AppCompatTextView tvVtText, androidx.appcompat.widget.AppCompatTextView tvBtnText, androidx.appcompat.widget.AppCompatTextView tvContent) {
        // _localFieldCount is how many observable fields ViewDataBinding tracks for this binding;
        // subclasses pass it through.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
