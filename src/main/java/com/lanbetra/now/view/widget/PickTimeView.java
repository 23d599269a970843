package com.lanbetra.now.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Hour and minute wheels with a unit label after each. Every change reports the picked time as
 * today's timestamp at that hour and minute (callers format it as "HH:mm").
 */
public class PickTimeView extends LinearLayout {

    public interface OnSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView hourUnit;
    private final TextView minuteUnit;
    private OnSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        hourUnit = new TextView(context);
        minuteUnit = new TextView(context);
        addView(hourPicker);
        addView(hourUnit);
        addView(minutePicker);
        addView(minuteUnit);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> notifyChanged();
        hourPicker.setOnValueChangedListener(onChange);
        minutePicker.setOnValueChangedListener(onChange);
    }

    private void notifyChanged() {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        c.set(Calendar.MINUTE, minutePicker.getValue());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        listener.onSelected(this, c.getTimeInMillis());
    }

    /**
     * Type 1 shows minutes only; any other type (the app uses 2) shows hours and minutes.
     */
    public void setViewType(int type) {
        int v = type == 1 ? GONE : VISIBLE;
        hourPicker.setVisibility(v);
        hourUnit.setVisibility(v);
    }

    public void setUnitLabels(String hour, String minute) {
        hourUnit.setText(hour);
        minuteUnit.setText(minute);
    }

    public void setTime(int hour, int minute) {
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
        notifyChanged();
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }
}
