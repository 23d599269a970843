/*
 * Creates inset CourseLevelView rows and fills each with the constructor's two names, then the
 * bound course; no list position is passed to the row.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.Course
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.custom.CourseLevelView

class CourseLevelDelegate(
    private val coursePlaceModule: String,
    private val categoryName: String
) : ViewDelegate<Course, CourseLevelView>() {
    override fun onCreateView(context: Context): CourseLevelView {
        return CourseLevelView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Equal 13 dp side margins with a MATCH_PARENT width make the row 26 dp narrower
                // than the list.
                it.setMargins(DisplayUtils.dpToPx(13f),0,DisplayUtils.dpToPx(13f),0)
            }
        }
    }

    override fun onBindView(view: CourseLevelView, item: Course) {
        // coursePlaceModule is handed over as the parent category name, and both names are the
        // same for every row this delegate binds.
        view.setParentCategoryName(coursePlaceModule)
        view.setCategoryName(categoryName)
        view.setCourseData(item)
    }


}
