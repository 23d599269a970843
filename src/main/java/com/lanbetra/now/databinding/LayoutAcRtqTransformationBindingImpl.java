/*
 * Binds a layout that has no variables: it only locates its views, eleven by id plus the root, and
 * hands them to the base class as typed fields. Because nothing is bound, the dirty flags serve
 * only to report a pending first bind. That report comes through hasPendingBindings until
 * executeBindings clears the flags.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.NoScrollViewPager;

public class LayoutAcRtqTransformationBindingImpl extends LayoutAcRtqTransformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvBtnSkip, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.jpvProgress, 5);
        sViewsWithIds.put(R.id.jpvProgressTwo, 6);
        sViewsWithIds.put(R.id.jpvProgressThree, 7);
        sViewsWithIds.put(R.id.jpvProgressFour, 8);
        sViewsWithIds.put(R.id.tvSubTitle, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.groupStageView, 11);
    }

    /**
     * Starts with every bit set so that the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutAcRtqTransformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids above, which fill slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutAcRtqTransformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; each cast must
        // match the view type of the id mapped to that slot.
        super(bindingComponent, root, 0
                , (Group) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (JProgressView) bindings[5]
                , (JProgressView) bindings[8]
                , (JProgressView) bindings[7]
                , (JProgressView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (NoScrollViewPager) bindings[10]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the binding marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a rebind, whose executeBindings pass clears it again.
        invalidateAll();
    }

    // the layout has no bound variables, so only the dirty flags are cleared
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
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
