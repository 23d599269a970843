/*
 * Abstract data-binding base for a VIP timer dialog layout. Its constructor passes only the
 * component, root and local field count to ViewDataBinding. It declares no variables or observed
 * fields, so both overrides return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.BottomVipTimerAView;
import androidx.annotation.Nullable;

public abstract class VipTimerABinding extends ViewDataBinding {

    protected VipTimerABinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomVipTimerAView timerView, ImageView imageView2, ImageView closeImage, LinearLayout linearDialog
        , ImageView vipImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the library that this variable id is not handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }
}
