/*
 * Shows one small video as a rounded, raised card with a thumbnail, title and status tag, and
 * opens SmallVideoPlayActivity on tap while recording analytics. bind caches the video, its list
 * position and its source for the click handler, and looks up the child views each time it runs.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lanbetra.now.R
import com.lanbetra.now.activity.video.SmallVideoPlayActivity
import com.lanbetra.now.adapter.CourseViewHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SmallVideoItemView (private val context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    /**
     * Inflating with a parent attaches the layout to this card and returns the card itself, so the
     * listener below covers the whole card.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_small_item_view, this)
    private var video: SmallVideo? = null
    /**
     * Stays 0 until bind runs and is reported unchanged in the click event.
     */
    private var position: Int = 0
    private var source: String? = null

    init {
        // The dpToPx results are converted to Float because CardView takes corner radius and
        // elevation as pixel floats.
        radius = DisplayUtils.dpToPx(9f).toFloat()
        cardElevation = DisplayUtils.dpToPx(3f).toFloat()
        rootView.setOnClickListener {
            onVideoClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onVideoClick(v: View?){
        video?.let{
            // The player is started before the click is reported. With no bound video, neither
            // happens.
            SmallVideoPlayActivity.start(context, it)
            BuriedPointTracker.unzipVideoClick(it.title, it.course_tag, source, position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bind(video: SmallVideo?, position: Int, source: String?) {
        // A null video skips everything without clearing, so the card keeps showing and opening
        // the previous video.
        video?.let {
            this.video = it
            this.position = position
            this.source = source
            GlideImageHelper.loadUrl(context, it.thumb, rootView.findViewById(R.id.imgView))
            rootView.findViewById<TextView>(R.id.titleTxt).text = it.title
            CourseViewHelper.setSmallVideoStatus(it, rootView.findViewById(R.id.tagImg))
        }
    }
}
