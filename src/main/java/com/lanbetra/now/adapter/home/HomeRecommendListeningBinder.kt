/*
 * Multitype delegate that builds one full-width, wrap-height HomeRecommendListeningItemView per
 * Course and passes it the placement strings given at construction.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.Course

class HomeRecommendListeningBinder(private val coursePlaceModule: String,
                                   private val categoryName: String) : ViewDelegate<Course, HomeRecommendListeningItemView>() {
    override fun onCreateView(context: Context): HomeRecommendListeningItemView {
        return HomeRecommendListeningItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: HomeRecommendListeningItemView, item: Course) {
        // The position is the first index in adapterItems equal to this item, so duplicate courses
        // share one index and an item that is not in the list gives -1.
        view.bindCourse(item, coursePlaceModule, categoryName, adapterItems.indexOf(item))
    }
}
