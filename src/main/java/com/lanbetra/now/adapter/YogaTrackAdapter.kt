/*
 * Lists a course's tracks with title, length, subtitle and a played or unplayed icon, and on tap
 * chooses between the player and the payment flow. The course must be supplied through
 * updateCourse before any row is tapped, because the click handler reads it.
 * TrackRepository.canPlayTrack decides, from that course and the track, whether YogaViewModel
 * opens the player or opens payment for the track's course_id.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaViewModel
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.manager.TrackRepository
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class YogaTrackAdapter(private val model: YogaViewModel) : BaseQuickAdapter<Track, BaseViewHolder>(R.layout.layout_yoga_track_item) {

    /**
     * Reading this before updateCourse throws UninitializedPropertyAccessException.
     */
    lateinit var mCourse: Course

    override fun convert(helper: BaseViewHolder, item: Track?) {
        if (item != null) {
            val yogaTrackNameTxt = helper.getView<TextView>(R.id.yogaTrackNameTxt)
            val yogaTrackLengthTxt = helper.getView<TextView>(R.id.yogaTrackLengthTxt)
            val yogaTrackCaloriesTxt = helper.getView<TextView>(R.id.yogaTrackCaloriesTxt)
            val yogaTrackPlayImg = helper.getView<ImageView>(R.id.yogaTrackPlayImg)

            yogaTrackNameTxt.text = item.title
            yogaTrackLengthTxt.text = item.main_length
            yogaTrackCaloriesTxt.text = item.subtitle
            // The icon is set in both branches so a recycled row always shows this track's
            // listened state.
            if (item.isIs_listen) {
                yogaTrackPlayImg.setImageResource(R.mipmap.icon_yoga_played)
            } else {
                yogaTrackPlayImg.setImageResource(R.mipmap.icon_yoga_play)
            }

            helper.itemView.setOnClickListener { v ->
                if (TrackRepository.getInstance().canPlayTrack(mCourse, item)) {
                    model.openPlayer(v, mCourse, item)
                } else {
                    model.openPay(v, item.course_id)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    fun updateCourse(course: Course) {
        this.mCourse = course
    }
}
