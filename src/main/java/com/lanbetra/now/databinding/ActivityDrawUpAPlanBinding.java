/*
 * Holds four final view references that the subclass passes in after the component, root and local
 * field count. Both overrides below return false, so no variable is accepted and no field change
 * asks for a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a user avatar, with a badge, a frame and a name text.
 */
public abstract class ActivityDrawUpAPlanBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatImageView frameIcon;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The subclass must cast its mapped slots in this parameter order, which differs from its id
     * slot order.
     */
    protected ActivityDrawUpAPlanBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView avatar
        , AppCompatImageView badgeIcon
        , AppCompatImageView frameIcon
        , AppCompatTextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.frameIcon = frameIcon;
        this.nameText = nameText;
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
