/*
 * Shows a non-cancelable dialog with a title and a body text, stretched to the full screen width.
 * Launcher.show builds the dialog and calls showFullWidth. showFullWidth shows it first and then
 * rewrites the window's layout params. onCreate runs during that first show: it inflates the
 * data-binding layout, fills the two text views and binds the dismiss listener. With cancel
 * disabled, only the view with id tvBtn closes the dialog.
 */
package com.lanbetra.now.activity.monitor.report

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.report.model.ReportItem
import com.lanbetra.now.databinding.LayoutViewSleepMonitoringReportCourseRuleBinding

class CourseRuleDialog(mContext: Context, private val mTitle: String, private val mSubTitle: String) : Dialog(mContext, R.style.dialog) {

    companion object Launcher {
        fun show(context: Context, title: String, subTitle: String) {
            CourseRuleDialog(context, title, subTitle).showFullWidth()
        }
    }

    private lateinit var mBind: LayoutViewSleepMonitoringReportCourseRuleBinding

    /**
     * 宽度铺满屏幕
     */
    fun showFullWidth() {
        try {
            // An already visible dialog is dismissed first, so calling this twice re-shows it
            // rather than stacking state.
            if (isShowing) this.dismiss()
            // show() runs onCreate on first use, so the content exists before the width and height
            // are changed below.
            super.show()
            val window = this.window
            var params: WindowManager.LayoutParams? = null
            window?.run {
                params = this.attributes
            }
            params?.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            params?.run {
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Assigning attributes back to the window is what applies the new width and height.
            this.window?.run {
                this.attributes = params
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_sleep_monitoring_report_course_rule,
            null,
            false
        )
        setContentView(mBind.root)
        // The listener is handed to the layout as its reportItem variable.
        mBind.reportItem = DismissClickListener()


        // 设置弹框标题
        mBind.unitText.text = mTitle
        //设置弹框文案
        mBind.valueText.text = mSubTitle

        //立即更新
        mBind.executePendingBindings()

        // Back key and outside touches no longer close the dialog, so dismissal goes through
        // DismissClickListener.
        setCancelable(false)
    }

    inner class DismissClickListener : ReportItem() {
        fun onDismissClick(view: View){
            // Clicks from any other view routed here are ignored.
            if(view.id == R.id.tvBtn){
                dismiss()
            }
        }
    }
}
