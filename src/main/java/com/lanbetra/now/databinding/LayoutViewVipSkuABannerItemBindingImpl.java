/*
 * Binds the VIP SKU banner item layout, whose root LinearLayoutCompat holds one text view.
 * mapBindings fills two slots: slot 0 is the tagged root, and slot 1 is tvContent from
 * VIEWS_WITH_IDS, passed to the superclass as an AppCompatTextView. There are no variables, so the
 * dirty flag only tells hasPendingBindings whether executeBindings has run since the last
 * invalidateAll.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutViewVipSkuABannerItemBindingImpl extends LayoutViewVipSkuABannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // tvContent goes in slot 1 because slot 0 holds the root view.
        VIEWS_WITH_IDS.put(R.id.tvContent, 1);

    }

    @NonNull
    private final LinearLayoutCompat llContent;
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1; executeBindings
     * zeroes it.
     */
    private long dirtyFlags = -1L;

    public LayoutViewVipSkuABannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LayoutViewVipSkuABannerItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]
        );

        this.llContent = (LinearLayoutCompat) bindings[0];
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
