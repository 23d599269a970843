/*
 * Renders each MoodLog as a history card with a two-colour background, a creation-time title, and
 * a subtitle and image chosen by content type. It also shows optional body text and a strip of
 * comma-separated tags. The tags become MoodTag items fed to a fresh MoodLogTagItemAdapter on each
 * bind, and touches on that strip are passed on to the card. Tapping a card opens MoodShowActivity
 * for the log, with a request code so the caller can get a result back, but only when the log has
 * a create_date.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.lanbetra.now.R
import com.lanbetra.now.activity.mood.MoodShowActivity
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutMoodHistoryLogItemBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.FlexboxLayoutManagerMaxLines

class MoodLogAdapter : BaseQuickAdapter<MoodLog, BaseViewHolder>(R.layout.layout_mood_history_log_item) {
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: MoodLog?) {

        item?.let { log ->
            helper.bindViewBinding(LayoutMoodHistoryLogItemBinding::bind).apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both colour fields must hold valid colour strings.
                backgroundView.S(Color.parseColor(log.background_start_color))
                backgroundView.Q(Color.parseColor(log.background_end_color))
                titleText.text = log.created_at
                // "diary" entries show their title and no image; every other content type shows
                // face_name and the large image.
                if (log.content_type == "diary") {
                    imageView.visibility = View.GONE
                    subTitleText.text = log.title
                } else {
                    imageView.visibility = View.VISIBLE
                    subTitleText.text = log.face_name
                    GlideImageHelper.loadUrl(mContext, log.large_img, imageView)
                }
                if (!TextUtils.isEmpty(log.content)) {
                    contentText.visibility = View.VISIBLE
                    contentText.text = log.content
                } else {
                    contentText.visibility = View.GONE
                }
                if (TextUtils.isEmpty(log.tags)) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    // A new layout manager and a new tag adapter are attached on every bind,
                    // replacing whatever the recycled row held.
                    recyclerView.layoutManager = FlexboxLayoutManagerMaxLines(mContext, 1).apply {
                        flexWrap = FlexWrap.WRAP
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                    }
                    val adapter = MoodLogTagItemAdapter()
                    recyclerView.adapter = adapter
                    val list = mutableListOf<MoodTag>()
                    // split keeps empty pieces, so "calm,,sad" gives three tags, the middle one
                    // with an empty name.
                    log.tags.split(",").forEach {
                        list.add(MoodTag(it))
                    }
                    adapter.setNewData(list)
                    // Forward touches on the tag list to the card so the card still receives them
                    recyclerView.setOnTouchListener { v, event ->
                        root.onTouchEvent(event)
                    }
                }

                root.setOnClickListener {
                    if (log.create_date != null) {
                        // mContext must be an Activity here, or the cast throws
                        // ClassCastException.
                        MoodShowActivity.start(mContext as Activity, log, ConsRequestCode.SEND_REQUEST_MOOD_DETAIL)
                    }
                }
            }
        }
    }
}
