/*
 * Declares the abstract data-binding holder for a daily study-task row. A subclass constructor
 * passes in four views, which are stored once in final fields. The class also holds two bindable
 * variables, a click listener and the task entity, which callers fill through the abstract
 * setters.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.adapter.itemview.StudyPlanDailyTaskItemView;
import com.lanbetra.now.bean.MyGrowthLevelEntity;

public abstract class LayoutViewStudyPlanDailyTaskBinding  extends ViewDataBinding {

    @NonNull public final SuperTextView actionView;
    @NonNull public final AppCompatTextView titleView;
    @NonNull public final SuperTextView statusView;
    @NonNull public final AppCompatTextView countView;

    /**
     * Set through setListener and null until then; the subclass reads it afresh on each click.
     */
    @Bindable
    protected StudyPlanDailyTaskItemView.GoCompleteListener listener;

    /**
     * Set through setDailyTask; a null task leaves the subclass binding empty texts and a status
     * of 0.
     */
    @Bindable
    protected MyGrowthLevelEntity.DailyTaskEntity dailyTask;

    protected LayoutViewStudyPlanDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SuperTextView actionView, AppCompatTextView titleView,
                                   SuperTextView statusView, AppCompatTextView countView
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.countView = countView;
    }

    public abstract void setListener(@Nullable StudyPlanDailyTaskItemView.GoCompleteListener listener);

    public abstract void setDailyTask(@Nullable MyGrowthLevelEntity.DailyTaskEntity dailyTask);

    /**
     * Always returns false, so no variable can be set by id; data arrives only through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Reports false for every field change, so no observed field can schedule a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
