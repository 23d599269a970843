/*
 * Abstract binding that holds typed references to a checkbox, a PickTimeView, two text views and
 * an included LayoutCommonTitleBinding. The subclass finds these views and passes them to the
 * constructor. Callers then use these fields instead of looking views up by id.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.widget.PickTimeView;

public abstract class ActivityBuzzerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox remindSwitch;
    @NonNull
    public final PickTimeView pickTimeView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView flagText;
    @NonNull
    public final LayoutCommonTitleBinding titleBar;

    /**
     * Only five of the seven view arguments are kept, because the RelativeLayout and LinearLayout
     * are taken but never stored. The argument named startText goes into timeText, and endText
     * goes into flagText.
     */
    protected ActivityBuzzerBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , LayoutCommonTitleBinding titleBar
        , PickTimeView pickTime
        , TextView startText
        , RelativeLayout startLayout
        , LinearLayout endLayout
        , TextView endText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.remindSwitch = checkBox;
        this.titleBar = titleBar;
        // Marks the title bar as nested in this binding, so a rebind that the title bar requests
        // is routed through this binding.
        setContainedBinding(this.titleBar);
        this.pickTimeView = pickTime;
        this.timeText = startText;
        this.flagText = endText;
    }

    /**
     * Returns false for every id, so this layout has no data variables that callers can set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Watches no observable fields, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
