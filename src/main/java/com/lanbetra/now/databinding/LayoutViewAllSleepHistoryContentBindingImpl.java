/*
 * Binds one sleep history list entry onto a layout with several root views, filling three text
 * views from the entry. setItem stores the entry, marks 0x1 and requests a rebind. executeBindings
 * then copies the entry's sleep time, duration and title into the texts. The two image views are
 * only mapped and have their tags cleared; no value is bound to them.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutViewAllSleepHistoryContentBindingImpl extends LayoutViewAllSleepHistoryContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes every root of the layout; mapBindings searches all of them and fills five slots,
     * indices 0 to 4.
     */
    public LayoutViewAllSleepHistoryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewAllSleepHistoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed on as the binding's own root.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Tags each root so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the texts even when
                // no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.lanbetra.now.bean.AllSleepHistoryEntity.ListEntity Item) {
        // Bit 0x1 alone is enough to rebind all three texts on the next pass.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSleep_time = null;
        java.lang.String itemDuration = null;
        java.lang.String itemTitle = null;
        com.lanbetra.now.bean.AllSleepHistoryEntity.ListEntity item = this.item;

        // A null item leaves all three strings null, and that null is then passed to each text
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sleep_time
                    itemSleep_time = item.getSleep_time();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // contentText shows sleep_time, timeText shows the duration and titleText shows the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemSleep_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
