/*
 * Shows practice logs in GroupedRecyclerViewAdapter as one header per logs entry and one child row
 * per item in that entry's cell list. setLogs replaces the list and redraws everything, and the
 * overrides read sizes and entries straight from logs, counting a null list as zero. Tapping a
 * child's remove icon deletes that item from its cell list in place, redraws, then reports the
 * item id and the group's daily value to the listener set through setOnRemoveListener. Tapping a
 * row sends a course-click event and opens a screen chosen by course_type. The first nonzero child
 * and header heights seen at layout are kept for getChildHeight and getGroupHeight.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.donkingliang.groupedadapter.a.a
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.breath.BreathGuideActivity
import com.lanbetra.now.activity.found.TalkAboutActivity
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.play.NaturePlayActivity
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.activity.timer.TimerMeditationActivity
import com.lanbetra.now.activity.yoga.YogaDetailActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.PracticeData
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.TimeUtils

class PracticeLogAdapter(context: Context) :
    GroupedRecyclerViewAdapter(context) {

    /**
     * Assigning it keeps the caller's list object, so the in-place removal in the child click
     * handler also changes the list the caller holds.
     */
    private var logs: List<PracticeData.PracticeLogs>? = null

    /**
     * Receives the removed item's id and its group's daily value, or 0 when that group can't be
     * read.
     */
    private var removeListener: ((id: Int?, daily: Long) -> Unit)? = null

    /**
     * Stays 0 until a child row's layout reports a nonzero height, so callers of getChildHeight
     * should treat 0 as not measured yet.
     */
    private var childHeight: Int = 0

    /**
     * Same rule as childHeight, for group headers.
     */
    private var groupHeight: Int = 0

    fun getChildHeight(): Int = childHeight

    fun getGroupHeight(): Int = groupHeight

    fun getLogs(): List<PracticeData.PracticeLogs>? { return logs }

    @SuppressLint("NotifyDataSetChanged")
    fun setLogs(data: List<PracticeData.PracticeLogs>) {
        logs = data
        notifyDataSetChanged()
    }

    fun setOnRemoveListener(block: ((id: Int?, daily: Long) -> Unit)){
        removeListener = block
    }

    /**
     * A null logs counts as zero entries, so the adapter can be attached before setLogs is called.
     */
    override fun r(): Int = logs?.size?: 0

    /**
     * Zero when logs or that entry's cell list is null.
     */
    override fun n(groupPosition: Int): Int = logs?.get(groupPosition)?.cell?.size?: 0

    override fun A(groupPosition: Int): Boolean = true

    override fun z(groupPosition: Int): Boolean = false

    override fun t(groupPosition: Int): Int = R.layout.layout_practice_log_group


    override fun k(childPosition: Int): Int = R.layout.layout_practice_log_child

    override fun H(holder: a?, groupPosition: Int) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun G(holder: a, groupPosition: Int, childPosition: Int) {
        // A listener is added on each bind until a layout has set a nonzero height; each one
        // removes itself once it has recorded a nonzero childHeight.
        if (childHeight==0){
            measureChildHeight(holder)
        }
        // Only a group's last child shows its bottom line: with 3 children, childPosition 2 gives
        // 2 + 1 == 3. INVISIBLE keeps the line's space on the other rows.
        if (logs?.get(groupPosition)?.cell?.size == childPosition + 1) {
            holder.c<View>(R.id.bottom_line).visibility = View.VISIBLE
        } else {
            holder.c<View>(R.id.bottom_line).visibility = View.INVISIBLE
        }
        val log = logs?.get(groupPosition)?.cell?.get(childPosition)
        log?.let {
            // The handler is set again on every bind, so it captures this bind's groupPosition and
            // log. remove uses equality, so if the cell list holds two equal items, the first one
            // is taken out.
            holder.c<AppCompatImageView>(R.id.remove_img).setOnClickListener {
                logs?.get(groupPosition)?.cell?.remove(log)
                notifyDataSetChanged()
                // Runs after the removal and redraw. The daily value is read again from logs at
                // click time and falls back to 0L.
                removeListener?.let { listener -> listener(log.id,logs?.get(groupPosition)?.daily?: 0L) }
            }
            holder.c<TextView>(R.id.practice_log_course_txt)?.text = log.course_title
            // Singles hide the point separator and clear the track text, which a reused holder may
            // still show.
            if ("singles" == log.type_subcat) {
                holder.c<View>(R.id.practice_point_view).visibility = View.GONE
                holder.c<TextView>(R.id.practice_log_track_txt)?.text = ""
            } else {
                holder.c<View>(R.id.practice_point_view).visibility = View.VISIBLE
                holder.c<TextView>(R.id.practice_log_track_txt)?.text = log.section_title
            }
            holder.c<TextView>(R.id.practice_log_time_txt)?.text = log.startTimeHHMM
            holder.c<TextView>(R.id.practice_log_total_txt)?.text = TimeUtils.formatMinutesSeconds(
                log.duration.toLong()
            )
            holder.c<ConstraintLayout>(R.id.container).setOnClickListener {

                // Items with isClick false ignore taps: nothing is tracked and nothing opens.
                if (log.isClick) {
                    // The event is sent before the when below, so it fires even for a course_type
                    // that matches no branch. Its index is the child position within the group.
                    BuriedPointTracker.trackCourseClick(
                        BuriedPointCourseEntity(
                            log.course_id,
                            log.course_title,
                            log.course_type,
                            course_place_module = it.context.getString(R.string.practice_course),
                            course_category_index = childPosition,
                            is_single_course = log.isSingleCourse,
                            referrer_entrance_type = it.context.getString(R.string.practice_course),
                            page_id = log.page_id,
                            category_id = log.category_id,
                            page_title = log.page_title,
                            category_title = log.category_title
                        )
                    )
                    // A course_type not listed here opens nothing. station and book both open
                    // TalkAboutActivity and differ only in the 0 or 1 passed.
                    when (log.course_type) {
                        "course","mindfulness","teacher_course","mini_sports" -> ProductDetailActivity.startDetailPageWithOption(
                            mContext,
                            log.course_id,
                            log.isSingleCourse,
                            log.page_id,
                            log.category_id
                        )
                        "station" -> TalkAboutActivity.start(mContext,0,log.page_id,log.category_id)
                        "book" ->  TalkAboutActivity.start(mContext,1,log.page_id,log.category_id)
                        "article" -> {
                            // Non-free articles open the subscribe page for users without membership
                            if (log.type_new!="free" && !UserManager.getInstance().isVip())
                                SubscribeActivity.startWithOrigin(mContext, 0, 13)
                            else
                                WebViewActivity.launch(mContext, log.lession_id, null)
                        }
                        "timer" -> TimerMeditationActivity.start(mContext)
                        "breath" -> BreathGuideActivity.start(mContext)
                        "yoga" -> YogaDetailActivity.start(mContext,log.course_id,log.page_id,log.category_id)
                        "nature" -> NaturePlayActivity.startWithIds(mContext,log.course_id,log.page_id,log.category_id)
                    }
                }
            }
        }
    }

    // Records the child item height once it has been laid out
    private fun measureChildHeight(holder: a) {
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Set on every callback, so each pending listener can overwrite the value with its
                // own holder's height.
                childHeight = holder.itemView.height
                if (childHeight != 0) {
                    // The anonymous object removes itself by passing this, which stops later
                    // layouts from overwriting the value through this listener.
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    override fun I(holder: a, groupPosition: Int) {
        // The header shows startTimeYYMMDD and the group's total duration behind a fixed label.
        // Nothing is bound when the entry is null.
        val dailyLog = logs?.get(groupPosition)
        dailyLog?.let {
            holder.c<TextView>(R.id.practice_group_title)?.text = it.startTimeYYMMDD
            holder.c<TextView>(R.id.practice_group_time)?.text = "总时长：${TimeUtils.formatMinutesSeconds(it.duration)}"
        }
        // Same rule as the child height: listeners are added until a layout sets a nonzero
        // groupHeight, and each removes itself once it has recorded one.
        if (groupHeight==0){
            measureGroupHeight(holder)
        }
    }

    // Records the group header height once it has been laid out
    private fun measureGroupHeight(holder: a) {
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // As with childHeight, each callback overwrites groupHeight until a nonzero height
                // removes the listener.
                groupHeight = holder.itemView.height
                if (groupHeight != 0) {
                    holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    override fun p(groupPosition: Int): Int = 0

}
