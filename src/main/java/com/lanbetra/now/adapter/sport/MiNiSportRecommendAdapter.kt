/*
 * Shows one mini-sport recommendation card built from the first Track in the adapter's data,
 * because the row count is capped at one. The card heading comes from remote config and falls back
 * to a string resource. A separate list, replaced through updateRecommendData, is sent to
 * MiNiSportPlayActivity along with the tapped Track and an empty Course. Each tap also sends a
 * click tracking event tagged with the name given to setCategoryName.
 */
package com.lanbetra.now.adapter.sport

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.sport.MiNiSportPlayActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class MiNiSportRecommendAdapter : BaseQuickAdapter<Track, BaseViewHolder>(R.layout.layout_sport_mini) {

    /**
     * JvmName keeps this property's JVM getter from having the same name as the getRecommendData()
     * function below.
     */
    @get:JvmName("recommendDataOf") private val recommendData by lazy { mutableListOf<Track>() }

    /**
     * Stays empty until setCategoryName is called, and is read at tap time.
     */
    private var categoryName: String = ""

    override fun convert(helper: BaseViewHolder, item: Track?) {
        //①推荐标题
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        //②推荐卡片图片
        val courseBgImg = helper.getView<RoundedImageView>(R.id.course_bg_img)
        //③推荐卡片时间
        val tvAudioTime = helper.getView<TextView>(R.id.tv_course_time)
        //④推荐卡片标题
        val tvAudioTitle = helper.getView<TextView>(R.id.tv_course_title)

        ConfigManager.getInstance().getConfig().mini_sports_recommend_title.let {
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // built-in title.
            tvTitle.text = if (TextUtils.isEmpty(it)) mContext.getString(R.string.mini_sport_recommend_title) else it
        }

        // A null item keeps the image, texts and click listener from the row's previous binding.
        item?.let {
            //item的大背景
            val imgUrl = if (TextUtils.isEmpty(it.thumb_img)) it.course_thumb_img else it.thumb_img
            // Uses thumb_img, or course_thumb_img when thumb_img is null or empty.
            GlideImageHelper.loadUrl(mContext, imgUrl, courseBgImg)
            //item课程的标题
            tvAudioTitle.text = it.title
            tvAudioTime.text = it.formatMinDuration()

            helper.itemView.setOnClickListener { _ ->
                MiNiSportPlayActivity.launch(mContext, item, Course(), getRecommendData())

                //item点击埋点
                BuriedPointTracker.trackCourseClick(
                    BuriedPointCourseEntity(
                        item.id,        item.title,         item.type,
                        null,           null,               mContext.getString(R.string.string_now_motion_txt),
                        categoryName,   helper.layoutPosition,
                        null,           null,
                        mContext.getString(R.string.string_now_motion_txt),
                        null, null, null, item.page_id, item.category_id,item.page_title,item.category_title
                    )
                )
            }
        }
    }

    /**
     * Returns the live list itself, so later updateRecommendData calls change what this returns.
     */
    private fun getRecommendData() = recommendData


    //设置当前分类
    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }


    //刷新掉推荐数据
    fun updateRecommendData(data: List<Track>) {
        // Replaces the contents in place without notifying the adapter, so only the list sent on
        // the next tap changes.
        getRecommendData().clear()
        getRecommendData().addAll(data)
    }

    /**
     * 只有一个item
     */
    override fun getItemCount(): Int {
        // Five tracks give one row bound to data[0]; an empty list gives zero rows.
        return if (data.size > 0) 1 else data.size
    }
}
