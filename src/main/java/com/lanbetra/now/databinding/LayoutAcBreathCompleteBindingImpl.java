/*
 * Implements the breath completion binding: it maps eight view slots, two of them included
 * layouts, and pushes the share data into the title and the included content binding. Setters
 * record a dirty bit, notify observers of the property and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, updates only the views those bits cover, then runs
 * both included bindings. A share button click goes through a ClickDelegate to onItemClick, which
 * forwards it to the listener set at that moment.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutAcBreathCompleteBindingImpl extends LayoutAcBreathCompleteBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the content include that fills slot 5. Slot 1, the toolbar,
        // holds the title include that fills slot 4. Slots 6 and 7 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_view_breath_complete_content"},
                new int[] {5}, new int[] {R.layout.layout_view_breath_complete_content});
        sIncludes.setIncludes(1, new String[] {"layout_common_title_alpha"},
                new int[] {4}, new int[] {R.layout.layout_common_title_alpha});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmContainer, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    /**
     * Bit 4 marks the completion listener, bit 8 the share data and bit 16 a full invalidation.
     * The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener mCallback1;

    public LayoutAcBreathCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCompleteAction(@Nullable com.lanbetra.now.activity.breath.BreathCompleteActivity.ShareClickListener CompleteAction) {
        this.completeAction = CompleteAction;
        synchronized (this) {
            // executeBindings never tests bit 4, because the listener is read only when a click
            // arrives. Storing it is enough for onItemClick to see it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable com.lanbetra.now.bean.BreathShareEntity Share) {
        this.share = Share;
        synchronized (this) {
            mDirtyFlags |= 8L;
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
        com.lanbetra.now.bean.BreathShareEntity share = this.share;
        java.lang.String shareTime = null;

        // Mask 24 covers bits 8 and 16. After construction the flags are 16; setShare makes them
        // 24, so both branches run. A later setShare alone leaves 8, so title and content update
        // but the click listener is not reattached. A null share leaves shareTime null, which
        // clears the title text.
        if ((dirtyFlags & 24) != 0) {



                if (share != null) {
                    // read share.time
                    shareTime = share.getTime();
                }
        }
        if ((dirtyFlags & 24) != 0) {

            this.footerBinding.setBreathShare(share);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareTime);
        }
        if ((dirtyFlags & 16) != 0) {

            this.shareButton.setOnClickListener(mCallback1);
        }
        // The included bindings are run after this binding's own view updates.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too, since this binding
        // executes them.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * sourceId is not checked, since the only delegate here is created with id 1. With no listener
     * set, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanbetra.now.activity.breath.BreathCompleteActivity.ShareClickListener completeAction = this.completeAction;
        // completeAction != null
        boolean completeActionJavaLangObjectNull = false;



        completeActionJavaLangObjectNull = (completeAction) != (null);
        if (completeActionJavaLangObjectNull) {




            completeAction.onClick(callbackArg_0);
        }
    }
    private LayoutAcBreathCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (com.lanbetra.now.databinding.LayoutCommonTitleAlphaBinding) bindings[4]
                , (com.lanbetra.now.databinding.LayoutViewBreathCompleteContentBinding) bindings[5]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        // The delegate is assigned before invalidateAll sets bit 16 and schedules the pass that
        // attaches it to the share button.
        invalidateAll();
    }

}
