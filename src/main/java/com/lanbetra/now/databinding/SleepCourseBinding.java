/*
 * Holds the views of the sleep course screen: a cover image, a title monitoring view, sleep state,
 * snore analysis and recommendation views, and a BetterGesturesRecyclerView list. The constructor
 * hands the root view and local field count to ViewDataBinding and then stores six view references
 * in final fields. Neither override accepts a variable or reacts to a field change, so the binding
 * exposes view references only and binds no data.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.view.custom.SleepCourseRecommendView;
import com.lanbetra.now.view.custom.SleepCourseSleepStateView;
import com.lanbetra.now.view.custom.SleepCourseSnoreAnalysisView;
import com.lanbetra.now.view.custom.TitleSleepMonitoringView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SleepCourseBinding extends ViewDataBinding {
    @NonNull
    public final SleepCourseRecommendView recommendView;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final SleepCourseSleepStateView sleepStateView;
    @NonNull
    public final SleepCourseSnoreAnalysisView snoreAnalysisView;
    @NonNull
    public final TitleSleepMonitoringView titleView;

    protected SleepCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SleepCourseRecommendView recommendView,
        LinearLayoutCompat contentLayout, BetterGesturesRecyclerView recyclerView,
        LinearLayoutCompat sleep_course_list_container,
        RoundedImageView coverImage, SleepCourseSleepStateView sleepStateView,
        SleepCourseSnoreAnalysisView snoreAnalysisView, TitleSleepMonitoringView titleView, AppCompatTextView titleText) {
        // The superclass is constructed first, and each final view field must then be assigned
        // exactly once in this constructor, or the class will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendView = recommendView;
        this.recyclerView = recyclerView;
        this.coverImage = coverImage;
        this.sleepStateView = sleepStateView;
        this.snoreAnalysisView = snoreAnalysisView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false rejects every variable id passed in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding for rebinding.
        return false;
    }
}
