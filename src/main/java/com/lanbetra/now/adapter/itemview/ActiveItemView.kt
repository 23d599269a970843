/*
 * Shows one FoundCourse as a tappable card. setFoundCourse stores the item and fills the image,
 * title, content, signup and subtitle views, and a later tap on itemLayout reads that stored item
 * to navigate. Status 3 shows the overlay and an invisible subtitle, and a tap on such an item
 * only records analytics. Other items open TrainingActivity or go through BannerRouter.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.activity.train.TrainingActivity
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.databinding.LayoutActiveItemViewBinding
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ActiveItemView constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val context: Context
    private val binding: LayoutActiveItemViewBinding
    private var foundCourse: FoundCourse? = null

    @SensorsDataInstrumented
    private fun onClick(v: View?) {
        val active=foundCourse
        // Nothing is opened before setFoundCourse has run or when status is 3, but the click is
        // still tracked below.
        if (active != null && active.status != 3) {
            // Only a used train item with a positive course_id opens training. For example, a
            // course_id of 0 falls through to BannerRouter with the item's type and url.
            if ("train" == active.type_course && active.is_used == 1 && active.course_id>0) {
                TrainingActivity.start(context, active.title, active.course_id, active.page_id, active.category_id)
            } else {
                BannerRouter.goNextBannerOrWebView(context, CommonRouteEntity(active.type, active.url, active.page_id, active.category_id))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setFoundCourse(active: FoundCourse) {
        foundCourse=active
        binding.run {
            GlideImageHelper.loadUrl(MyApplication.getContext(), active.img, activeImage)
            statusOverlay.visibility = if (active.status == 3) View.VISIBLE else View.GONE
            if (TextUtils.isEmpty(active.content)) {
                contentText.visibility=View.GONE
            } else {
                contentText.visibility=View.VISIBLE
                contentText.setText(active.content)
            }
            titleText.setText(active.title)
            // Status 1 joins tex and baoming, so tex "A" and baoming "B" show "A · B", and an
            // empty tex shows only baoming. Status 2 hides the view when baoming is empty. Any
            // other status leaves baomingText as a previous bind set it.
            when (active.status) {
                1 -> {
                    baomingText.visibility=View.VISIBLE
                    baomingText.setText(if (TextUtils.isEmpty(active.tex)) active.baoming else active.tex + " · " + active.baoming)
                }
                2 -> {
                    if (TextUtils.isEmpty(active.baoming)) {
                        baomingText.visibility=View.GONE
                    } else {
                        baomingText.visibility=View.VISIBLE
                        baomingText.setText(active.baoming)
                    }
                }
            }

            if (TextUtils.isEmpty(active.subtitle)) {
                subtitleText.visibility = View.GONE
            } else {
                // A status-3 item keeps the subtitle's space with INVISIBLE and does not replace
                // its text.
                if (active.status == 3) {
                    subtitleText.visibility =View.INVISIBLE
                } else {
                    subtitleText.visibility = View.VISIBLE
                    subtitleText.setText(active.subtitle)
                }
            }
        }

    }

    init {
        this.context = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_active_item_view, this, true) as LayoutActiveItemViewBinding
        binding.itemLayout.setOnClickListener { this.onClick(it) }
    }
}
