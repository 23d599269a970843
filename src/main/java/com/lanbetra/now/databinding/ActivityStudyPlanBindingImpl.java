/*
 * Drives the study-plan screen: a NestedScrollView root holding a LinearLayoutCompat, into which
 * eight sub-layouts are included, each with its own binding. Setting the loading flag, handler or
 * report stores the value, ORs a dirty bit, notifies observers and requests a rebind.
 * executeBindings then consumes the bits, toggles the visibility of six includes from loading, and
 * forwards the report and handler to the sub-bindings that take them. Lifecycle owner, pending
 * checks, invalidation and execution are each fanned out to all eight children, so a child's own
 * work is flushed with the parent's.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.bean.StudyPlanReportEntity;

public class ActivityStudyPlanBindingImpl extends ActivityStudyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten slots: 0 is the scroll-view root, 1 the linear layout, and 2 to 9 the includes
        // declared under slot 1. The three arrays line up by position, so
        // layout_ac_study_plan_learned lands in slot 2 and
        // layout_ac_study_plan_recommended_training_camp in slot 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1,
                new String[]{"layout_ac_study_plan_learned", "layout_ac_study_plan_surface", "layout_ac_study_plan_report", "layout_ac_study_plan_learn_report", "layout_ac_study_plan_learn_guide", "layout_ac_study_plan_learn_proposal", "layout_ac_study_plan_this_weeks_message", "layout_ac_study_plan_recommended_training_camp"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_ac_study_plan_learned, R.layout.layout_ac_study_plan_surface, R.layout.layout_ac_study_plan_report, R.layout.layout_ac_study_plan_learn_report, R.layout.layout_ac_study_plan_learn_guide, R.layout.layout_ac_study_plan_learn_proposal, R.layout.layout_ac_study_plan_this_weeks_message, R.layout.layout_ac_study_plan_recommended_training_camp});
        // No extra views are located by id, so the array holds only the two containers and the
        // eight includes.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final NestedScrollView nestedScrollView;
    @NonNull
    private final LinearLayoutCompat linearLayout;
    /**
     * Bits as used below: 0x100 for loading, 0x200 for handler, 0x400 for report, and 0x800, set
     * by invalidateAll, to force every branch. The starting value of -1 marks everything pending.
     */
    private long dirtyFlags = -1L;

    public ActivityStudyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The owner is passed to every included binding too, so each child uses the same owner as
        // the parent.
        super.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
        this.dividerBinding.setLifecycleOwner(owner);
        this.buttonBinding.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.topBarBinding.setLifecycleOwner(owner);
        this.listBinding.setLifecycleOwner(owner);
        this.statusBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setHandler(@Nullable StudyPlanActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Only marks 0x200; the new handler reaches the children on the next executeBindings
            // through the 0xa00 check.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setReport(@Nullable StudyPlanReportEntity report) {
        this.report = report;
        synchronized (this) {
            // 0x400 is caught by the 0xc00 mask in executeBindings, which resends the report to
            // three children.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // 0x100 falls inside the 0x900 mask, so a loading change recomputes visibility without
            // resending the report or handler.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets its bit again and causes another pass, instead of its change being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        StudyPlanActivity.ClickHandler handler = this.handler;
        StudyPlanReportEntity report = this.report;

        int sectionVisibility = 0;
        int buttonVisibility;
        // Runs when loading changed or after invalidateAll. Worked case: loading true gives
        // buttonVisibility 8 (View.GONE) and sectionVisibility 0 (View.VISIBLE); loading false
        // gives button 0 and sections 8.
        if ((dirtyFlags & 0x900L) != 0) {
            // mark which branch of the visibility bindings was taken
            if (loading) {
                dirtyFlags |= 0x2000L | 0x8000L;
            } else {
                dirtyFlags |= 0x1000L | 0x4000L;
            }
            buttonVisibility = loading ? 8 : 0;
            if (!loading) {
                sectionVisibility = 8;
            }
        } else {
            // When the 0x900 bits are clear this value is not used, since the next block is
            // guarded by the same mask.
            buttonVisibility = 0;
        }

        if ((dirtyFlags & 0x900L) != 0) {
            // Five includes follow sectionVisibility and the buttonBinding include follows
            // buttonVisibility; contentBinding and dividerBinding keep whatever visibility they
            // have.
            this.topBarBinding.getRoot().setVisibility(sectionVisibility);
            this.listBinding.getRoot().setVisibility(sectionVisibility);
            this.headerBinding.getRoot().setVisibility(sectionVisibility);
            this.footerBinding.getRoot().setVisibility(sectionVisibility);
            this.statusBinding.getRoot().setVisibility(sectionVisibility);
            this.buttonBinding.getRoot().setVisibility(buttonVisibility);
        }

        // True for a report change (0x400) or invalidateAll (0x800). The same report, possibly
        // null, goes to three children.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.footerBinding.setReport(report);
            this.statusBinding.setReport(report);
            this.contentBinding.setReport(report);
        }
        // The 0xa00 mask covers a handler change and invalidateAll. The handler goes to the button
        // and divider bindings through setStudyPlanItem and setStudyPlan.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.contentBinding.setHandler(handler);
            this.buttonBinding.setStudyPlanItem(handler);
            this.dividerBinding.setStudyPlan(handler);
        }

        // Each child is flushed after its inputs were set above, so new values reach its views
        // within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.dividerBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.buttonBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.footerBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.topBarBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.listBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.statusBinding);

        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent counts as pending if its own flags or any child's are nonzero, checking
            // the children in the same order in which executeBindings flushes them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone is enough because every mask tested in
            // executeBindings contains it.
            dirtyFlags = 0x800;
        }
        // Children are invalidated too, so each is pending when the parent's requested pass runs
        // executeBindingsOn on it.
        contentBinding.invalidateAll();
        dividerBinding.invalidateAll();
        buttonBinding.invalidateAll();
        footerBinding.invalidateAll();
        topBarBinding.invalidateAll();
        listBinding.invalidateAll();
        statusBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }


    private ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 8. Slots are paired with fields by layout: slot 6 (learn_guide) is
        // topBarBinding, 7 listBinding, 9 headerBinding, 5 footerBinding, 8 statusBinding, 2
        // contentBinding, 4 buttonBinding and 3 dividerBinding.
        super(bindingComponent, root, 8
                , (LayoutAcStudyPlanLearnGuideBinding) bindings[6]
                , (LayoutAcStudyPlanLearnProposalBinding) bindings[7]
                , (LayoutAcStudyPlanRecommendedTrainingCampBinding) bindings[9]
                , (LayoutAcStudyPlanLearnReportBinding) bindings[5]
                , (LayoutAcStudyPlanThisWeeksMessageBinding) bindings[8]
                , (LayoutAcStudyPlanLearnedBinding) bindings[2]
                , (LayoutAcStudyPlanReportBinding) bindings[4]
                , (LayoutAcStudyPlanSurfaceBinding) bindings[3]
        );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Must come after every field is set, because invalidateAll calls invalidateAll on each
        // child binding.
        invalidateAll();
    }

}
