/*
 * Binds ad banners as a multitype item type. Each banner is sized by how many items the adapter
 * holds, loads its image, reports the show and opens the ad on tap. When an ad's countdown is
 * still in the future, a per-holder CountDownTimer writes hours, minutes and seconds into three
 * text views each second. On finish it hides those views and posts an event on the default
 * EventBus. Timers are also kept in a shared SparseArray so releaseTimers can cancel all of them.
 */
package com.lanbetra.now.adapter.home

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.drakeet.multitype.ItemViewBinder
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.TimeUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class MiddleBannerAdapter : ItemViewBinder<AdResourceBean, MiddleBannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val adView: RoundedImageView = itemView.findViewById(R.id.adView)

        val llContainer: LinearLayoutCompat = itemView.findViewById(R.id.llContainer)
        val stvTime: SuperTextView = itemView.findViewById(R.id.stvTime)
        val stvMinute: SuperTextView = itemView.findViewById(R.id.stvMinute)
        val stvSeconds: SuperTextView = itemView.findViewById(R.id.stvSeconds)

        /**
         * The timer currently driving this holder's countdown views. It is cancelled before being
         * replaced, so a recycled holder never has two timers writing to it.
         */
        var timer: CountDownTimer? = null
    }

    /**
     * Keyed by the countdown container's hashCode, so rebinding the same holder replaces its entry
     * instead of adding another.
     */
    private val timers = SparseArray<CountDownTimer>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        val view = inflater.inflate(R.layout.layout_middle_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, item: AdResourceBean) {
        var layoutParams: ViewGroup.LayoutParams = holder.container.layoutParams
        // With more than one banner, each is 266 by 125 dp and uses the thumbnail, which is copied
        // into imgURL. A lone banner fills the width and uses imgURL as it is.
        if (adapter.items.size > 1) {
            layoutParams.width = DisplayUtils.dpToPx(266.0f)
            layoutParams.height = DisplayUtils.dpToPx(125.0f)
            holder.container.layoutParams = layoutParams
            item.imgURL = item.thumb_img
            GlideImageHelper.loadUrl(holder.itemView.context, item.thumb_img, holder.adView)
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DisplayUtils.dpToPx(125.0f)
            holder.container.layoutParams = layoutParams
            GlideImageHelper.loadUrl(holder.itemView.context, item.imgURL, holder.adView)
        }
        AdResourceUtils.reportAdShow(item)
        holder.adView.setOnClickListener { view ->
            val context = holder.itemView.context
            AdResourceUtils.openAd(context, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view as View?)
        }
        // The countdown is read as epoch seconds and converted to milliseconds. A countdown 90
        // seconds from now gives about 90000, so the timer runs for about 90 one-second ticks. A
        // zero or past value hides the timer views.
        var startTime = item.countdown * 1000 - System.currentTimeMillis()
        if (startTime > 0) {
            holder.llContainer.visibility = View.VISIBLE
            holder.timer?.cancel()
            holder.timer = BannerCountDownTimer(startTime, holder)
            holder.timer?.start()
            timers.put(holder.llContainer.hashCode(), holder.timer)
        } else {
            holder.timer?.cancel()
            holder.timer = null
            holder.llContainer.visibility = View.GONE
        }

    }


    fun releaseTimers() {
        for (i in 0 until (timers.size())) {
            val checkInMsgTimer: CountDownTimer? = timers.get(timers.keyAt(i))
            checkInMsgTimer?.cancel()
        }
    }

    class BannerCountDownTimer(
        millisInFuture: Long,
        private val holder: BannerViewHolder,
    ) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val timeData = TimeUtils.formatDurationHms(millisUntilFinished)
            holder.stvTime.text = timeData.first
            holder.stvMinute.text = timeData.second
            holder.stvSeconds.text = timeData.third

        }

        override fun onFinish() {
            holder.llContainer.visibility = View.GONE
            EventBus.getDefault().post(1048696)
        }
    }
}
