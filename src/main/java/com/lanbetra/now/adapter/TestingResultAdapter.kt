/*
 * Binds each purchased test to a row whose status button depends on whether a report URL exists.
 * With a report, the row shows the creation time and an outlined button in the main colour;
 * without one, it shows the payment time and a filled main-colour button with white text. A tap
 * always goes to the model's openReport with the row view and item, whichever state is shown.
 */
package com.lanbetra.now.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Class: 测评结果列表适配
 */
class TestingResultAdapter(private val model: TestingModel): BaseQuickAdapter<Testing, BaseViewHolder>(R.layout.layout_testing_result_item) {

    override fun convert(helper: BaseViewHolder, testing: Testing?) {
        testing?.run {
            val itemImg: RoundedImageView = helper.getView(R.id.itemImg)
            val titleTxt: TextView = helper.getView(R.id.titleTxt)
            val testingTimeTxt: TextView = helper.getView(R.id.testingTimeTxt)
            val testingStatusTxt: SuperTextView = helper.getView(R.id.testingStatusTxt)

            GlideImageHelper.loadUrl(mContext, this.cover_img_s, itemImg)
            titleTxt.text = this.title
            // TextUtils.isEmpty is true for both null and "", so either counts as not completed.
            if (!TextUtils.isEmpty(this.report_url)) {                                                 // 有报告地址,测评完成
                testingTimeTxt.text = mContext.getString(R.string.string_complete_the_evaluation, this.created_at)
                // A transparent fill with a 1-unit main-colour stroke gives the outlined look for
                // completed tests.
                testingStatusTxt.setSolid(Color.TRANSPARENT)
                testingStatusTxt.setStrokeWidth(1.0f)
                testingStatusTxt.setStrokeColor(ContextCompat.getColor(mContext, R.color.main_color))
                testingStatusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.main_color))
                testingStatusTxt.text = mContext.getString(R.string.string_view_evaluation_report)
            } else {
                // Uses pay_time here, where the completed branch uses created_at.
                testingTimeTxt.text = mContext.getString(R.string.string_incomplete_evaluation, this.pay_time)
                // Filled style; stroke width and colour are not set in this branch.
                testingStatusTxt.setSolid(ContextCompat.getColor(mContext, R.color.main_color))
                testingStatusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_white))
                testingStatusTxt.text = mContext.getString(R.string.string_immediate_evaluation)
            }

            helper.itemView.setOnClickListener { v -> onItemClick(helper, this, v) }
        }
    }

    private fun onItemClick(helper: BaseViewHolder, testing: Testing, v: View) {
        // Opens the report flow for both completed and incomplete items; this adapter does not
        // choose between them.
        model.openReport(helper.itemView, testing)
    }
}
