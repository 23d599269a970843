/*
 * Single-method interface through which a picker hands back its selection.
 */
package com.lanbetra.now.view.dialog

/**
 * WheelPickerDialog 的选择结果回调，结果可能为空。
 */
interface ToResultCallback {
    fun onResult(result: String?)
}
