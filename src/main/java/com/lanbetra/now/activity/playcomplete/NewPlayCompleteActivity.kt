/*
 * Shows a screen after audio playback ends, built from the SongInfo passed in the launch intent.
 * start() opens it from the top activity, parseIntent stores the song and timer duration, and
 * initData loads the matching Track on the IO dispatcher before filling in the title, duration,
 * cover, a VIP promotion image for non-VIP users, and the favourite button. Favourite clicks go
 * through CollectViewModel, and its trackLikeResult LiveData, observed in observeData, redraws the
 * icon and posts EventBus events chosen by sourceType. songId and sourceType are filled in only
 * inside initData's coroutine, so they hold 0 until the song info has been applied.
 */
package com.lanbetra.now.activity.playcomplete

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.collect.CollectViewModel
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.LayoutAcNewPlayCompleteBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.now.audioplayer.SongInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * description:新版播放完成界面
 */
class NewPlayCompleteActivity : BaseVMActivity<PlayCompleteViewModel>() {

    private lateinit var binding: LayoutAcNewPlayCompleteBinding
    /**
     * Song passed by start(); when it is null, initData skips all song-based setup and the
     * favourite button keeps its layout state.
     */
    private var songInfo: SongInfo? = null
    /**
     * Timer length read from the intent and shown through DateUtil.formatHms; it stays 0 when the
     * extra is absent.
     */
    private var timerDuration = 0
    /**
     * Track loaded from TrackRepository by the song's id; its like flag sets the first favourite
     * icon for non-nature songs.
     */
    private var track: Track? = null
    /**
     * Set from songInfo.songId in initData and passed to CollectViewModel when the favourite
     * button is clicked.
     */
    private var songId = 0
    /**
     * Set from songInfo.albumId in initData; it goes to CollectViewModel on click and decides
     * which events observeData posts.
     */
    private var sourceType = 0
    
    // 收藏ViewModel
    private val collectViewModel: CollectViewModel by viewModels()

