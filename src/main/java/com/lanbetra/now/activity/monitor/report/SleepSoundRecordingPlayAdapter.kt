/*
 * Binds list rows of sleep sound recordings, each with a play/pause button, seek bar and time
 * text, to the shared BGPlayerUtils player. A row whose item reports isPlayState enables its seek
 * bar, shows the pause icon and subscribes to the player's progress LiveData through
 * observeProgress. observeProgress keeps one forever-observer in the companion, shared by all
 * instances. Releasing the seek bar seeks the player. Tapping the button pauses PlayerManager's
 * music, flips playState on every item with the same url, starts or pauses that url and reports
 * through playCallback. The adapter never notifies changes itself, so the owner must refresh rows
 * from that callback.
 */
package com.lanbetra.now.activity.monitor.report

import android.annotation.SuppressLint
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.MonitoringReportSoundItemEntity
import com.lanbetra.now.databinding.LayoutViewSleepMonitoringReportSoundRecordingPlayBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.util.AppLogger

class SleepSoundRecordingPlayAdapter(private val lifecycleOwner: LifecycleOwner) : BaseQuickAdapter<MonitoringReportSoundItemEntity, BaseViewHolder> (R.layout.layout_view_sleep_monitoring_report_sound_recording_play){

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MonitoringReportSoundItemEntity) {
        val binding = holder.bindViewBinding(LayoutViewSleepMonitoringReportSoundRecordingPlayBinding::bind)

        // 当前正在播放
        if(item.isPlayState){
            setSeekBarEnabled(binding = binding,true)
            binding.voicePlayView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sleep_voice_pause))
            binding.voiceBgView.U(ContextCompat.getColor(mContext, R.color.main_color))

            // 绑定生命周期
            lifecycleOwner.lifecycle.addObserver(BGPlayerUtils.getInstance())

            // 监听进度变化
            observeProgress(BGPlayerUtils.getInstance().progressLiveData) {
                // item is the one captured at bind time; once it stops playing, later emissions
                // reset this bar to 0.
                if(item.isPlayState){
                    binding.voicePlayProgress.max = it.second.toInt()
                    binding.voicePlayProgress.progress = it.third.toInt()

                    AppLogger.logErrorWithTag("tag", "======LiveData=max==${it.second.toInt()}")
                    AppLogger.logErrorWithTag("tag", "======LiveData=progress==${it.third.toInt()}")
                }else{
                    binding.voicePlayProgress.progress = 0
                }
            }
            // 设置底部拖动条监听事件
            binding.voicePlayProgress.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    AppLogger.logErrorWithTag("tag", "======seekBar=max==${seekBar.max}")
                    AppLogger.logErrorWithTag("tag", "======seekBar=progress==${seekBar.progress}")
                    // The progress is in the same units as the third LiveData value, since max and
                    // progress come from that stream.
                    BGPlayerUtils.getInstance().seekTo(seekBar.progress.toLong())
                }
            })
        }else{
            setSeekBarEnabled(binding = binding,false)
            binding.voicePlayView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sleep_voice_play))
            binding.voiceBgView.U(ContextCompat.getColor(mContext, R.color.color_2A2A31))
        }

        binding.progressText.text = "${item.create_time} / ${item.duration} 秒"

        // 设置播放按钮初事件
        binding.voicePlayView.setOnClickListener {
            // The other player is paused before the recording is toggled.
            PlayerManager.getInstance().getPlayerControl().pauseMusic()
            // Every item sharing this url flips, so two entries with one url each toggle, call
            // play or pause, and fire the callback.
            mData.forEach {
                if (item.url == it.url ) {
                    it.playState = !it.playState
                    if (it.playState){
                        BGPlayerUtils.getInstance().playUrl(it.url)
                    }else{
                        BGPlayerUtils.getInstance().pause()
                    }
                    // The url and new state go to the owner, which has to rebind rows for the
                    // icons to change.
                    playCallback?.invoke(item.url,it.playState)
                }
            }
        }

        // 播放完毕监听
        BGPlayerUtils.getInstance().setEndCallback {
            playCallback?.invoke(item.url,false)
        }
    }

    /**
     * Each outer bind builds new adapters, and one recording plays at a time, so a single progress
     * observer is kept for all of them: a new one replaces the last.
     */
    companion object {
        private var removeProgressObserver: (() -> Unit)? = null
    }

    /**
     * observeForever has no lifecycle to end it, so the stored removal lambda is the only detach.
     * The previous observer is dropped first, so just one block receives progress.
     */
    private fun <T> observeProgress(liveData: LiveData<T>, block: (T) -> Unit) {
        removeProgressObserver?.invoke()
        val observer = Observer<T> { block(it) }
        liveData.observeForever(observer)
        removeProgressObserver = { liveData.removeObserver(observer) }
    }

    private fun setSeekBarEnabled(binding: LayoutViewSleepMonitoringReportSoundRecordingPlayBinding, enabled: Boolean) {
        binding.voicePlayProgress.isEnabled = enabled
        binding.voicePlayProgress.isClickable = enabled
        binding.voicePlayProgress.isSelected = enabled
        binding.voicePlayProgress.isFocusable = enabled
    }

    // 播放状态变化回调
    private var playCallback:((url:String,state:Boolean)->Unit)?=null
    /**
     * Until this is called playCallback is null, and the ?.invoke calls above do nothing.
     */
    fun setPlayCallback(block: (url:String, state: Boolean)->Unit){
        playCallback = block
    }
}
