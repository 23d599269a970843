/*
 * Binds the send-comment screen; its only dynamic part is the included title layout. The
 * constructor maps seven slots, with slot 1 filled by the included LayoutCommonTitleBinding, and
 * hands the views to the base class. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach that child. executeBindings clears this binding's own flags and then runs the child's
 * pending bindings. A change that the child reports with BR._all sets flag 0x1, which the next
 * pass clears without other local work.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.BR;

public class ActivitySendCommentBindingImpl extends ActivitySendCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include is registered under slot 0, its parent. Slot 1 receives the
        // LayoutCommonTitleBinding.
        INCLUDES.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] { com.lanbetra.now.R.layout.layout_common_title});
        // Slots 2 to 6 come from ids; with root slot 0 and include slot 1 that makes the seven
        // slots passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.lanbetra.now.R.id.comment_edit, 2);
        VIEWS_WITH_IDS.put(com.lanbetra.now.R.id.edit_full_img, 3);
        VIEWS_WITH_IDS.put(com.lanbetra.now.R.id.length_txt, 4);
        VIEWS_WITH_IDS.put(com.lanbetra.now.R.id.send_comment_txt, 5);
        VIEWS_WITH_IDS.put(com.lanbetra.now.R.id.length_full_txt, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivitySendCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivitySendCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange treats as the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lanbetra.now.databinding.LayoutCommonTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the next pass rebinds the title layout too.
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the title binding has work; checking only the local
        // flags would miss a change confined to the child.
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommonTitle((com.lanbetra.now.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonTitle(com.lanbetra.now.databinding.LayoutCommonTitleBinding LayoutCommonTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single-property change
        // of the title binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the local flags are cleared, so a flag set
        // during the child's pass is kept for the next one.
        ViewDataBinding.executeBindingsOn(filter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
