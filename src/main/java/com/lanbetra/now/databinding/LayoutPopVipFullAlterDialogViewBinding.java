/*
 * Abstract view holder for a VIP dialog layout. It keeps four view references, set once in the
 * constructor from slots that its subclass maps, and it accepts no variables, so setVariable and
 * onFieldChange return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.BottomVipTimerView;

public abstract class LayoutPopVipFullAlterDialogViewBinding extends ViewDataBinding {

    /**
     * Filled from the bottom_vip_timer_view slot.
     */
    @NonNull
    public final BottomVipTimerView timerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView vipImage;

    /**
     * The view argument is dropped. Parameter order (vipImage before textView, closeImage last)
     * differs from field order, so pass arguments by position as declared.
     */
    protected LayoutPopVipFullAlterDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomVipTimerView timerView, View view, ImageView vipImage, TextView textView, ImageView closeImage
        ) {
        // The subclass passes a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.timerView = timerView;
        this.textView = textView;
        this.closeImage = closeImage;
        this.vipImage = vipImage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The subclass does not override this, so any id, including an unknown one, is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
