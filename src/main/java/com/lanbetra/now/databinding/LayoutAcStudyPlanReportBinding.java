/*
 * Declares the binding for a study plan report layout: it exposes the rounded cover image view and
 * holds a bindable click handler, studyPlanItem, which a concrete subclass must store through
 * setStudyPlanItem.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAcStudyPlanReportBinding extends ViewDataBinding {
    @Bindable
    protected StudyPlanActivity.ClickHandler studyPlanItem;
    @NonNull
    public final RoundedImageView cover;

    protected LayoutAcStudyPlanReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }

    /**
     * The only typed way in for the handler; null is allowed by the annotation, so an
     * implementation has to tolerate a missing handler.
     */
    public abstract void setStudyPlanItem(@Nullable StudyPlanActivity.ClickHandler studyPlanItem);
}
