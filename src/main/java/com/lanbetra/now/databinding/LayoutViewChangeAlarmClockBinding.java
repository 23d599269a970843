/*
 * Keeps the hour and minute pickers and their two labels as public fields that callers configure
 * directly. The subclass fills them from its slot array and routes the label clicks to
 * mMonitorConfig.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanbetra.now.activity.monitor.SleepTimerDialog;

/**
 * Abstract binding for the sleep timer picker. It holds a SleepTimerDialog.ClickHandler variable
 * named monitorConfig.
 */
public abstract class LayoutViewChangeAlarmClockBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lanbetra.now.view.numberpicker.NumberPicker hourPicker;
    @NonNull
    public final com.lanbetra.now.view.numberpicker.NumberPicker minutePicker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hourText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minuteText;
    /**
     * Read at click time by the subclass's onItemClick rather than in a binding pass, so while it
     * is null both label clicks do nothing.
     */
    @Bindable
    protected SleepTimerDialog.ClickHandler mMonitorConfig;

    /**
     * Four parameters share the AppCompatTextView type, so swapped arguments still compile and put
     * the wrong view in hourText or minuteText.
     */
    protected LayoutViewChangeAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanbetra.now.view.numberpicker.NumberPicker hourPicker
        , com.lanbetra.now.view.numberpicker.NumberPicker minutePicker
        , androidx.appcompat.widget.AppCompatTextView hourText
        , androidx.appcompat.widget.AppCompatTextView minuteText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView name
        ) {
        // Only the two pickers and their two labels are stored as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        // The two labels are the views that receive the click listeners.
        this.hourText = hourText;
        this.minuteText = minuteText;
    }
    /**
     * The subclass implements this and accepts null.
     */
    public abstract void setMonitorConfig(@Nullable SleepTimerDialog.ClickHandler monitorConfig);
}
