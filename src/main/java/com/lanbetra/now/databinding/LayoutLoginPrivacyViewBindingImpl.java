/*
 * Exposes the views of a login privacy layout without binding any data. sViewsWithIds places four
 * child views in slots 1 to 4, slot 0 is the root ConstraintLayout passed to the superclass, and
 * the constructor then tags the root and schedules a pass. executeBindings only zeroes
 * mDirtyFlags.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutLoginPrivacyViewBindingImpl extends LayoutLoginPrivacyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_login_agreement_toast, 1);
        sViewsWithIds.put(R.id.point, 2);
        sViewsWithIds.put(R.id.id_login_agreement_checkbox, 3);
        sViewsWithIds.put(R.id.agree_txt, 4);
    }

    public LayoutLoginPrivacyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, sViewsWithIds));
    }
    private LayoutLoginPrivacyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 4 first and slot 0 last; this order must match its
        // constructor.
        super(bindingComponent, root, 0
            , (com.lanbetra.now.view.custom.PrivacyAgreementView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones value of mDirtyFlags
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
