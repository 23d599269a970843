/*
 * Shows a meditation class from a MeditationClassEntity and opens
 * MyAgreedUponInTheMeditationActivity for it when the view is tapped. The click listener
 * registered in init uses the id from the last setMeditationClassEntity call. That call also binds
 * the entity and runs the bindings at once.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity
import com.lanbetra.now.bean.MeditationClassEntity
import com.lanbetra.now.databinding.LayoutViewDailyMeditationBinding
import com.lanbetra.now.util.DisplayUtils

class DailyMeditationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: LayoutViewDailyMeditationBinding
    /**
     * Holds the id of the last bound class for the click listener; a tap before any bind passes 0.
     */
    private var meditationClassId: Int?=0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_daily_meditation, this, true)
        this.setOnClickListener {
            val activity = ActivityStack.getInstance().currentActivity
            MyAgreedUponInTheMeditationActivity.start(activity, meditationClassId)
        }
    }

    fun setMeditationClassEntity(meditationClassEntity: MeditationClassEntity) {
        // When is_my_meditation is 1, the view gets 14dp top and bottom padding, converted with
        // DisplayUtils.dpToPx, and the create-meditation card background; other values leave the
        // current padding and background as they are.
        if (meditationClassEntity.is_my_meditation == 1) {
            setPadding(0, DisplayUtils.dpToPx(14f), 0, DisplayUtils.dpToPx(14f))
            background = ContextCompat.getDrawable(context, R.drawable.bg_create_meditation)
        }
        meditationClassId = meditationClassEntity.id
        binding.setMeditationClass(meditationClassEntity)
        binding.executePendingBindings()
    }

}
