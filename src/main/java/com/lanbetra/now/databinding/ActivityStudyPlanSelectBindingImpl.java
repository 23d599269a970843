/*
 * Wires the study-plan selection screen. It maps six slots (root, save button, included title bar
 * and three views found by id), installs one click listener on the save button and forwards clicks
 * to the current save handler. Setting the handler only stores it and marks a bit, because the
 * handler is looked up at click time, not at bind time. Lifecycle owner, invalidation and pending
 * checks are passed on to the included header, and each executeBindings also flushes it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityStudyPlanSelectBindingImpl extends ActivityStudyPlanSelectBinding
        implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the title-bar include, attached under the root at slot 0. The ids fill
        // slots 3 to 5, and the save button takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_common_title_alpha"},
                new int[]{2}, new int[]{R.layout.layout_common_title_alpha});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.tvSelectCount, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Created once in the constructor with this binding as callback and source id 1, and set on
     * save by executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    public ActivityStudyPlanSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStudyPlanSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. emptyLayout is the view with id llContainer (slot 4), planList the
        // one with id recyclerView (slot 3), and tvTitle the one with id tvSelectCount (slot 5).
        super(bindingComponent, root, 1
                , (SuperTextView) bindings[1]
                , (LinearLayoutCompat) bindings[4]
                , (RecyclerView) bindings[3]
                , (LayoutCommonTitleAlphaBinding) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        this.save.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the bit executeBindings checks before installing the listener;
                // plan's 0x2 is not needed for that.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPlan(@Nullable StudyPlanSelectActivity.SaveClickHandler Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // 0x2 drives no view update in executeBindings; the new handler takes effect because
            // onItemClick reads mPlan.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked. The field is read once into a local, so the null check and the
        // call use the same handler, and a null handler makes the click a no-op.
        StudyPlanSelectActivity.SaveClickHandler plan = this.mPlan;
        // plan != null
        boolean planJavaLangObjectNull = false;
        planJavaLangObjectNull = (plan) != (null);
        if (planJavaLangObjectNull) {
            plan.onSaveClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is installed only on a full invalidation; later setPlan calls leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.save.setOnClickListener(mCallback1);
        }
        // The header is flushed on every pass, even when none of this binding's flags was set.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): plan
        flag 2 (0x4L): null
        flag mapping end*/
}
