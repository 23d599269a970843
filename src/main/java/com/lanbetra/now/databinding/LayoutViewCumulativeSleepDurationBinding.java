/*
 * Abstract binding base for a sleep-duration layout: it keeps the analysis view and duration text
 * view handed in by a subclass constructor, plus a bindable
 * MonitoringReportCumulativeSleepDurationEntity that the subclass stores through
 * setCumulativeSleep.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.MonitoringReportCumulativeSleepDurationEntity;

public abstract class LayoutViewCumulativeSleepDurationBinding extends ViewDataBinding {
    @NonNull
    public final com.lanbetra.now.view.custom.SleepCourseDataAnalysisView analysisView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @Bindable
    protected MonitoringReportCumulativeSleepDurationEntity mCumulativeSleep;
    protected LayoutViewCumulativeSleepDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.now.view.custom.SleepCourseDataAnalysisView analysisView
        , androidx.appcompat.widget.AppCompatTextView durationText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.durationText = durationText;
    }
    public abstract void setCumulativeSleep(@Nullable MonitoringReportCumulativeSleepDurationEntity cumulativeSleep);

    /**
     * Returns false for every variable id, so the entity cannot be set through the generic
     * setVariable path; callers use setCumulativeSleep instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Reports no change for every observed field, so nothing in the layout reacts to field-level
     * notifications.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
