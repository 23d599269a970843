/*
 * Holds the views of one nature item, taken from a root view of the nature item layout: a circular
 * image, lock and check icons, and a name label. bind fills in the default binding component, and
 * bindWithComponent asks ViewDataBinding.bind to attach to that layout id, casting the result.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NatureItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView natureImage;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView checkIcon;

    protected NatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView natureImage, ImageView lockIcon, TextView nameView,
        ImageView checkIcon, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.natureImage = natureImage;
        this.lockIcon = lockIcon;
        this.nameView = nameView;
        this.checkIcon = checkIcon;
    }

    public static NatureItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NatureItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by the given layout id, so the cast holds
        // only when the view was inflated from the nature item layout.
        return (NatureItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_nature_item_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every setVariable call is rejected with false, so no data variable can be set on this
        // item.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding for rebinding.
        return false;
    }
}
