/*
 * Wires a checkbox so that checking it hides a given text view, which unchecking never shows
 * again, and passes every check change to the Sensors Data click tracker.
 */
package com.lanbetra.now.activity.user

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

object ToastVisibilityHelper {

    // Hides the hint once the box gets checked.
    fun bind(checkBox: CheckBox, toast: TextView) {
        checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                toast.visibility = View.GONE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton)
        }
    }
}
