/*
 * Base for a data-binding layout with six views and one bindable item. A subclass locates the
 * views, passes them to the protected constructor for storage in public final fields, and
 * implements setItem. getItem returns the stored item, or null if none was set. setVariable and
 * onFieldChange both return false for every input, so this class handles neither a variable set by
 * id nor a field change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.CategoryNavigationItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding exposing six views and a bindable item. The concrete binding decides how item
 * fills them.
 */
public abstract class LayoutItemCategoryNavigationRvItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RoundedImageView roundedImageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subTitleText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView tagText;

    @Bindable
    protected CategoryNavigationItemEntity item;

    protected LayoutItemCategoryNavigationRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView,
                                            RoundedImageView roundedImageView, AppCompatTextView titleText, AppCompatTextView subTitleText,
                                            AppCompatTextView nameText, AppCompatTextView tagText) {
        // _localFieldCount is passed to ViewDataBinding unchanged. The six views that follow are
        // stored as given, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.roundedImageView = roundedImageView;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    public abstract void setItem(@Nullable CategoryNavigationItemEntity item);

    @Nullable
    public CategoryNavigationItemEntity getItem() {
        return item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable is neither stored nor reported as accepted, whatever its id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported as needing a rebind.
        return false;
    }
}
