/*
 * Declares the view references and the one bindable value for a layout of seven text views. A
 * subclass passes the views to the constructor, which stores them in final fields. The subclass
 * also implements setAnalysisData to store an analysis entity and schedule a rebind that fills the
 * texts.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity;

public abstract class LayoutViewSleepCourseDataAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The implementation assigns this in setAnalysisData and reads it once in each executeBindings
     * pass.
     */
    @Bindable
    protected MonitoringReportStateAnalysisEntity.AnalysisDataEntity mAnalysisData;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the implementation passes 0.
     */
    protected LayoutViewSleepCourseDataAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
        , AppCompatTextView textView4
        , AppCompatTextView textView5
        , AppCompatTextView textView6
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.titleText = titleText;
    }

    /**
     * Null is accepted, and the implementation then writes null text to the six value and title
     * views.
     */
    public abstract void setAnalysisData(@Nullable MonitoringReportStateAnalysisEntity.AnalysisDataEntity analysisData);

}
