package com.lanbetra.now.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same hour and minute wheels as PickCountDownTimeView, under the name the alarm, plan and
 * questionnaire screens use.
 */
public class PickTimeView extends PickCountDownTimeView {

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
