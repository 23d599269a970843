/*
 * Binds a CategoryNavigationItemEntity to a banner item. setItem stores the entity, raises bit 0x1
 * in dirtyFlags and requests a rebind; executeBindings later reads the label image, title and
 * subtitle and pushes them into one image view and two text views. invalidateAll uses bit 0x2, so
 * either a new item or a full invalidation passes the 0x3 mask that gates the work. Views in slots
 * 1 to 3 are found through binding tags, and those in slots 4 to 7 through sViewsWithIds.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CategoryNavigationItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutItemCategoryNavigationBannerBindingImpl extends LayoutItemCategoryNavigationBannerBinding   {

    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full invalidation; -1 sets both, so the first
     * pass always runs.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;

    public LayoutItemCategoryNavigationBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable CategoryNavigationItemEntity item) {
        this.item = item;
        synchronized(this) {
            // ORing keeps any 0x2 already pending, so setting an item during an invalidation still
            // ends in one full pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryNavigationItemEntity item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemLabelImg = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the setters below still run
                // with those nulls.
                if (item != null) {
                    // read item.labelImg
                    itemLabelImg = item.getLabel_img();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem(entity) dirtyFlags holds at least 0x1, and 0x1 & 0x3 is
            // nonzero, so all three setters run even if only one field of the entity differs.
            BindingAdapters.bindImageUrl(this.leftIcon, itemLabelImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 mask, so the
                // pass covers everything a pending 0x1 would.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    private LayoutItemCategoryNavigationBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                     Object[] objects) {
        super(bindingComponent, view, 0
            , (Guideline) objects[5], (AppCompatImageView) objects[3], (AppCompatImageView) objects[7], (RoundedImageView) objects[4], (RoundedImageView) objects[6], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
            // Binding tags are cleared on the views in slots 0 to 3 once they are mapped; the
            // views in slots 4 to 7 were located by id and are left as they are.
            this.leftIcon.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
            this.titleView.setTag(null);
            this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 7, and mapBindings is given 8 slots so that index 7 fits.
        sViewsWithIds.put(R.id.rivImgBg, 4);
        sViewsWithIds.put(R.id.gl_hr_4, 5);
        sViewsWithIds.put(R.id.rivImgLayer, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
    }
}
