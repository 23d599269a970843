/*
 * Binds a pay screen that has no variables of its own but includes a common title layout whose
 * binding, titleBar, it drives. Each of its four overrides passes the call down to titleBar: the
 * lifecycle owner, invalidation, pending checks and execution. executeBindings clears this
 * binding's flag and then runs the child's pending work through executeBindingsOn.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityYogaPayBindingImpl extends ActivityYogaPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 17 is the slot count. setIncludes records that the root (slot 0) holds
        // layout_common_title at slot 1, so mapBindings places a child binding for it in that
        // slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_common_title"},
                new int[]{1},
                new int[]{com.lanbetra.now.R.layout.layout_common_title}
        );
        sViewsWithIds = new SparseIntArray();
        // Slots 2–16 come from ids, so with the root and the include, all 17 slots are filled.
        sViewsWithIds.put(com.lanbetra.now.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.lanbetra.now.R.id.subInfoImg, 3);
        sViewsWithIds.put(com.lanbetra.now.R.id.iv_sub_title_icon, 4);
        sViewsWithIds.put(com.lanbetra.now.R.id.subTitleTxt, 5);
        sViewsWithIds.put(com.lanbetra.now.R.id.subTitleTxtPlaceholder, 6);
        sViewsWithIds.put(com.lanbetra.now.R.id.subYogaVip, 7);
        sViewsWithIds.put(com.lanbetra.now.R.id.subNowVip, 8);
        sViewsWithIds.put(com.lanbetra.now.R.id.subPayPriceTitle, 9);
        sViewsWithIds.put(com.lanbetra.now.R.id.subPayPriceDiscountTxt, 10);
        sViewsWithIds.put(com.lanbetra.now.R.id.subPayPriceOriginTxt, 11);
        sViewsWithIds.put(com.lanbetra.now.R.id.subPayTxt, 12);
        sViewsWithIds.put(com.lanbetra.now.R.id.sub_protocol_privacy, 13);
        sViewsWithIds.put(com.lanbetra.now.R.id.subDescriptionImg, 14);
        sViewsWithIds.put(com.lanbetra.now.R.id.subJPImg, 15);
        sViewsWithIds.put(com.lanbetra.now.R.id.subPayBottomTxt, 16);
    }

    public ActivityYogaPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child's bindings run even when this binding has nothing of its own to apply.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, so a change there keeps this binding
        // pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind cover the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    private ActivityYogaPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot views are handed to the superclass in its parameter order, with the included title
        // binding from slot 1 passed last.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (com.coorchice.library.SuperTextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (com.coorchice.library.SuperTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[1]
        );
        // Only the root's tag is cleared, because every other slot was found by id or as the
        // include.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
