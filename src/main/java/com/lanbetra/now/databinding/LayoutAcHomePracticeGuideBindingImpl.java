/*
 * Concrete binding for a practice guide layout that holds a background video view and a skip text
 * view. mapBindings fills a three-slot array, and the private constructor passes slots 1 and 2 to
 * the base and keeps the root FrameLayout. The dirty flag only marks whether the empty binding
 * pass has run.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BgVideoView;

public class LayoutAcHomePracticeGuideBindingImpl extends LayoutAcHomePracticeGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgVideoView, 1);
        sViewsWithIds.put(R.id.tvBtnSkip, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    public LayoutAcHomePracticeGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root at 0, bgVideoView at 1 and tvBtnSkip at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last pass, or no pass has run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit and schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LayoutAcHomePracticeGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BgVideoView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
