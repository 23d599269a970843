/*
 * Declares the views of the sleep-quality chart layout as final fields filled once by the
 * constructor: a line chart meant for a scroll view, left and right rounded images, an analysis
 * view and a title. Subclasses pass the views in and supply the dirty-flag bookkeeping.
 * setVariable and onFieldChange reject every variable and every field change, so nothing in this
 * class stores data or drives a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.LineChartInScrollView;
import com.lanbetra.now.view.custom.SleepCourseDataAnalysisView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the five views of the sleep analysis layout. It declares no bindable variable, so
 * subclasses only supply views and binding bookkeeping.
 */
public abstract class LayoutViewSleepCourseSleepQualityBinding extends ViewDataBinding {

    @NonNull
    public final LineChartInScrollView lineChart;
    @NonNull
    public final RoundedImageView imageLeft;
    @NonNull
    public final RoundedImageView imageRight;
    @NonNull
    public final SleepCourseDataAnalysisView analysisView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored as passed, with no null check here.
     */
    protected LayoutViewSleepCourseSleepQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChartInScrollView lineChart, RoundedImageView imageLeft, RoundedImageView imageRight, SleepCourseDataAnalysisView analysisView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.analysisView = analysisView;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId returns false, telling the caller this layout has no variable with that
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so returning false means a change never marks this
        // binding dirty.
        return false;
    }
}
