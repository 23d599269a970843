/*
 * Concrete binding for the study plan surface layout. mapBindings collects the root and the tagged
 * views into a five-slot array, and the private constructor casts them into the base fields. Dirty
 * bit 0x1 marks a new click handler and 0x2 a full invalidate; only 0x2 makes executeBindings
 * attach the shared listener to the title and pass the fixed text "03:00" to
 * BindingAdapters.bindStudyPlanRefreshTime for the subtitle. onItemClick forwards to whichever
 * mStudyPlan is current at click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutAcStudyPlanSurfaceBindingImpl extends LayoutAcStudyPlanSurfaceBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor before invalidateAll, so the first binding pass never attaches
     * a null listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LayoutAcStudyPlanSurfaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutAcStudyPlanSurfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (SuperTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        mCallback = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setStudyPlan(@Nullable StudyPlanActivity.ClickHandler studyPlan) {
        this.mStudyPlan = studyPlan;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test. The listener reads
            // mStudyPlan at click time, so the new handler takes effect without updating any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards a click from the bound view to the study plan click handler.
     *
     * @param variableId id of the callback that was clicked
     * @param view       the view where the event occurred
     */
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        // Copies the field once so a concurrent setStudyPlan cannot swap it between the null check
        // and the call. With no handler the click does nothing, and variableId is not consulted.
        StudyPlanActivity.ClickHandler studyPlanPath0 = mStudyPlan;
        boolean studyPlanNonNull0 = (studyPlanPath0) != (null);
        if (studyPlanNonNull0) {
            studyPlanPath0.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock so that a flag set by a setter mid-pass survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is non-zero, and both views
        // are bound; after only setStudyPlan the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback);
            BindingAdapters.bindStudyPlanRefreshTime(this.subtitleText, "03:00");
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
