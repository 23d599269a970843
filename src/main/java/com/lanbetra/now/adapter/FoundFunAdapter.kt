/*
 * Renders each entry of the explore function grid with its title, icon and notice markers, and
 * turns a click into navigation. Entries with func_type 1 go through the shared router; every
 * other type opens the course list for the entry's cat_id. After navigating, an entry still
 * showing a notice is recorded as shown and rebound. The click is then reported to analytics with
 * its position.
 */
package com.lanbetra.now.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.FoundFunctionBean
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils
import de.hdodenhof.circleimageview.CircleImageView

class FoundFunAdapter : BaseQuickAdapter<FoundFunctionBean, BaseViewHolder>(R.layout.layout_found_fun_item) {
    override fun convert(helper: BaseViewHolder, item: FoundFunctionBean) {
        val newReadPoint = helper.getView<CircleImageView>(R.id.notice_read_point)
        val notice = helper.getView<ImageView>(R.id.notice_pop_tip)
        //菜单标题
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        //菜单图标
        val ivPoster = helper.getView<ImageView>(R.id.iv_poster)
        // Called on every bind, so the read dot and notice tip reflect whatever the repository
        // currently records for this item.
        NoticeRepository.updateNoticeViews(item,newReadPoint,notice)
        tvTitle.text = item.title
        GlideImageHelper.loadUrl(mContext, item.icon_url, ivPoster)
        helper.getView<View>(R.id.found_fun_item).setOnClickListener {
            try {
                if (item.func_type == 1) {
                    RouteUtils.router.navigate(mContext, item.type, item.id, item.title,item.jump_url,item.page_id,item.category_id,mContext.getString(R.string.string_explore_vajra_district))
                } else {
                    val bean = MedTypeTitle<Any>()
                    bean.title = item.title
                    bean.id = item.cat_id
                    CourseListActivity.start(mContext, 1, bean,item.page_id,item.category_id)
                }
                if (item.isShowNotice){
                    //更新Hint 点击状态
                    NoticeRepository.recordNoticeShown(item)
                    // Rebinding this row reruns updateNoticeViews, which picks up the state just
                    // recorded.
                    notifyItemChanged(helper.layoutPosition)
                }
                BuriedPointTracker.coreFunctionClick(item.title, helper.layoutPosition, "探索")
            } catch (e: Throwable) {
                Log.e("FoundFunAdapter", "Failed to open or track entry", e)
            }
        }
    }
}
