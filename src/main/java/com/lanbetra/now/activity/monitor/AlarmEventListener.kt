/*
 * Declares callbacks for a switch toggle, which carries its checked state, and for an integer
 * value change.
 */
package com.lanbetra.now.activity.monitor

interface AlarmEventListener {
    fun onSwitchChanged(checked: Boolean)
    fun onValueChanged(value: Int)
}
