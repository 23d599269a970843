/*
 * Builds active-course rows in code for a multi-type list and hands each FoundCourse to its view.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.widget.LinearLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.ActiveItemView
import com.lanbetra.now.bean.FoundCourse

class ActiveCourseDelegate : ViewDelegate<FoundCourse, ActiveItemView>() {
    override fun onBindView(view: ActiveItemView, item: FoundCourse) {
        view.setFoundCourse(item)
    }

    override fun onCreateView(context: Context): ActiveItemView {
        return ActiveItemView(context, null).apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and wraps
            // its content.
            layoutParams = LinearLayout.LayoutParams(-1, -2)
        }
    }
}
