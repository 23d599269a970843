/*
 * Abstract binding base that passes only the component, root and field count up to ViewDataBinding
 * and keeps none of its views; it binds no variables and observes no fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class ImageTitleBinding2 extends ViewDataBinding {
    protected ImageTitleBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the runtime this variable id is not handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
