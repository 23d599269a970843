/*
 * Vertical card that shows a recommendation's title and bg_img; tapping the image routes through
 * BannerRouter using the entity's tag and lessionsID.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.MonitoringReportRecommendEntity
import com.lanbetra.now.databinding.LayoutViewSleepCourseRecommendBinding
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper

class SleepCourseRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var mDataBinding: LayoutViewSleepCourseRecommendBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_sleep_course_recommend, this, true)

    init {
        // Set in code so the inflated content stacks top to bottom even without an orientation
        // attribute in XML.
        orientation = VERTICAL
    }

    fun setData(entity: MonitoringReportRecommendEntity?) {
        if (entity != null) {
            mDataBinding.textView.text = entity.category_title
            GlideImageHelper.loadUrl(context, entity.bg_img, mDataBinding.roundedImage)
            // Each non-null setData replaces this listener with one that captures the new entity,
            // while a null entity keeps the old title, image and click target; the two zeros go to
            // CommonRouteEntity as given.
            mDataBinding.roundedImage.setOnClickListener {
                BannerRouter.goNextBannerOrWebView(context, CommonRouteEntity(entity.tag, entity.lessionsID, 0, 0))
            }
        }
    }
}
