/*
 * Shows a teacher card in a square section and opens the teacher's detail screen when its
 * background image is tapped, using the teacher last passed to setData.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity
import com.lanbetra.now.bean.Teacher
import com.lanbetra.now.databinding.LayoutSquareTeacherInnerItemViewBinding

class SquareTeacherInnerItemView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private lateinit var teacher: Teacher
    private var binding: LayoutSquareTeacherInnerItemViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_square_teacher_inner_item_view,
            this,
            true
        )
        binding.bgImage.setOnClickListener {
            if (this::teacher.isInitialized) {
                // The numeric id is passed as a string along with the name, page id and category
                // id. Taps before setData are ignored.
                TeacherDetailsActivity.start(context, teacher.id.toString(), teacher.uname,teacher.page_id,teacher.category_id)
            }
        }
    }

    fun setData(teacher: Teacher){
        this.teacher = teacher
        binding.setTeacher(teacher)
        // Applies the new teacher at once, so a reused card does not briefly show the previous
        // one.
        binding.executePendingBindings()
    }

}
