/*
 * Gives callers the questionnaire's ViewPager2, which ActivityQuestionnaireBindingImpl maps from
 * R.id.view_pager at slot 1 and passes in. The root ConstraintLayout stays private to the Impl.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Exposes a single ViewPager2 and binds no variables.
 */
public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityQuestionnaireBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns false, so no variable can be set through the generic API.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
