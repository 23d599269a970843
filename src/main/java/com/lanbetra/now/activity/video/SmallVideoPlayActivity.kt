/*
 * Plays one small video passed in the intent, streaming its media path through a caching proxy,
 * and logs how long it played. The static start method opens the subscribe page for VIP items when
 * the user is not VIP, or login when logged out, before launching. handleIntent fills smallVideo
 * and songInfo, which initView, tick and the back handler all read, so it must run first. A timer
 * started in initData calls tick, which counts played seconds while the player wants to play; that
 * count drives the start report, the periodic progress saves and the time slot saved on back.
 */
package com.lanbetra.now.activity.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.NowException
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.bean.TimeSlotEntity
import com.lanbetra.now.databinding.ActivitySmallVideoPlayBinding
import com.lanbetra.now.enums.PlayType
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.StorageUtils
import com.lanbetra.now.util.VideoCacheManager
import com.now.audioplayer.SongInfo
import com.now.audioplayer.utils.TimerTaskManager

class SmallVideoPlayActivity :
    BaseVMActivity<SmallVideoModel>() {
    private lateinit var smallVideo: SmallVideo
    /**
     * Start of playback in epoch seconds, set on the first counted tick; it stays 0 if no tick was
     * ever counted.
     */
    private var startTime: Long = 0
    /**
     * Ticks counted while playWhenReady was true; logs and the time slot use it as seconds.
     */
    private var playedSeconds = 0
    private lateinit var binding: ActivitySmallVideoPlayBinding
    private val songInfo by lazy { SongInfo() }
    private val timerTaskManager by lazy { TimerTaskManager() }

    companion object {
        @JvmStatic
        fun start(context: Context, smallVideo: SmallVideo) {
            // The VIP check runs before the login check, so a VIP item for a non-VIP user opens
            // the subscribe page without a login prompt.
            if("vip" == smallVideo.course_tag && !UserManager.getInstance().isVip){
                SubscribeActivity.openSubscribePage(context, 0, 2)
                return
            }
            if(!UserManager.getInstance().isLogin){
                // Requires the caller's context to be an Activity.
                LoginHelper.getInstance().startLogin(context as Activity)
                return
            }
            // The SmallVideo travels as a serializable extra under the key that handleIntent
            // reads.
            context.startActivity(Intent(context, SmallVideoPlayActivity::class.java).apply {
                putExtra("small_video", smallVideo)
            })
        }
    }

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun handleIntent(intent: Intent?) {
        try {
            smallVideo = intent?.getSerializableExtra("small_video") as SmallVideo
            songInfo.songType = "zip_video"
            songInfo.courseType = "zip_video" // PlayLogRepository saves courseType: NowLog sends it as the log's course_type
            songInfo.tag = smallVideo.course_tag
            songInfo.courseTag = smallVideo.course_tag
            // The same id fills both the course id and the song id.
            songInfo.courseId = smallVideo.id.toString()
            songInfo.songId = smallVideo.id.toString()
            songInfo.songName = smallVideo.title
            songInfo.pageId = smallVideo.page_id
            songInfo.categoryId = smallVideo.category_id
            songInfo.pageTitle = smallVideo.page_title
            songInfo.categoryTitle = smallVideo.category_title
        }catch (e: NowException){
            e.printStackTrace()
        }
    }

    override fun createViewModel(): SmallVideoModel = ViewModelProvider(this).get(SmallVideoModel::class.java)

    override fun initView() {
        binding = viewBinding as ActivitySmallVideoPlayBinding
        with(binding.videoView) {
            // Hides the bottom and landscape controller bars; the back listener set below still
            // finishes the activity.
            setViewVisibility(R.id.exo_player_controller_bottom, View.GONE)
            setViewVisibility(R.id.exo_player_controller_bottom_landscape, View.GONE)
            setViewVisibility(R.id.exo_player_controller_top_landscape, View.GONE)
            setBackListener { view, flag -> onBackClicked(this@SmallVideoPlayActivity, view, flag) }
            smallVideo.media_path?.let { mediaPath ->
                val proxy = VideoCacheManager.getInstance().getProxyServer(StorageUtils.getSmallCacheDir(), 10)
                proxy?.run {
                    val proxyUrl = getProxyUrl(mediaPath)
                    val mediaItem = com.now.videoplayer.media.VideoMediaItem(proxyUrl)
                    // The player gets the proxy URL, not mediaPath directly.
                    setPlaySource(mediaItem, true, true)
                }
            }
            player?.addAnalyticsListener(object : AnalyticsListener{
                override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                    // ExoPlayer keeps playWhenReady true after it ends, so stopping the timer here
                    // is what stops tick from counting past the end.
                    if(state == Player.STATE_ENDED){
                        timerTaskManager.stopTimer()
                    }
                }
            })
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
        timerTaskManager.setTimerTask { tick() }
        timerTaskManager.startTimer()
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_small_video_play
    }

    /**
     * The player and the timer are both released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.releasePlayer()
        timerTaskManager.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The video view decides whether the back key is consumed.
            binding.videoView.onKeyDown(keyCode, event)
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below, play follows onPause and onResume; above it, play follows onStart
        // and onStop, so a visible but paused window in multi-window mode keeps playing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.videoView.pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.videoView.resumePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.videoView.resumePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.videoView.pausePlayer()
        }
    }

    private fun reportPlayAction(action: String, isComplete: Boolean) {
        // A Practice report with nothing counted is skipped, so leaving before playback sends no
        // empty log.
        if (playedSeconds == 0 && UserAction.Practice.value == action) return
        PlayLogRepository.getInstance()
            .finishPlayback(PlayType.ZIP_VIDEO.name, action, songInfo, playedSeconds, isComplete, isComplete)
    }

    // Counts playing ticks; the first tick reports the start, every 30th saves progress.
    private fun tick() {
        binding.videoView.player?.run {
            // A paused player is not counted, but the timer keeps running.
            if(!playWhenReady) return
            // On the first counted tick, the start time and onlyCode are set and StartPlay is
            // reported before the increment, so it carries 0 seconds.
            if(playedSeconds == 0){
                startTime = System.currentTimeMillis() / 1000
                songInfo.onlyCode = DeviceInfo.getCurrentOnlyCode()
                reportPlayAction(UserAction.StartPlay.value, false)
            }
            ++playedSeconds
            // For example, ticks 30 and 60 save progress with 30 and 60.
            if (playedSeconds % 30 == 0) {
                PlayLogRepository.getInstance()
                    .savePlayLogAsync(UserAction.Practice.value, songInfo, playedSeconds)
            }
        }
    }

    /**
     * The activity argument is always this activity.
     */
    private fun onBackClicked(activity: SmallVideoPlayActivity, view: View, flag: Boolean): Boolean {
        // The slot runs from startTime to startTime plus the ticks counted, e.g. a start of 1000
        // with 45 ticks gives 1000 to 1045.
        val timeSlotEntity = TimeSlotEntity(activity.smallVideo.id, activity.smallVideo.course_tag, activity.startTime, activity.startTime + activity.playedSeconds)
        activity.apply {
            UserManager.getInstance().saveRecord(22, Gson().toJson(timeSlotEntity))
            reportPlayAction(UserAction.Practice.value, false)
            finish()
        }
        // Returns false after finishing the activity.
        return false
    }
}
