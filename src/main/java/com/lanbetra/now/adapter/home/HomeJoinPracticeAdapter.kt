/*
 * Binds each row's list of DiscoverCategory to a left tile and a right tile, filled from the first
 * two entries. Each tile loads its icon and title and shows its notice dot and tag through
 * NoticeRepository. A tap navigates through navigateToCategory, logs an analytics event, records
 * the notice as shown and then refreshes every row, so the notice views are rebuilt from the new
 * state.
 */
package com.lanbetra.now.adapter.home

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.DiscoverCategory
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.bean.NoticeTip
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils
import de.hdodenhof.circleimageview.CircleImageView

class HomeJoinPracticeAdapter : BaseQuickAdapter<List<DiscoverCategory>, BaseViewHolder>(
    R.layout.layout_home_join_practice_adapter){

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: List<DiscoverCategory>) {

        val stvStartBg = helper.getView<SuperTextView>(R.id.stvStartBg)
        val imgStart = helper.getView<AppCompatImageView>(R.id.imgStart)
        val tvContentStart = helper.getView<AppCompatTextView>(R.id.tvContentStart)

        val stvEndBg = helper.getView<SuperTextView>(R.id.stvEndBg)
        val imgEnd = helper.getView<AppCompatImageView>(R.id.imgEnd)
        val tvContentEnd = helper.getView<AppCompatTextView>(R.id.tvContentEnd)

        val stvPointBg = helper.getView<CircleImageView>(R.id.stv_point)
        val tagImg = helper.getView<AppCompatImageView>(R.id.stv_tag)

        val stvPointBg2 = helper.getView<CircleImageView>(R.id.end_point)
        val tagImg2 = helper.getView<AppCompatImageView>(R.id.end_tag)

        // 没有数据 return
        if (item.isEmpty())
            return

        // 数据小于2条,return
        if (item.size < 2)
            // A list with one entry leaves the tiles unbound, and entries past index 1 are never
            // read.
            return

        // 左边数据
        item[0].let {
            GlideImageHelper.loadUrl(mContext,it.large_icon,imgStart)
            tvContentStart.text = it.title

            // Sets the left tile's notice dot and tag from the category's notice state.
            NoticeRepository.updateNoticeViews(it, stvPointBg, tagImg)
        }

        // 右边数据
        item[1].let {
            GlideImageHelper.loadUrl(mContext,it.large_icon,imgEnd)
            tvContentEnd.text = it.title

            // 显示红点角标
            NoticeRepository.updateNoticeViews(it, stvPointBg2, tagImg2)
        }

        // 左边item点击
        stvStartBg.setOnClickListener {
            // The notice is recorded before the refresh, so the rebind reads the recorded state.
            navigateToCategory(item[0])
            BuriedPointTracker.homeJoinTabClick()
            // The entry must also be a NoticeTip, or this cast throws ClassCastException.
            NoticeRepository.recordNoticeShown(item[0] as NoticeTip)
            // Rebinds all rows, which reruns updateNoticeViews for both tiles.
            notifyDataSetChanged()
        }

        //右边item点击
        stvEndBg.setOnClickListener {
            navigateToCategory(item[1])
            //埋点
            BuriedPointTracker.homePracticeRecordTabClick( mContext.getString(R.string.string_home_page_recommendation_page_txt))

            // This is the same recording and refresh as for the left tile.
            NoticeRepository.recordNoticeShown(item[1] as NoticeTip)
            notifyDataSetChanged()
        }
    }


    private fun navigateToCategory(category: DiscoverCategory) {
        // A func_type of 1 routes generically with type, id and jump URL; any other value opens
        // the course list for the category.
        if (category.func_type == 1) {
            // 功能导航
            RouteUtils.navigate(
                context = mContext,
                type = category.type,
                id = category.id,
                title = category.title,
                jumpUrl = category.jump_url,
                pageId = category.page_id,
                categoryId = category.category_id,
            )
        } else {
            CourseListActivity.start(
                mContext,
                1,
                MedTypeTitle<Any>().apply {
                    title = category.title
                    // The course list gets cat_id here, not the category's id that the route
                    // branch uses.
                    id = category.cat_id
                },
                category.page_id,
                category.category_id
            )
        }
    }
}
