/*
 * Binds each HomeVipProject to a row with a poster, a title, a subtitle and a horizontal nested
 * list of its courses shown by CourseSquareProjectAdapter. The nested adapter receives the
 * member-homepage string resource and this adapter's categoryName. setCategoryName must therefore
 * be called before rows bind if they are to carry the new name.
 */
package com.lanbetra.now.adapter.home

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.course.CourseSquareProjectAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.HomeVipProject
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class HomeVipProjectAdapter : BaseQuickAdapter<HomeVipProject, BaseViewHolder>(R.layout.layout_home_vip_project) {

    private var categoryName: String = ""

    override fun convert(helper: BaseViewHolder, project: HomeVipProject?) {
        val ivPoster = helper.getView<RoundedImageView>(R.id.iv_poster)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvSubTitle = helper.getView<TextView>(R.id.tv_sub_title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        project?.run {
            GlideImageHelper.loadUrl(mContext, trabecula_img, ivPoster)
            tvTitle.text = title
            tvSubTitle.text = content

            // The inner RecyclerView is recycled along with its row. Checking the count adds the
            // spacing decoration once, instead of stacking another one on every bind.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                                DisplayUtils.dpToPx(13f), 0,
                                DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f),
                                DisplayUtils.dpToPx(13f), DisplayUtils.dpToPx(10f)
                        )
                )
            }

            // A fresh layout manager and adapter are created on each bind, so the nested list's
            // scroll position is not kept across rebinds.
            recyclerView.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
            recyclerView.adapter =
                    CourseSquareProjectAdapter(mContext.getString(R.string.string_homepage_member), categoryName).apply {
                        setNewData(courses)
                    }
        }

    }

    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }
}
