/*
 * Binds header rows that each contain a nested grid showing either alarm bells or light-wake scene
 * sounds, chosen by sceneType. sceneType 0 selects the bell title and the alarm list; any other
 * value selects the scene title and wake_up_lightly. All rows share one AudioFrequencyAdapter and
 * one spacing decoration, both created on first bind.
 */
package com.lanbetra.now.activity.monitor.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.UploadCallback
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.SleepAlarmClockEntity
import com.lanbetra.now.databinding.LayoutViewRingingToneAndSceneSoundBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.toPx

class RingingToneAndSceneSoundAdapter(
    private val sceneType: Int,
    private val callback: UploadCallback
) :
    BaseQuickAdapter<SleepAlarmClockEntity, BaseViewHolder>(
        R.layout.layout_view_ringing_tone_and_scene_sound
    ) {

    /**
     * LazyThreadSafetyMode.NONE assumes binding happens on one thread, which is the main thread
     * for a RecyclerView.
     */
    private val audioAdapter: AudioFrequencyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AudioFrequencyAdapter(sceneType)
    }
    /**
     * The same 20 spacing, converted to pixels, is used for all six spacing values.
     */
    private val decoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        val itemSpacing = 20
        GridSpacingItemDecoration(
            itemSpacing.toPx(),
            itemSpacing.toPx(),
            itemSpacing.toPx(),
            itemSpacing.toPx(),
            itemSpacing.toPx(),
            itemSpacing.toPx()
        )
    }

    override fun convert(holder: BaseViewHolder, item: SleepAlarmClockEntity) {
        holder.bindViewBinding(LayoutViewRingingToneAndSceneSoundBinding::bind).apply {
            titleText.text = mContext.getString(
                if (sceneType == 0) R.string.string_alarm_bell
                else R.string.string_light_wake_up_scene_sound
            )
            recyclerView.apply {
                // Removing before adding stops a rebound RecyclerView from stacking the same
                // decoration twice.
                removeItemDecoration(decoration)
                addItemDecoration(decoration)
                adapter = audioAdapter
            }
            // The shared adapter's list is replaced on each bind, so the row bound last decides
            // what it shows.
            audioAdapter.setNewData(if (sceneType == 0) item.alarm else item.wake_up_lightly)
            audioAdapter.setCallback(callback)
        }
    }
}
