/*
 * Renders the course content section, where each item is a list of GroupTrack. The list is handed
 * to one nested GroupedTrackAdapter, which is set on the row's trackList together with the stored
 * course.
 */
package com.lanbetra.now.adapter.delegate.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.GroupedTrackAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.databinding.LayoutCourseDetailContentBinding
import com.lanbetra.now.ext.bindViewBinding

class CourseContentAdapter :
    BaseQuickAdapter<List<GroupTrack>, BaseViewHolder>(R.layout.layout_course_detail_content) {

    private var course: Course? = null

    /**
     * Built lazily on first use and then shared by every row, so each later bind replaces the
     * tracks given earlier.
     */
    private val trackAdapter: GroupedTrackAdapter by lazy {
        GroupedTrackAdapter(mContext, false)
    }

    override fun convert(viewHolder: BaseViewHolder, item: List<GroupTrack>) {
        val contentBinding = viewHolder.bindViewBinding(LayoutCourseDetailContentBinding::bind)
        contentBinding.trackList.adapter = trackAdapter
        trackAdapter.setCourse(course)
        trackAdapter.setGroupTracks(item)
    }
}
