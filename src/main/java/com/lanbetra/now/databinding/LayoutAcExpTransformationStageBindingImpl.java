/*
 * Concrete binding for a transformation stage layout with background images, progress views, stage
 * icons, a skip button, texts and a view pager. mapBindings gathers the root and seventeen
 * id-tagged views into an eighteen-slot array. The constructor casts those slots into the base
 * class's parameter order, keeps the root ConstraintLayout and triggers the first pass. The dirty
 * flag only records whether that pass is still pending.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.NoScrollViewPager;

public class LayoutAcExpTransformationStageBindingImpl extends LayoutAcExpTransformationStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot holding its view; slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFullBg, 1);
        sViewsWithIds.put(R.id.gl_hr_5, 2);
        sViewsWithIds.put(R.id.imgHalfBg, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tvBtnSkip, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.jpvProgress, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.jpvProgressOne, 10);
        sViewsWithIds.put(R.id.imgOne, 11);
        sViewsWithIds.put(R.id.jpvProgressTwo, 12);
        sViewsWithIds.put(R.id.imgTwo, 13);
        sViewsWithIds.put(R.id.jpvProgressThree, 14);
        sViewsWithIds.put(R.id.imgThree, 15);
        sViewsWithIds.put(R.id.groupJpvProgressStage, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    /**
     * Begins with every bit set so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutAcExpTransformationStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is the root plus the seventeen ids above; the count must be at least the
        // highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutAcExpTransformationStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. The guideline comes from slot 2 and
        // the stage group from 16, then the images from 9, 5, 1, 3, 11, 15 and 13. The four
        // progress views take 8, 10, 14 and 12, so jpvProgressThree comes before jpvProgressTwo.
        // The texts take 6, 4 and 7, and the pager takes 17.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Group) bindings[16]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (JProgressView) bindings[8]
                , (JProgressView) bindings[10]
                , (JProgressView) bindings[14]
                , (JProgressView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (NoScrollViewPager) bindings[17]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial binding pass.
        invalidateAll();
    }

    // the layout has no bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock that guards every flag access.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to bit 0, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
