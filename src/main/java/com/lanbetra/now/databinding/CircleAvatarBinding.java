/*
 * Abstract data-binding base for a circular avatar layout with two image badges; it accepts no
 * binding variables and ignores observable field changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;

public abstract class CircleAvatarBinding extends ViewDataBinding {
    protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badgeIcon
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView badgeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the binding framework that no variable id is recognised, so every
        // setVariable call has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
