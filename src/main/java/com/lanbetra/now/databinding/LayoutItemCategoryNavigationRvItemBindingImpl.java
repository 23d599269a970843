/*
 * Binds a CategoryNavigationItemEntity to a list-item layout whose views are found only by binding
 * tags, since viewsWithIds is null. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Once executeBindings sees either bit under the 0x3 mask, it reads six
 * fields of the item and pushes them through BindingAdapters and TextViewBindingAdapter into a
 * tag-style image, a rounded image and four text views. The flag is swapped to zero under the
 * object lock before any view is touched.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.CategoryNavigationItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutItemCategoryNavigationRvItemBindingImpl extends LayoutItemCategoryNavigationRvItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null table means mapBindings locates all seven slots from binding tags alone.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets both bits, so the first pass binds everything whether or not an item was set.
     */
    private long dirtyFlags = -1;

    @Override
    public void setItem(@Nullable CategoryNavigationItemEntity item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 alongside the item bit.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and then zeroed, so a change that arrives after this point
            // sets new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _Thumb_img = null;
        java.lang.String _DurationTitle = null;
        java.lang.String _Title = null;
        java.lang.String _Label = null;
        // Stays 0 when the item is null, so bindImgTagStyle receives 0 rather than the previous
        // item's style.
        int _LabelStyle = 0;
        java.lang.String _Subtitle = null;
        com.lanbetra.now.bean.CategoryNavigationItemEntity item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every string null and the style 0, and these defaults are still
            // bound below.
            if (item != null) {
                _Thumb_img = item.getThumb_img();
                _DurationTitle = item.getDuration_title();
                _Title = item.getTitle();
                _Label = item.getLabel();
                _LabelStyle = item.getLabel_style();
                _Subtitle = item.getSubtitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All six setters run together because the code does not track which field changed;
            // any setItem call rewrites every view.
            BindingAdapters.bindImgTagStyle(this.imageView, _LabelStyle);
            BindingAdapters.bindImageUrl(this.roundedImageView, _Thumb_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, _Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, _Subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, _DurationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, _Title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read and the result returned inside the lock, so the answer matches what
            // writers last stored.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to pass the 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public LayoutItemCategoryNavigationRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: 0 for the root and 1 to 6 for the views passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private LayoutItemCategoryNavigationRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example, slot 6 is passed third.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Each mapped view's binding tag, including the root's, is cleared after mapping so the
        // tag is free.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundedImageView.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        // Links root to this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
}
