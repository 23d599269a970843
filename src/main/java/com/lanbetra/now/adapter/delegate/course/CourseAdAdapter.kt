/*
 * Shows ad resources in the course detail list: each AdResourceBean item gets the ad layout's view
 * binding, created through its inflate function, and the binding's banner receives the item as its
 * data.
 */
package com.lanbetra.now.adapter.delegate.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.LayoutCourseDetailAdBinding
import com.lanbetra.now.ext.bindViewBinding

class CourseAdAdapter :
    BaseQuickAdapter<AdResourceBean, BaseViewHolder>(R.layout.layout_course_detail_ad) {

    override fun convert(viewHolder: BaseViewHolder, item: AdResourceBean) {
        val adBinding = viewHolder.bindViewBinding(LayoutCourseDetailAdBinding::inflate)
        adBinding.adBanner.setAdBannerData(item)
    }

}
