/*
 * Binds a TimerCategory bean to a card item. setTimerCategory stores the bean and raises dirty bit
 * 0x1; invalidateAll raises 0x2; either one schedules executeBindings. That pass snapshots and
 * clears the flags under the lock and reads four strings from the bean. It pushes them into three
 * TextViews and one image view through binding adapters.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanbetra.now.bean.TimerCategory;

public class LayoutTimerCategoryItemBindingImpl extends TimerCategoryItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every one of the five slots is filled from the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    // 0x1: timerCategory changed, 0x2: invalidate all
    private long mDirtyFlags = -1;

    public LayoutTimerCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: slot 0 is the CardView root and slots 1 to 4 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTimerCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 4, 2. Each cast must match the view type at that
        // slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing each tag after mapping removes the binding tags the layout used to locate these
        // views.
        this.titleView.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.coverImage.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike under its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setTimerCategory(@Nullable TimerCategory TimerCategory) {
        this.timerCategory = TimerCategory;
        synchronized(this) {
            // ORs in bit 0x1, so an earlier invalidateAll bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setter running during
            // the pass raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter below works on the same bean even if the setter runs
        // concurrently.
        com.lanbetra.now.bean.TimerCategory timerCategory = this.timerCategory;
        java.lang.String coverImg = null;
        java.lang.String timeText = null;
        java.lang.String countText = null;
        java.lang.String categoryTitle = null;

        // Mask 0x3 accepts either bit. After setTimerCategory the flags are 0x1, and 0x1 & 0x3 =
        // 1; after invalidateAll, 0x2 & 0x3 = 2. Both results are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all four strings null, so the views still receive null text
                // and a null image url instead of being skipped.
                if (timerCategory != null) {
                    // read Category.bg_img
                    coverImg = timerCategory.getBg_img();
                    // read Category.profile
                    timeText = timerCategory.getProfile();
                    // read Category.title
                    countText = timerCategory.getTitle();
                    // read Category.subtitle
                    categoryTitle = timerCategory.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView receives getSubtitle(), timeView receives getProfile() and countView
            // receives getTitle(); the local names follow the views, not the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
            BindingAdapters.bindImageUrl(this.coverImage, coverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
}
