/*
 * Tile for a nature-sound course. bind stores the course and its list position, loads the
 * thumbnail and title, and toggles a lock icon. Tapping the image records a course-click event
 * built from the stored course and position, then opens NaturePlayActivity for that course. bind
 * must have run with a non-null course before the image is tapped, because the click handler reads
 * the lateinit mCourse.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.play.NaturePlayActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.NatureItemBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper

class NatureItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding:NatureItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_nature_item_view,this,true)

    init {
        binding.natureImage.setOnClickListener {
            // The nature-sound string fills two fields of the tracking entity; the slots passed as
            // null are left unset for this source.
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    mCourse.id,
                    mCourse.title,
                    mCourse.type,
                    mCourse.teacher_name,
                    mCourse.teacher,
                    it.context.getString(R.string.string_nature_sound),
                    null,
                    position,
                    mCourse.isSingleCourse,
                    mCourse.isFreeCourse,
                    it.context.getString(R.string.string_nature_sound),
                    null,
                    null,
                    null,
                    mCourse.page_id,
                    mCourse.category_id,
                    mCourse.page_title,
                    mCourse.category_title
                )
            )
            NaturePlayActivity.startWithCourse(context,mCourse)
        }
    }

    /**
     * Stays -1 until bind runs.
     */
    private var position:Int = -1
    private lateinit var mCourse:Course
    fun bind(course: Course?,position:Int){
        this.position = position
        // A null course still updates position but leaves the image, title, lock icon and mCourse
        // unchanged.
        course?.apply {
            this@NatureItemView.mCourse = this
            GlideImageHelper.loadUrl(context,thumb_img,binding.natureImage)
            binding.nameView.text = title
            // The lock shows only for a VIP course when the current user is not VIP.
            if(isVip && !UserManager.getInstance().isVip()) {
                binding.lockIcon.visibility = View.VISIBLE
            }else{
                binding.lockIcon.visibility = View.GONE
            }
        }
    }

}
