/*
 * Shows a user's practice statistics on the home screen: it inflates the layout during
 * construction and, on each setPracticeData call, writes three numeric counts into their
 * TextViews.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.User

/**
 * 首页-练习统计
 */
class PracticeDataView : LinearLayout {
    private lateinit var root: View

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        root = LayoutInflater.from(context).inflate(R.layout.layout_practice_data_view, this)
    }

    /**
     * A null user returns early, leaving whatever values were last shown. The TextViews are looked
     * up again by id on every call rather than cached.
     */
    fun setPracticeData(user: User?) {
        if (user == null) return
        val practiceTimesTxt = root.findViewById<TextView>(R.id.practiceTimes)
        // Counts are shown as plain integer strings with no units or formatting; for example, 0
        // shows as "0".
        practiceTimesTxt.text = user.practice_minute_count.toString()
        val practiceContinuousTxt = root.findViewById<TextView>(R.id.practiceContinuous)
        practiceContinuousTxt.text = user.continue_day_count.toString()
        val practiceTotalTxt = root.findViewById<TextView>(R.id.practiceTotal)
        practiceTotalTxt.text = user.user_practice_num.toString()
    }
}
