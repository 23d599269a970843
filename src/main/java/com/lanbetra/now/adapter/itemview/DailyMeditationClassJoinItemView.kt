/*
 * Shows a joined meditation class through data binding. When the view is tapped anywhere, it opens
 * MyAgreedUponInTheMeditationActivity for that class from the current activity in ActivityStack.
 * setMeditationClassJoinEntity stores the entity's id for the click listener set in init and binds
 * the entity immediately.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.agreedmed.MyAgreedUponInTheMeditationActivity
import com.lanbetra.now.bean.MeditationClassJoinEntity
import com.lanbetra.now.databinding.LayoutViewDailyMeditationClassJoinBinding

class DailyMeditationClassJoinItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: LayoutViewDailyMeditationClassJoinBinding
    /**
     * Read by the click listener at tap time, so it holds the id of the last bound entity; a tap
     * before any bind passes 0.
     */
    private var meditationClassId: Int?=0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_daily_meditation_class_join, this, true)
        this.setOnClickListener {
            val activity = ActivityStack.getInstance().currentActivity
            MyAgreedUponInTheMeditationActivity.start(activity, meditationClassId)
        }
    }
    fun setMeditationClassJoinEntity(meditationClassJoinEntity: MeditationClassJoinEntity) {
        meditationClassId = meditationClassJoinEntity.id
        binding.setClassEntity(meditationClassJoinEntity)
        // Runs the bindings at once so the view shows the new class before the next frame.
        binding.executePendingBindings()
    }

}
