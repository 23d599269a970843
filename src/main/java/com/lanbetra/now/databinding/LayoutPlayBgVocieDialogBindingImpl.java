/*
 * Binds a background-voice dialog layout of eleven views. The ConstraintLayout root sits in slot
 * 0, and ten views found by id fill slots 1 to 10, including two CheckBoxes, a SeekBar and two
 * Groups. The private constructor passes them to the parent in the parent's order, clears the root
 * tag and marks everything dirty. The only state is mDirtyFlags, declared at the end of the class
 * and guarded by this instance's lock. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings reports whether it is non-zero.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPlayBgVocieDialogBindingImpl extends LayoutPlayBgVocieDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots; mapBindings receives 11 so that slot 0 can hold the root.
        sViewsWithIds.put(R.id.close_img, 1);
        sViewsWithIds.put(R.id.voice_title, 2);
        sViewsWithIds.put(R.id.switch_voice_box, 3);
        sViewsWithIds.put(R.id.voice_volume_view, 4);
        sViewsWithIds.put(R.id.volume_img, 5);
        sViewsWithIds.put(R.id.volume_seek_bar, 6);
        sViewsWithIds.put(R.id.lang_title, 7);
        sViewsWithIds.put(R.id.switch_lang_box, 8);
        sViewsWithIds.put(R.id.lang_view_group, 9);
        sViewsWithIds.put(R.id.bg_voice_view_group, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPlayBgVocieDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPlayBgVocieDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent, so slots are out of sequence: slot 10
        // (bg_voice_view_group) comes first and slot 1 (close_img) second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, which Java applies before the constructor
        // body despite its place at the end of the class, so the flag ends up as 1 here.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
