/*
 * Builds the concrete binding for the subscription-cancel layout. The public constructor locates
 * views once through mapBindings, and the private one casts each slot into the parent's fields.
 * The dirty-flag methods only track whether a rebind is pending, because executeBindings writes no
 * values to any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutSubscribeViewCancelBindingImpl extends LayoutSubscribeViewCancelBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    /**
     * -1 sets all bits, so a new binding counts as pending; the constructor's invalidateAll then
     * narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public LayoutSubscribeViewCancelBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: slot 0 holds the root view and slots 1 to 5 hold the views listed in
        // viewIdMap.
        this(component, view, mapBindings(component, view, 6, bindingComponent, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        // Each id maps to the slot it fills, and the casts in the private constructor depend on
        // these numbers.
        viewIdMap.put(R.id.item_view_bg, 1);
        viewIdMap.put(R.id.vip_tag_txt, 2);
        viewIdMap.put(R.id.vip_title_txt, 3);
        viewIdMap.put(R.id.vip_price_txt, 4);
        viewIdMap.put(R.id.vip_sub_title_txt, 5);
    }

    private LayoutSubscribeViewCancelBindingImpl(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        // Slot order differs from parameter order: slot 4 becomes tvTitle and slot 2 becomes
        // stvBtnRight. Editing either side means matching the other, or a cast fails.
        super(component, view, 0

                , (SuperTextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (SuperTextView) bindings[5], (SuperTextView) bindings[2], (TextView) bindings[3]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.contentLayout.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }
}
