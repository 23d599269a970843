/*
 * Bottom sheet with a wheel of string choices under a title, returning the chosen string through
 * the callback set by showWithCallback. Confirming an ordinary item passes it straight to the
 * callback and dismisses the sheet. Confirming the item equal to string_custom_txt instead opens a
 * second bottom sheet for typing a number of minutes. A number from 10 to 300 is formatted with
 * string_minute_count and sent to the callback, and both sheets close; any other input shows a
 * toast with the allowed range. Until the callback is set, confirms deliver nothing.
 */
package com.lanbetra.now.view.dialog

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbetra.now.R
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.custom.WheelView
import com.jaychang.st.f_2

@SuppressLint("SimpleDateFormat")
class WheelPickerDialog(private val mList: List<String>, private val content: String) :
    BaseBindingBottomSheet() {

    /**
     * Set only by showWithCallback; while null, results are dropped by the safe calls.
     */
    private var callback: ToResultCallback? = null
    private var titleText: AppCompatTextView? = null
    private var closeButton: AppCompatImageView? = null
    private var confirmButton: AppCompatImageView? = null
    private var wheelView: WheelView? = null

    override fun getLayoutId() = R.layout.layout_dialog_wheel_view

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        view?.run {
            titleText = findViewById<AppCompatTextView>(R.id.tvTitle)
            closeButton = findViewById<AppCompatImageView>(R.id.imgClose)
            confirmButton = findViewById<AppCompatImageView>(R.id.imgConfirm)
            wheelView = findViewById<WheelView>(R.id.wheelView)
            findViewById<LinearLayout>(R.id.llContainer)
        }
        titleText?.text = content
        closeButton?.setOnClickListener {
            onCloseClick(it)
        }
        confirmButton?.setOnClickListener {
            onConfirmClick(it)
        }
        wheelView?.run {
            setItems(mList)
            // The wheel always opens on its first item.
            setSeletion(0)
            // At the top of the wheel, parents may intercept the touch, so a drag can move the
            // sheet. Otherwise they are kept from stealing the scroll. Returning false lets the
            // wheel still handle every touch itself.
            setOnTouchListener { _, _ ->
                if (!canScrollVertically(-1)) { // 判断是否滑动到了最上面
                    requestDisallowInterceptTouchEvent(false)
                } else {
                    requestDisallowInterceptTouchEvent(true)
                }
                return@setOnTouchListener false
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Compares the selected text with the localized custom label, so the custom entry in mList
        // must use that same string.
        if (wheelView?.seletedItem == getString(R.string.string_custom_txt)) {
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetEdit)
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_input_timer, null)
            dialog.setContentView(view)
            dialog.show()
            val timerInputEdit = view.findViewById<EditText>(R.id.timer_input_edit)
            val span = f_2.c(getString(R.string.string_custom_time_range_min))
            span.b(getString(R.string.string_custom_time_range_min))
            span.g(14)
            timerInputEdit.hint = span
            // Three characters are enough for the largest allowed value, 300.
            timerInputEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            val timerStart = view.findViewById<TextView>(R.id.timer_start)
            timerStart.setOnClickListener {
                // Both this picker and the input sheet are passed on, so a valid entry can close
                // both.
                onCustomTimeConfirm(timerInputEdit, this, dialog, it)
            }
        } else {
            callback?.onResult(wheelView?.seletedItem)
            dismiss()
        }
    }

    private fun onCustomTimeConfirm(
        editText: EditText,
        dialog: WheelPickerDialog,
        bottomSheet: BottomSheetDialog,
        view: View
    ) {
        val minut = editText.text.toString()
        // Blank input is rejected first. The bounds are inclusive: 45 sends string_minute_count
        // formatted with 45, while 5 or 301 leaves both sheets open and shows the toast.
        if (minut.isNotBlank() && minut.toInt() in 10..300) {
            callback?.onResult(dialog.getString(R.string.string_minute_count, minut.toInt()))
            bottomSheet.dismiss()
            // The input sheet closes first, then the picker.
            dialog.dismiss()
        } else {
            val span = f_2.c(getString(R.string.string_custom_time_range_min))
            span.b(getString(R.string.string_custom_time_range_min))
            span.g(14)
            editText.hint = span
            ToastUtil.show(getString(R.string.string_custom_time_range_min))
        }

    }

    fun showWithCallback(activity: AppCompatActivity?, mClick: ToResultCallback) {
        // The callback is stored before showing, so any confirm made afterwards finds it.
        callback = mClick
        activity?.run {
            // Inside run, javaClass is the activity's class, so the tag is the activity's simple
            // name; a null activity shows nothing, though the callback is still stored.
            this@WheelPickerDialog.show(supportFragmentManager, javaClass.simpleName)
        }
    }
}
