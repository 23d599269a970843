/*
 * Builds full-width Course rows and, on each bind, gives the row its category, place module and
 * list index before the course itself; both strings come from the constructor and are shared by
 * every row this delegate binds.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.CourseJpItemView
import com.lanbetra.now.bean.Course

class CourseJpDelegate(
    private val coursePlaceModule: String,
    private val categoryName: String,
) : ViewDelegate<Course, CourseJpItemView>() {
    override fun onCreateView(context: Context): CourseJpItemView {
        return CourseJpItemView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: CourseJpItemView, item: Course) {
        // indexOf matches by equality, so equal courses all get the first one's index, and an item
        // not in the list gets -1.
        view.setBuriedInfo("", categoryName, coursePlaceModule, adapterItems.indexOf(item)) // layoutPosition has no holder yet while the row is first bound
        view.setCourse(item)
    }

}
