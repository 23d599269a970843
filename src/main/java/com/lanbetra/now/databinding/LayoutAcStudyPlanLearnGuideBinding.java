/*
 * Holds the two views of a study-plan guide layout. It declares no bindable variables, so
 * setVariable rejects every id and onFieldChange reports no change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.db.williamchart.view.HorizontalBarChartView;

/**
 * Binding for a horizontal bar chart and an emptyText view. Both references are final and set
 * once.
 */
public abstract class LayoutAcStudyPlanLearnGuideBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalBarChartView barChart;

    @NonNull
    public final AppCompatTextView emptyText;

    protected LayoutAcStudyPlanLearnGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalBarChartView barChart, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.emptyText = emptyText;
    }

    /**
     * Returning false tells callers that no variable id, whatever its value, is set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
