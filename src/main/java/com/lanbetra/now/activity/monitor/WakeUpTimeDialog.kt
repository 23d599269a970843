/*
 * Shows a bottom sheet for choosing a minute count from six fixed options and keeps two
 * preferences: the picker position and the matching text. On open, it restores both, defaulting to
 * position 6 and "30". Scrolling updates them in memory, and confirming saves both, passes the
 * text to the callback and dismisses.
 */
package com.lanbetra.now.activity.monitor

import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewSetTheWakeUpTimeBinding
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.BaseBindingBottomSheet
import com.lanbetra.now.view.dialog.ResultCallback

class WakeUpTimeDialog : BaseBindingBottomSheet(true) {

    private val layoutId = R.layout.layout_view_set_the_wake_up_time

    private var cursor = 0

    private var clickCallback: ResultCallback? = null

    private lateinit var mBind: LayoutViewSetTheWakeUpTimeBinding

    /**
     * Holds the label of the current choice, and this text is what the callback receives.
     */
    private var content = "30"

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        mBind = binding as LayoutViewSetTheWakeUpTimeBinding
        mBind.closeIcon.setOnClickListener {
            dismiss()
        }

        mBind.numberPicker.apply {
            // Picker values run from 1 to 6 and index this array at newVal - 1, so for example
            // value 4 shows "15".
            val items = arrayOf("3", "5", "10", "15", "20", "30")
            minValue = 1
            maxValue = 6
            displayedValues = items

            // Position 6 is the last entry, "30", matching the default of content.
            cursor = 6
            // Keep the cursor in step with the restored content so confirming without scrolling saves a matching pair
            cursor = PrefsManager.getInstance().getInt("set_the_wake_up_time_cursor", cursor)
            value = cursor

            content = PrefsManager.getInstance().getStringOrDefault("set_the_wake_up_time_content", content)
            setOnValueChangedListener { _, _, newVal ->
                cursor = newVal
                content = items[newVal - 1]
            }
        }

        // Saving the position and the text together keeps the pair consistent the next time the
        // dialog opens.
        mBind.confirmButton.setOnClickListener {
            PrefsManager.getInstance().putInt("set_the_wake_up_time_cursor", cursor)
            PrefsManager.getInstance().putNonEmptyString("set_the_wake_up_time_content", content)
            clickCallback?.onResult(content)
            dismiss()
        }
    }

    /**
     * The callback is stored even when activity is null, although then no dialog is shown.
     */
    fun showDialog(activity: AppCompatActivity?, mClick: ResultCallback) {
        this.clickCallback = mClick
        activity?.run {
            show(supportFragmentManager, activity.javaClass.simpleName)
        }
    }
}
