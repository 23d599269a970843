/*
 * Concrete binding for a team detail card that fills progress, counts, money and labels from a
 * MeditationClassTeamEntity and sends clicks on clickView to a ClockCalendarClickHandler. The view
 * fields and the teamEntity and clickHandler variables are inherited from
 * LayoutViewDailyMeditationClassContentBinding; this class adds progressGroup, the click listener
 * and the dirty mask. setTeamEntity sets bit 1, setClickHandler sets bit 2 and invalidateAll sets
 * bit 4. executeBindings refreshes the entity-driven views for bits 1 or 4, attaches the listener
 * only for bit 4, and leaves the handler lookup to click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.MeditationClassContentItemView;
import com.lanbetra.now.bean.MeditationClassTeamEntity;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutViewDailyMeditationClassContentBindingImpl extends LayoutViewDailyMeditationClassContentBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id view_bg_top takes slot 11, the last of the 12 slots that mapBindings
        // fills; the other slots have no id entry here.
        sViewsWithIds.put(R.id.view_bg_top, 11);
    }

    // views
    @NonNull
    private final Group progressGroup;
    /**
     * Built once in the constructor with this object as callback and the number 1; attached to
     * clickView in the first full pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 4.
     */
    private long mDirtyFlags = -1L;

    public LayoutViewDailyMeditationClassContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    private LayoutViewDailyMeditationClassContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 10 is not passed up; it is kept here as progressGroup. Slot 11, the id-mapped
        // background view, is passed up last.
        super(bindingComponent, roots[0], 0
                , (JProgressView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[11]
        );
        progressBar.setTag(null);
        // Assigned from slot 10 before setRootTag and invalidateAll, so the pass scheduled below
        // can set its visibility.
        progressGroup = (Group) bindings[10];
        progressGroup.setTag(null);
        contentLayout.setTag(null);
        clickView.setTag(null);
        progressText.setTag(null);
        joinCountText.setTag(null);
        participantsText.setTag(null);
        remainingDaysText.setTag(null);
        dayLabelText.setTag(null);
        totalMoneyText.setTag(null);
        amountLabelText.setTag(null);
        setRootTag(roots);
        // listeners
        clickListener = new ClickDelegate(this, 1);
        // Must follow the listener's creation, because the pass it schedules (bit 4) attaches
        // clickListener to clickView.
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable MeditationClassContentItemView.ClockCalendarClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Neither mask in executeBindings checks bit 2, so changing the handler rewrites no
            // views; onItemClick reads the current handler on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTeamEntity(@Nullable MeditationClassTeamEntity TeamEntity) {
        this.teamEntity = TeamEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        com.lanbetra.now.adapter.itemview.MeditationClassContentItemView.ClockCalendarClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClockCalendarClick(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter running during this pass marks the
        // mask again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.MeditationClassTeamEntity teamEntity = this.teamEntity;
        int teamEntityHad_clock = 0;
        int teamEntityNeed_clock = 0;
        int progressGroupVisibility = 0;
        java.lang.String progressTextText = null;
        java.lang.String remainingDaysTextText = null;
        java.lang.String joinCountTextText = null;
        java.lang.String totalMoneyTextText = null;
        java.lang.String dayLabelTextText = null;
        java.lang.String participantsTextText = null;
        java.lang.String amountLabelTextText = null;

        // Mask 5 is setTeamEntity's bit 1 or invalidateAll's bit 4. With a null entity every
        // number stays 0, so type and is_my_join fall into their non-1 branches.
        if ((dirtyFlags & 0x5L) != 0) {
            int teamEntityType = 0;
            int teamEntityIs_my_join = 0;
            int teamEntitySurplus_day = 0;
            int teamEntityJoin_count = 0;
            double teamEntityTotalMoney = 0;

            if (teamEntity != null) {
                // read teamEntity.type
                teamEntityType = teamEntity.getType();
                // read teamEntity.is_my_join
                teamEntityIs_my_join = teamEntity.getIs_my_join();
                // read teamEntity.need_clock
                teamEntityNeed_clock = teamEntity.getNeed_clock();
                // read teamEntity.had_clock
                teamEntityHad_clock = teamEntity.getHad_clock();
                // read teamEntity.surplus_day
                teamEntitySurplus_day = teamEntity.getSurplus_day();
                // read teamEntity.join_count
                teamEntityJoin_count = teamEntity.getJoin_count();
                // read teamEntity.total_money
                teamEntityTotalMoney = teamEntity.getTotal_money();
            }
            // read teamEntity.type == 1
            boolean teamEntityTypeIsOne = teamEntityType == 1;
            // read teamEntity.is_my_join == 1
            boolean teamEntityIsMyJoin = teamEntityIs_my_join == 1;

            // Worked example: had_clock 3, need_clock 10, surplus_day 5 and join_count 20 give a
            // progress string formatted with 3 and 10, remaining-days text "5" and join-count text
            // "20"; total_money goes through its own format resource.
            progressTextText = progressText.getResources().getString(R.string.string_current_progress_txt, teamEntityHad_clock, teamEntityNeed_clock);
            remainingDaysTextText = java.lang.String.valueOf(teamEntitySurplus_day);
            joinCountTextText = java.lang.String.valueOf(teamEntityJoin_count);
            totalMoneyTextText = totalMoneyText.getResources().getString(R.string.string_double_two_number, teamEntityTotalMoney);
            if((dirtyFlags & 0x5L) != 0) {
                if(teamEntityTypeIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(teamEntityIsMyJoin) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // A type of 1 picks string_remaining_days, string_number_of_participants and
            // string_contract_is_divided_into for the three label views; any other type, including
            // the 0 of a null entity, picks the other three resources.
            dayLabelTextText = dayLabelText.getResources().getString(teamEntityTypeIsOne ? R.string.string_remaining_days : R.string.string_attend_the_number_of_days);
            participantsTextText = participantsText.getResources().getString(teamEntityTypeIsOne ? R.string.string_number_of_participants : R.string.string_people_count_complete);
            amountLabelTextText = amountLabelText.getResources().getString(teamEntityTypeIsOne ? R.string.string_contract_is_divided_into : R.string.string_tv_total_agreed_amount);
            // read teamEntity.is_my_join == 1 ? View.VISIBLE : View.GONE
            progressGroupVisibility = ((teamEntityIsMyJoin) ? (View.VISIBLE) : (View.GONE));
        }
        // Every entity-driven view is written in this one block, so a single setTeamEntity call
        // refreshes the whole card.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindProgress(this.progressBar, teamEntityHad_clock, teamEntityNeed_clock, null);
            this.progressGroup.setVisibility(progressGroupVisibility);
            TextViewBindingAdapter.setText(this.progressText, progressTextText);
            TextViewBindingAdapter.setText(this.joinCountText, joinCountTextText);
            TextViewBindingAdapter.setText(this.participantsText, participantsTextText);
            TextViewBindingAdapter.setText(this.remainingDaysText, remainingDaysTextText);
            TextViewBindingAdapter.setText(this.dayLabelText, dayLabelTextText);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyTextText);
            TextViewBindingAdapter.setText(this.amountLabelText, amountLabelTextText);
        }
        // Only a full invalidation attaches the listener; since clickListener never changes,
        // setting it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains set, including the all-ones value held before the
        // constructor's invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; bit 4 alone drives both the entity
            // block (mask 5) and the listener block, so earlier bits need not be kept.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

}
