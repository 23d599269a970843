/*
 * Binds course cards that show an optional status label and a cover image, and routes each tap
 * either to the training screen or to the generic banner router. A card opens TrainingActivity
 * only when type_course is "train" and course_id is above zero. Every other card goes to
 * BannerRouter as a CommonRouteEntity built from its type, url, page and category, and that
 * includes a "train" card whose id is 0.
 */
package com.lanbetra.now.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.train.TrainingActivity
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TrainAdapter(list: List<FoundCourse>) : BaseQuickAdapter<FoundCourse, BaseViewHolder>(R.layout.layout_join_train_item, list) {

    override fun convert(helper: BaseViewHolder, item: FoundCourse?) {

        if (item != null) {
            val trainStatusTxt = helper.getView<TextView>(R.id.train_status)
            val trainImg = helper.getView<RoundedImageView>(R.id.train_img)

            // A null or empty active_state_txt hides the label. Visibility is set in both branches
            // because rows are reused.
            if (TextUtils.isEmpty(item.active_state_txt)) {
                trainStatusTxt.visibility = View.GONE
            } else {
                trainStatusTxt.visibility = View.VISIBLE
                trainStatusTxt.text = item.active_state_txt
            }
            GlideImageHelper.loadUrl(mContext, item.img, trainImg)

            helper.itemView.setOnClickListener { view ->
                if ("train" == item.type_course && item.course_id > 0) {
                    // The cast requires the adapter's context to be an Activity. Any other context
                    // throws ClassCastException at tap time.
                    TrainingActivity.start(mContext as Activity, item.title, item.course_id, item.page_id, item.category_id)
                } else {
                    val pageRouteData = CommonRouteEntity(item.type, item.url, item.page_id, item.category_id)
                    BannerRouter.goNextBannerOrWebView(mContext, pageRouteData)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
