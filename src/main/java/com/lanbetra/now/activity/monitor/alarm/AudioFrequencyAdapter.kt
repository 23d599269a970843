/*
 * Binds a list of sound items, each with a title, a thumbnail and a selection mark, for one scene
 * type passed in by the owner. Tapping an item pauses the main player. It then either sends a
 * non-VIP user to the subscription page for a VIP item, or marks that item alone as selected,
 * reports its URL with the type to the callback, plays it in the background player and redraws the
 * list.
 */
package com.lanbetra.now.activity.monitor.alarm

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.monitor.UploadCallback
import com.lanbetra.now.bean.SleepAlarmClockEntity.SleepAlarmClockItemEntity
import com.lanbetra.now.databinding.LayoutViewAudioFrequencySleepAlarmClockBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.player.PlayerManager

class AudioFrequencyAdapter(private val type: Int) :
    BaseQuickAdapter<SleepAlarmClockItemEntity, BaseViewHolder>(R.layout.layout_view_audio_frequency_sleep_alarm_clock) {

    /**
     * This is optional; while it is null, selections are still played but not reported.
     */
    private var callback: UploadCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SleepAlarmClockItemEntity) {
        holder.bindViewBinding(LayoutViewAudioFrequencySleepAlarmClockBinding::bind).apply {
            stvImage.T(item.is_vip == 1)
            stvImage.text = item.title
            // The thumbnail is decoded as a Bitmap and handed to ThumbnailTarget instead of a view
            // target.
            Glide.with(mContext)
                .asBitmap()
                .load(item.thumb_img)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(ThumbnailTarget(stvImage))
            // Applying isSelect on every bind keeps recycled rows from showing a stale mark.
            updateVisibility(img, item)
            stvImage.setOnClickListener { v ->
                PlayerManager.getInstance().playerControl.pauseMusic()
                // A VIP item tapped by a non-VIP user leaves every selection flag unchanged.
                if (item.is_vip == 1 && !UserManager.getInstance().isVip()) {
                    SubscribeActivity.SubscribeLauncher.launch(mContext, source = 5)
                    return@setOnClickListener
                }

                // Every entry is visited, so each entry whose id matches is selected, played and
                // reported, and all others are cleared.
                data.forEach { cursor ->
                    if (item.id == cursor.id) {
                        cursor.isSelect = true
                        callback?.onUploaded(type, cursor.url)
                        BGPlayerUtils.getInstance().playUrl(cursor.url)
                        updateVisibility(img, cursor)
                    } else {
                        cursor.isSelect = false
                        updateVisibility(img, cursor)
                    }
                }

                // A full refresh makes convert run for each row again, so each mark matches its
                // isSelect flag.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so an unselected row reserves no space for the mark.
     */
    private fun updateVisibility(image: AppCompatImageView, cursor: SleepAlarmClockItemEntity) {
        image.visibility = if (cursor.isSelect) View.VISIBLE else View.GONE
    }

    fun setCallback(callback: UploadCallback) {
        this.callback = callback
    }

    private class ThumbnailTarget(private val stv: SuperTextView) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            stv.K(resource)
        }
    }
}
