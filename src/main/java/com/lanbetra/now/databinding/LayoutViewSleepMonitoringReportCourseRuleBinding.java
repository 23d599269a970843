/*
 * Declares three text views and a bindable report item for a layout whose concrete binding sets
 * the item through setReportItem.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.monitor.report.model.ReportItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewSleepMonitoringReportCourseRuleBinding extends ViewDataBinding {

    @Bindable
    protected ReportItem reportItem;
    /**
     * Returns null until an item has been stored.
     */
    public ReportItem getReportItem() { return reportItem; }

    protected LayoutViewSleepMonitoringReportCourseRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImage, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView unitText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // The final view fields are assigned here, once, before any subclass constructor code
        // runs.
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * Null must be accepted, because the parameter is marked nullable.
     */
    public abstract void setReportItem(@Nullable ReportItem reportItem);
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
}
