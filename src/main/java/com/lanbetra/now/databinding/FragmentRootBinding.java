/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout. The constructor
 * accepts many view references but keeps only rootLayout, and passes the binding component, root
 * view and local field count up to ViewDataBinding. setVariable and onFieldChange both return
 * false, so no layout variable is accepted and no observed field change leads to a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

public abstract class FragmentRootBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every parameter except rootLayout is dropped here, so a subclass that needs those views must
     * hold its own references.
     */
    protected FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Group recyclerTypeGroup, BetterGesturesRecyclerView recyclerView,
                                  ConstraintLayout rootLayout, TextView noDataText, TextView noNetText, SuperTextView retryText,
                                  LinearLayout llPlaceHolder1, Group playGroup1, View lineView1, ImageView imgPlay1, TextView tvTitle1, TextView tvDesc1, TextView itemDesc1, TextView location) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that the variable id is not handled, so every
        // setVariable call on this class has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change to an observed field marks this binding dirty.
        return false;
    }
}
