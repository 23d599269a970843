/*
 * Shows the tag name of an AudioExit in one text view, beside a check box image with no bound
 * value. setAudioExit stores the item, sets dirty bit 1 and requests a rebind. executeBindings
 * then copies and clears the flags under the instance lock, reads tag_name when the item is
 * non-null and sets it on titleText.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutCloseWhyProblemBindingImpl extends LayoutCloseWhyProblemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the check box gets an id entry. titleText sits at slot 1 outside this table, and its
     * tag is cleared in the constructor instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_box, 2);
    }

    /**
     * Bit 1 marks a new AudioExit and bit 2 a full invalidation; the mask 3 in executeBindings
     * reacts to either.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCloseWhyProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAudioExit(@Nullable com.lanbetra.now.bean.AudioExit AudioExit) {
        // Writes the inherited field before raising the dirty bit, so the next pass reads the new
        // item.
        this.audioExit = AudioExit;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one value. If the item is null, audioExitTag_name stays
        // null and that null is passed to setText.
        com.lanbetra.now.bean.AudioExit audioExit = this.audioExit;
        java.lang.String audioExitTag_name = null;

        if ((dirtyFlags & 3) != 0) {



                if (audioExit != null) {
                    // read audioExit.tag_name
                    audioExitTag_name = audioExit.getTag_name();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, audioExitTag_name);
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
            // Overwrites all bits with 2, which the mask 3 still treats as dirty.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private LayoutCloseWhyProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to ImageView for the check box and bindings[1] to TextView for the
        // title. Any other view class at those slots throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
