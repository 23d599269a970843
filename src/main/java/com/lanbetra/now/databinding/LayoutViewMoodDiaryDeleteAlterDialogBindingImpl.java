/*
 * Concrete binding for the mood diary delete alert dialog. It finds nine views and exposes two of
 * them through the base class. The layout has no variables and no observed fields, so the dirty
 * flag only records whether the initial bind is still pending. The constructor sets that flag
 * through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutViewMoodDiaryDeleteAlterDialogBindingImpl extends LayoutViewMoodDiaryDeleteAlterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Every view except the root is found by id. Slots 1 to 8 follow this order and slot 0 is
        // the root, which makes the nine slots passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.rivImgBg, 1);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 2);
        VIEWS_WITH_IDS.put(R.id.tvContent, 3);
        VIEWS_WITH_IDS.put(R.id.hr_line, 4);
        VIEWS_WITH_IDS.put(R.id.tvBtnStart, 5);
        VIEWS_WITH_IDS.put(R.id.tvBtnEnd, 6);
        VIEWS_WITH_IDS.put(R.id.gl_vt_05, 7);
        VIEWS_WITH_IDS.put(R.id.vt_line, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutViewMoodDiaryDeleteAlterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutViewMoodDiaryDeleteAlterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[7], (android.view.View) bindings[4], (com.makeramen.roundedimageview.RoundedImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[8]);
        // The root layout is kept in this class rather than the base class, and its tag is cleared
        // after mapBindings has used it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag, as the mapping comment below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because localFieldCount is 0, so no observable field is ever
        // registered and no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. After the first pass, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
