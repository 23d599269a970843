/*
 * Bottom sheet listing the courses of a study plan category in a RecyclerView, under a header
 * showing how many there are. The course entity type is registered with its delegate on a
 * MultiTypeAdapter. The adapter's backing list is filled only after the adapter is attached to the
 * list view, and one full refresh follows.
 */
package com.lanbetra.now.view.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.StudyPlanCourseDelegate
import com.lanbetra.now.bean.StudyPlanCategoryEntity
import com.lanbetra.now.ext.toPx

class CourseListDialog(private val courses: List<StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity>?) :
    BaseBindingBottomSheet() {

    override fun getLayoutId() = R.layout.layout_dialog_view_study_plan_course

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private var courseCountView: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null
    private var items: ArrayList<Any> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // With null courses nothing is looked up or filled, and the sheet shows its layout empty.
        if (courses == null) return

        view?.run {
            courseCountView = findViewById<AppCompatTextView>(R.id.tvCourseCount)
            recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        }
        courseCountView?.text = getString(R.string.string_study_plan_all_courses, courses.size)
        adapter.register(
            StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity::class.java,
            StudyPlanCourseDelegate()
        )
        // The adapter keeps this same ArrayList, so the addAll below reaches it, but only after
        // notifyDataSetChanged.
        adapter.items = items
        recyclerView?.run {
            // Two of the spacing values are 12 converted to pixels by toPx; the rest are zero.
            addItemDecoration(GridSpacingItemDecoration(0, 12.toPx(), 0, 0, 0, 12.toPx()))
            adapter = this@CourseListDialog.adapter
        }
        items.addAll(courses)
        adapter.notifyDataSetChanged()
    }

    fun showDialog(activity: AppCompatActivity?) {
        activity?.run {
            // Inside run, javaClass is the activity's class, so the tag is the activity's simple
            // name; a null activity shows nothing.
            this@CourseListDialog.show(supportFragmentManager, javaClass.simpleName)
        }
    }
}
