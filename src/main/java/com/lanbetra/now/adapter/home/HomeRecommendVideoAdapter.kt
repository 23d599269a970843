/*
 * Lists small videos with a thumbnail, title and status icon, and starts the small-video player
 * when one is clicked. The optional recommend argument only decides which page name goes into the
 * video-click record. If it is present, the home recommendation page is named. If it is absent,
 * the secondary category navigation page is named.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.video.SmallVideoPlayActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

//recommend-视频
class HomeRecommendVideoAdapter(private val recommend: HomeRecommend? = null) :
    BaseQuickAdapter<SmallVideo, BaseViewHolder>(R.layout.layout_home_recommend_video) {

    override fun convert(helper: BaseViewHolder, video: SmallVideo?) {

        // A null item returns before any view in the holder is touched.
        if (video == null) return

        val imageView = helper.getView<RoundedImageView>(R.id.iv_video_1)
        val titleTextView = helper.getView<TextView>(R.id.tv_title_1)
        val statusImageView = helper.getView<ImageView>(R.id.tagImg)

        GlideImageHelper.loadUrl(mContext, video.thumb, imageView)
        titleTextView.text = video.title

        CourseViewHelper.setSmallVideoStatus(video, statusImageView)

        // A new listener is set on each bind so that a click uses this bind's video and holder.
        helper.itemView.setOnClickListener{
            trackItemClick(helper, video, it)
        }
    }

    @SensorsDataInstrumented
    private fun trackItemClick(helper: BaseViewHolder, item: SmallVideo, view: View){
        val context: Context = mContext
        // playVideo catches its own failures, so the Sensors call after it always runs.
        playVideo(helper, context, item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun playVideo(helper: BaseViewHolder, context: Context, video: SmallVideo) {
        // If starting the player throws, no click is tracked, and the error is logged.
        try {
            SmallVideoPlayActivity.start(context, video)
            // also returns the non-null recommend, so the elvis branch runs only when recommend is
            // null. layoutPosition is read at click time in both branches.
            recommend?.also {
                BuriedPointTracker.unzipVideoClick(
                    video.title,
                    video.course_tag,
                    mContext.getString(R.string.string_home_page_recommendation)
                    , helper.layoutPosition
                )
            } ?: BuriedPointTracker.unzipVideoClick(
                video.title,
                video.course_tag,
                mContext.getString(R.string.string_category_navigation_secondary_page),
                helper.layoutPosition
            )
        }catch (e:Throwable){
            Log.e("HomeRecommendVideoAdapter", "Failed to play video or track click", e)

        }
    }

}
