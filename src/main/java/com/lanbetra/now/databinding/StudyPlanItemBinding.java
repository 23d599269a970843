/*
 * Abstract data-binding base for a study plan item layout, exposing its icons, progress view and
 * title as final fields. The static bind calls go through the framework, which looks up the
 * generated binding registered for layout_study_plan_item and returns it cast to this type. The
 * layout declares no variables.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public abstract class StudyPlanItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView titleText;
    protected StudyPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline bottomGuideline
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , JProgressView progressView
        , AppCompatImageView checkIcon
        , AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressView = progressView;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one has been set
     * through DataBindingUtil.
     */
    @NonNull
    public static StudyPlanItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyPlanItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding class the framework's mapper builds for
        // this view.
        return (StudyPlanItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_study_plan_item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returning false means a change in an observed field never triggers a rebind of this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
