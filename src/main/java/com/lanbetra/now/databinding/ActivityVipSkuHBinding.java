/*
 * Base binding whose subclass passes in three found views, stored once in final public fields. No
 * bindable variables exist: setVariable returns false for every id, and onFieldChange never
 * requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.BottomVipTimerLottieAView;

/**
 * Holds a start icon, a timer animation view and an end icon; the two icons share a type, so their
 * order matters.
 */
public abstract class ActivityVipSkuHBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final BottomVipTimerLottieAView timerView;
    @NonNull
    public final ImageView endIcon;

    /**
     * The Impl passes bindings[2] as startIcon, bindings[3] as timerView and bindings[1] as
     * endIcon, so its casts must follow this parameter order.
     */
    protected ActivityVipSkuHBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView startIcon
        , BottomVipTimerLottieAView timerView
        , ImageView endIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.timerView = timerView;
        this.endIcon = endIcon;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
