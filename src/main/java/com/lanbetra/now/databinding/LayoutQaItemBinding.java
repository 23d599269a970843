/*
 * Declares an item binding with an icon and three text views held as final fields, plus a bindable
 * index and FAQ detail that subclasses store and bind through the two abstract setters.
 * setVariable and onFieldChange both return false at this level.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.FAQTableDetailBean;

public abstract class LayoutQaItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView more;
    @Bindable
    protected Integer mIndex;
    /**
     * Subclasses write this in setDetail before requesting a rebind, so the bound texts read the
     * new value.
     */
    @Bindable
    protected FAQTableDetailBean mDetail;
    /**
     * Views arrive by position, and the four TextView arguments share a type, so only their order
     * keeps them apart.
     */
    protected LayoutQaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView extraText
        , android.widget.TextView more
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.more = more;
    }
    /**
     * The index is a nullable boxed Integer, so implementations must handle null rather than unbox
     * it.
     */
    public abstract void setIndex(@Nullable Integer index);
    public abstract void setDetail(@Nullable FAQTableDetailBean detail);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
