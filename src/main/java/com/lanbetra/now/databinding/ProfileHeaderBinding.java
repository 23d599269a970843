/*
 * Abstract data-binding base for a profile header of avatar, badge, divider, editable label, name,
 * subtitle and trailing icon; it declares no binding variables and does not react to observable
 * field changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView badgeIcon
        , View divider
        , com.coorchice.library.SuperTextView editText
        , android.widget.TextView name
        , android.widget.TextView subtitle
        , android.widget.ImageView trailingIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False means no variable id is handled here, so callers setting variables get no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False reports that no observed field change needs a rebind.
        return false;
    }
}
