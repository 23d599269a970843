/*
 * Holds typed references to the views of a monthly sleep course report, set once by a concrete
 * subclass through the constructor. The class binds no variables and watches no fields, so
 * setVariable rejects every id and onFieldChange never asks for a rebind. Callers reach the views
 * only through the public final fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.CumulativeSleepDurationView;
import com.lanbetra.now.view.custom.SleepCourseLampOutAnalysisView;
import com.lanbetra.now.view.custom.SleepCourseRecommendView;
import com.lanbetra.now.view.custom.SleepCourseSleepQualityView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.lanbetra.now.view.custom.SleepCourseWakeUpTimeView;
import com.lanbetra.now.view.custom.TitleSleepMonitoringView;

/**
 * Sleep course overview made of custom views: recommendation, cumulative duration, wake-up time,
 * lamp-out, quality, snore and a monitoring title.
 */
public abstract class LayoutFmSleepMonitoringReportCourseMonthBinding extends ViewDataBinding {
    @NonNull
    public final SleepCourseRecommendView recommendView;
    @NonNull
    public final CumulativeSleepDurationView durationView;
    @NonNull
    public final SleepCourseWakeUpTimeView wakeUpView;
    @NonNull
    public final SleepCourseLampOutAnalysisView lampOutView;
    @NonNull
    public final SleepCourseSleepQualityView qualityView;
    @NonNull
    public final SleepCourseSnoreAnalysisView snoreView;
    /**
     * Second lamp-out view, of the same type as lampOutView. The types alone will not catch these
     * two being swapped in the constructor arguments.
     */
    @NonNull
    public final SleepCourseLampOutAnalysisView lampOutTwoView;
    @NonNull
    public final TitleSleepMonitoringView monitoringView;

    /**
     * rootContainer is accepted but not stored as a field.
     */
    protected LayoutFmSleepMonitoringReportCourseMonthBinding(Object bindingComponent, View root, int localFieldCount, SleepCourseRecommendView recommendView, CumulativeSleepDurationView durationView, LinearLayoutCompat rootContainer, SleepCourseWakeUpTimeView wakeUpView, SleepCourseLampOutAnalysisView lampOutView, SleepCourseSleepQualityView qualityView, SleepCourseSnoreAnalysisView snoreView, SleepCourseLampOutAnalysisView lampOutTwoView, TitleSleepMonitoringView monitoringView) {
        // The parameter order differs from the field order. The third argument is a container
        // layout and wakeUpView comes fourth, so a caller must follow the parameter list, not the
        // field list.
        super(bindingComponent, root, localFieldCount);
        this.recommendView = recommendView;
        this.durationView = durationView;
        this.wakeUpView = wakeUpView;
        this.lampOutView = lampOutView;
        this.qualityView = qualityView;
        this.snoreView = snoreView;
        this.lampOutTwoView = lampOutTwoView;
        this.monitoringView = monitoringView;
    }

    /**
     * Returns false for every id and ignores the value, which tells the data binding framework
     * that no variable with that id exists here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so there is never a change that should trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