    companion object {
        /**
         * 开启新版播放完成页面
         * @param currentSong 当前播放歌曲信息
         * @param timerDuration 定时时长
         */
        @JvmStatic
        fun start(currentSong: SongInfo?, timerDuration: Int) {
            // Nothing is launched unless there is a top activity that is not finishing and the
            // user is logged in.
            val activity = ActivityStack.getInstance().currentActivity
            if (activity != null && !activity.isFinishing && UserManager.getInstance().isLogin) {
                val intent = Intent(activity, NewPlayCompleteActivity::class.java)
                // Without a song nothing is launched, so the timer duration is dropped as well.
                currentSong?.let {
                    intent.putExtra("currentSong", it)
                    intent.putExtra("bundle_timer_duration", timerDuration)
                    activity.startActivity(intent)
                    // 如果是定时播放，不finish当前Activity，其他情况finish
                    if (it.songType != "timer") {
                        // A song whose songType is "timer" leaves the caller on the stack; for any
                        // other type the caller is finished after the new screen starts, so Back
                        // does not return to it.
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_ac_new_play_complete

    override fun createViewModel(): PlayCompleteViewModel = ViewModelProvider(this)[PlayCompleteViewModel::class.java]

    override fun initImmersionBar() {
        // 隐藏底部导航栏，实现全面屏效果
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun parseIntent(intent: Intent?) {
        // Reads the two extras that start() writes, so the key strings here must match those in
        // start().
        intent?.let {
            if (hasExtra("currentSong")) {
                songInfo = it.getParcelableExtra("currentSong")
            }
            if (hasExtra("bundle_timer_duration")) {
                timerDuration = it.getIntExtra("bundle_timer_duration", 0)
            }
        }
    }

    override fun initView() {
        // binding is lateinit and stays unset until this line runs, so initData,
        // updateCollectionIcon and the event handler all need it to have run first.
        binding = getViewBinding() as LayoutAcNewPlayCompleteBinding
    }

    /**
     * 获取track实体信息
     */
    private suspend fun fetchTrackEntity(): Track? = withContext(Dispatchers.IO) {
        // With no song this returns null and TrackRepository is not called; the song id is
        // converted with toInt() before the lookup.
        songInfo?.songId?.let { trackId ->
            TrackRepository.getInstance().getTrack(trackId.toInt())
        }
    }

    override fun initData() {
        // Runs on the main thread and suspends only while the Track loads on IO, so every view
        // below is set after the fetch has returned.
        lifecycleScope.launch(Dispatchers.Main) {
            // 获取track实体
            track = fetchTrackEntity()
            
            // 1. 设置VIP推广图
            binding.apply {
                // VIP users get no promotion image; all other users see it, and clicking it closes
                // this screen and opens SubscribeActivity.
                if (UserManager.getInstance().isVip) {
                    imgBtn.visibility = View.GONE
                } else {
                    imgBtn.visibility = View.VISIBLE
                    GlideImageHelper.loadResourceCached(
                        this@NewPlayCompleteActivity,
                        R.drawable.img_new_play_complete_vip,
                        imgBtn
                    )
                    // VIP推广图点击跳转VIP页面
                    imgBtn.setSafeClickListener {
                        finish()
                        SubscribeActivity.start(this@NewPlayCompleteActivity, 0, 12)
                    }
                }
                
                // 2. 跳过按钮点击事件
                tvBtnSkip.setSafeClickListener {
                    finish()
                }
                
                // 3. 收藏按钮点击事件 - 使用CollectViewModel进行收藏/取消收藏
                imgCollection.setSafeClickListener {
                    // 直接使用收藏ViewModel进行收藏/取消收藏
                    collectViewModel.removeTrack(sourceType, songId)
                }
                
                // 4. 设置歌曲信息
                songInfo?.let { songInfo ->
                    // 获取歌曲ID和来源类型
                    songId = songInfo.songId.toInt()
                    sourceType = songInfo.albumId.toInt()
                    
                    // 设置标题
                    tvTitle.text = if (songInfo.isSingle) {
                        // Single tracks show only the song name; any other track uses a second
                        // format string that also includes the album name.
                        getString(R.string.string_title_song_name, songInfo.songName)
                    } else {
                        getString(R.string.string_title_album_name, songInfo.albumName, songInfo.songName)
                    }
                    
                    // 设置时长
                    tvDuration.text = DateUtil.formatHms(
                        timerDuration.toLong()
                    )
                    
                    // 设置背景图
                    val picUrl = songInfo.songCover
                    GlideImageHelper.loadUrlWithPlaceholderAndError(
                        this@NewPlayCompleteActivity,
                        picUrl,
                        imgBg,
                        R.mipmap.icon_play_audio_default_bg, // 占位图
                        R.mipmap.icon_play_audio_default_bg  // 错误图
                    )
                    
                    // 5. 设置收藏按钮状态
                    when (songInfo.contentType) {
                        "teacher_course", "course", "mindfulness", "nature" -> {
                            // 如果是定时任务，则隐藏收藏按钮
                            if (songInfo.songType == "timer") {
                                // Only the four content types above can show a favourite button,
                                // and even among them a "timer" song hides it.
                                imgCollection.visibility = View.GONE
                            } else if(songInfo.songType == "nature") {
                                // A nature song shows the button but its icon is not set here; it
                                // is set later, when onEventMainThread receives code 1048707.
                                imgCollection.visibility = View.VISIBLE
                            } else {
                                // Other songs take the icon from the Track's like flag without a
                                // toast; if no Track was found, the icon is left as it is.
                                imgCollection.visibility = View.VISIBLE
                                // 设置收藏状态
                                track?.let { trackEntity ->
                                    updateCollectionIcon(trackEntity.isIs_like, false)
                                }
                            }
                        }
                        else -> {
                            // 其他类型隐藏收藏按钮
                            imgCollection.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        // 观察收藏结果
        collectViewModel.trackLikeResult.observe(this) { result ->
            if (result.isSuccess) {
                // Only successful results with non-null data change anything: the icon is redrawn
                // with a toast, and then events are posted.
                val isLike = result.data
                if (isLike != null) {
                    // 更新收藏图标
                    updateCollectionIcon(isLike, true)
                    
                    // 发送收藏状态变化事件
                    when (sourceType) {
                        // A sourceType of 480 posts one event; any other value posts two different
                        // events. Every event carries sourceType as its payload.
                        480 -> {
                            EventBus.getDefault().post(
                                BaseEvent(
                                    1048660,
                                    sourceType
                                )
                            )
                        }
                        else -> {
                            EventBus.getDefault().post(
                                BaseEvent(
                                    1048641,
                                    sourceType
                                )
                            )
                            EventBus.getDefault().post(
                                BaseEvent(
                                    1048611,
                                    sourceType
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新收藏图标显示
     */
    private fun updateCollectionIcon(isCollected: Boolean, showToast: Boolean = false) {
        // Does nothing when songInfo is null. For nature songs it first posts an extra event on
        // every call, and every call also records a collection tracking event with the album and
        // song ids and names.
        songInfo?.let {
            // 大自然类型发送更新事件
            if (it.songType == "nature") {
                EventBus.getDefault().post(BaseEvent(1048705))
            }
            
            // showToast is true only for results that observeData receives, so the first display
            // and event-driven updates change the icon without a toast.
            if (isCollected) {
                if (showToast) {
                    ToastUtil.show(getString(R.string.string_has_add_favorite))
                }
                GlideImageHelper.loadResource(this, R.mipmap.img_play_complete_collection_select, binding.imgCollection)
            } else {
                if (showToast) {
                    ToastUtil.show(getString(R.string.cancel_collection_txt))
                }
                GlideImageHelper.loadResource(this, R.mipmap.img_play_complete_collection_no_select, binding.imgCollection)
            }
            // 埋点
            BuriedPointTracker.trackCollection(
                it.albumId.toInt(),
                it.albumName,
                it.songId.toInt(),
                it.songName,
                getString(R.string.string_small_course_txt),
                isCollected,
                getString(R.string.string_new_course_playing_completion_page_txt)
            )
        }
    }

    /**
     * Acts only on code 1048707 and only for nature songs: it shows the button and applies
     * msg.result, which the cast requires to be a Boolean, without a toast.
     */
    override fun onEventMainThread(msg: BaseEvent?) {
        super.onEventMainThread(msg)
        // 处理收藏状态事件
        if (msg != null && msg.getEventCode() == 1048707) {
            // launchWhenResumed holds the update until the activity is resumed, so an event that
            // arrives while paused is applied when the screen returns.
            lifecycleScope.launchWhenResumed {
                songInfo?.let {
                    // 显示收藏按钮
                    if (it.songType == "nature") {
                        binding.imgCollection.visibility = View.VISIBLE
                        val collect = msg.result as Boolean
                        updateCollectionIcon(collect, false)
                    }
                }
            }
        }
    }
}
