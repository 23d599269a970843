/*
 * Abstract binding for the count-down timer dialog. A subclass passes in seven views, and four of
 * them are kept as public final fields; center and centerText are dropped. setVariable and
 * onFieldChange both return false, so the binding takes no variables and reacts to no observable
 * changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.widget.PickCountDownTimeView;

public abstract class LayoutDialogNatureTimerBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView cancelBtn;
    @NonNull
    public final PickCountDownTimeView timePicker;
    @NonNull
    public final SuperTextView startBtn;
    @NonNull
    public final RecyclerView timerRecycler;

    /**
     * cancelBtn and startBtn are both SuperTextView. Reordering them in a call swaps the two
     * buttons without a compile error.
     */
    protected LayoutDialogNatureTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView cancelBtn, PickCountDownTimeView timePicker, View center,
        SuperTextView startBtn, RecyclerView timerRecycler, TextView centerText) {
        // The local field count goes straight to ViewDataBinding; the concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.timePicker = timePicker;
        this.startBtn = startBtn;
        this.timerRecycler = timerRecycler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells generic callers that no variable id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }
}
