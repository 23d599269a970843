/*
 * Abstract binding for a diary list item holding two text views, with no variables and no observed
 * fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDiaryListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText take tvFirst and tvSecond in that order. Swapping the arguments
     * swaps the two texts.
     */
    protected LayoutDiaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirst, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = tvFirst;
        this.secondText = tvSecond;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is rejected, so data must be written into firstText and secondText
        // directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind.
        return false;
    }
}
