/*
 * Binds each StartOneDayEntity to a card with a thumbnail, an optional label, a title and a
 * subtitle, and sets a click handler on the whole row. A click routes to the item's target,
 * records an analytics event and a play record, then may pass the decoration, this adapter and the
 * clicked position to a callback.
 */
package com.lanbetra.now.adapter.home

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.StartOneDayEntity
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class HomeStartYourDayAdapter protected constructor() :
    BaseQuickAdapter<StartOneDayEntity, BaseViewHolder>(0) {

    /**
     * The adapter only forwards this to clickCallback on row clicks.
     */
    private lateinit var timeLineDecoration: TimeLineItemDecoration
    private lateinit var clickCallback: (TimeLineItemDecoration, HomeStartYourDayAdapter, pos: Int) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, t: StartOneDayEntity?) {
        // A null item binds nothing, so the row keeps whatever its recycled views last showed.
        t?.run {
            GlideImageHelper.loadUrl(mContext, thumb_img, holder.getView<RoundedImageView>(R.id.rivImgBg))
            val labelV = holder.getView<SuperTextView>(R.id.stvLabel)
            labelV.apply {
                // An empty or null label is hidden with GONE so it takes no space. A non-empty one
                // is made visible again, which matters because a recycled row may have hidden it.
                if (!TextUtils.isEmpty(t.label)) {
                    visibility = View.VISIBLE
                    text = t.label
                } else {
                    visibility = View.GONE
                }
            }
            holder.getView<AppCompatTextView>(R.id.tvTitle).apply { text = t.title }
            holder.getView<AppCompatTextView>(R.id.tvSubTitle).apply { text = t.subtitle }

            // The listener captures t, so each rebind replaces it and a click acts on the item
            // bound last.
            holder.itemView.setOnClickListener {
                // The route entity is built from the item's tag, lesson, course, section, page and
                // category ids.
                BannerRouter.goNextBannerOrWebView(
                    it.context, CommonRouteEntity(
                        t.tag,
                        t.lessionsID,
                        t.course_id,
                        t.section_id,
                        t.page_id,
                        t.category_id
                    )
                )
                BuriedPointTracker.homeStartOneDayClick(t)
                // unique_key identifies the item in the uploaded play record.
                CourseManager.getInstance().uploadPlayRecord(t.unique_key)
                // The callback runs only once both lateinit fields are assigned. layoutPosition is
                // read at click time, so it reflects moves since binding.
                if (::clickCallback.isInitialized && ::timeLineDecoration.isInitialized) {
                    clickCallback.invoke(timeLineDecoration, this@HomeStartYourDayAdapter,  holder.layoutPosition)
                }
            }
        }
    }
}
