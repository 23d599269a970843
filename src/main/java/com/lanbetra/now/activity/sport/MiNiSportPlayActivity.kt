/*
 * Plays a course's short exercise videos one at a time, with a start animation, a 3-2-1 countdown
 * and practice-time logging. The launcher checks access and login, passes the track id, background
 * image and course in the intent, and posts the playlist to a shared live data. The playlist
 * reaches `onSportDataLoaded` through the view model observer, and `bindPlaylist` chooses
 * `currentTrack`. A start tap runs the intro animation, then the countdown, then
 * `startPlaybackFrom`, which registers this activity as the player's analytics listener. Player
 * events start and stop the timer, whose ticks move the progress bar and count `elapsedSeconds`;
 * logs carry the `onlyCode` made for the bound track.
 */
package com.lanbetra.now.activity.sport

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.ActivityMiNiSportPlayBinding
import com.lanbetra.now.enums.PlayType
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.fragment.sports.SportViewModel
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.player.SongInfoFactory
import com.lanbetra.now.player.TrackPermission
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.StorageUtils
import com.lanbetra.now.util.VideoCacheManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.now.audioplayer.utils.TimerTaskManager
import com.now.videoplayer.media.VideoSource

class MiNiSportPlayActivity : BaseVMActivity<SportViewModel>(), View.OnClickListener, AnalyticsListener {
    /**
     * Id of the track to show; starts at 0 and is replaced by the intent extra, then by whichever
     * track `bindPlaylist` settles on.
     */
    private var current_play_id = 0
    /**
     * Once set by the next-track button it stays true, so every later `bindPlaylist` call also
     * moves one track forward.
     */
    private var autoPlayNext = false
    private var currentTrack: Track? = null
    private var course: Course? = null
    /**
     * Set only after the player reports the ended state; `onDestroy` skips the closing log when it
     * is true.
     */
    private var finished = false
    /**
     * Counts timer ticks while the player wants to play; reset to 0 by `stopPractice`.
     */
    private var elapsedSeconds = 0
    private lateinit var binding: ActivityMiNiSportPlayBinding
    private var backgroundUrl = ""
    private var onlyCode = ""
    /**
     * Keeps its own copy of the playlist so the next-track button can rebind without reloading.
     */
    private val sportData by lazy { mutableListOf<Track>() }

    companion object Launcher {
        /**
         * Access is checked before login, so a user without access goes to the subscribe screen
         * even when logged out. The playlist goes through the shared live data instead of the
         * intent, so the activity receives it asynchronously.
         */
        fun launch(context: Context, track: Track, course: Course, data: List<Track>) {
            if (!TrackPermission.canPlayTrack(course, track)) {
                SubscribeActivity.SubscribeLauncher.launch(context, course.id, 0, 2)
                return
            }
            if (!UserManager.getInstance().isLogin) {
                LoginHelper.getInstance().startLogin(context)
                return
            }
            val intent = Intent(context, MiNiSportPlayActivity::class.java)
            // The track's own background wins; the course background is used only when the track's
            // is empty.
            val image = if (!TextUtils.isEmpty(track.play_background_img)) {
                track.play_background_img
            } else {
                course.playing_background_img
            }
            intent.putExtra("current_play_id", track.id)
            intent.putExtra("mini_sport_bg", image)
            intent.putExtra("course", course)
            MiNiSportLiveData.instance.postValue(data)
            context.startActivity(intent)
        }
    }

    private val timerTask by lazy {
        TimerTaskManager()
    }

    private val viewModel by viewModels<MiNiSportViewModel>()

    /**
     * Runs on each timer tick. Progress is redrawn even while paused, but time is counted only
     * when `playWhenReady` is true.
     */
    private fun onProgressTick() {
        val player = binding.videoView.player
        player?.let {
            this.updateProgress(player)
            if (it.playWhenReady) {
                ++elapsedSeconds
                // Save practice progress every 30 ticks
                if (elapsedSeconds % 30 == 0) {
                    PlayLogRepository.getInstance().savePlayLogAsync(
                        UserAction.Practice.value,
                        SongInfoFactory.trackToSongInfo(course, currentTrack).apply {
                            this.onlyCode = this@MiNiSportPlayActivity.onlyCode
                        },
                        elapsedSeconds
                    )
                }
            }
        }
    }

    /**
     * Replaces rather than appends, so a repeated delivery of the same list leaves no duplicates.
     */
    private fun onSportDataLoaded(data: List<Track>) {
        this.sportData.clear()
        this.sportData.addAll(data)
        this.bindPlaylist(this.sportData)
    }

    @SuppressLint("SetTextI18n")
    private fun bindPlaylist(data: List<Track>) {
        binding.run {
                // Errors in the label and index search are swallowed, and binding then goes ahead
                // with whatever `currentTrack` already holds.
                kotlin.runCatching {
                // The label depends on playlist size: one text for more than one track, the other
                // for a single track.
                actionButton.text = if (data.size > 1) {
                    "练习下一个"
                } else {
                    "重复练习"
                }
                var currentIndex = 0
                for ((index, track) in data.withIndex()) {
                    if (track.id == current_play_id) {
                        currentTrack = track
                        currentIndex = index
                    }
                }
                // Example: for 3 tracks with the current one at index 2, nextIndex becomes 3,
                // equals the size and wraps to 0. An empty list gives nextIndex 1, fails the
                // bounds check, and leaves `currentTrack` unchanged.
                if (autoPlayNext) {
                    // Move to the next track, wrapping around to the first
                    var nextIndex = currentIndex + 1
                    if (nextIndex == data.size) {
                        nextIndex = 0
                    }
                    if (nextIndex < data.size) {
                        currentTrack = data[nextIndex]
                    }
                }
            }

            // A fresh code for each binding, attached to every log written for this track.
            onlyCode = DeviceInfo.generateToken()
            currentTrack?.let {
                statusText.text = it.title
                current_play_id = it.id
                durationText.text = it.title
                GlideImageHelper.loadUrl(this@MiNiSportPlayActivity, backgroundUrl, muteIcon)
                GlideImageHelper.loadUrl(this@MiNiSportPlayActivity, backgroundUrl, thumbImage)
                // Reset to a 0–100 scale here; `updateProgress` later sets the max to the player's
                // duration.
                progressBar.progress = 0
                progressBar.max = 100
            }
        }
    }

    /**
     * Logs the start before checking the URL, so a track with no video still gets a start entry.
     */
    private fun startPlaybackFrom() {
        if (currentTrack == null) {
            return
        }
        binding.loadingIndicator.visibility = View.VISIBLE
        this.finished = false
        PlayLogRepository.getInstance().finishPlayback(
            PlayType.MiNiSport.name,
            UserAction.StartPlay.value(),
            SongInfoFactory.trackToSongInfo(
                course,
                currentTrack
            ).apply { this.onlyCode = this@MiNiSportPlayActivity.onlyCode },
            elapsedSeconds,
            finished,
            false
        )
        val playerView = binding.videoView
        val video_url = currentTrack?.video_url ?: ""
        if (TextUtils.isEmpty(video_url)) {
            return
        }
        // Example: a 1080×1920 screen gives 0.5625 and takes mode 1; a 1080×2340 screen gives
        // about 0.46 and takes mode 2.
        if (DisplayUtils.getScreenWidth(this).toFloat() / DisplayUtils.getScreenHeight(this) >= 0.5625f) {
            playerView.setResizeMode(1)
        } else {
            playerView.setResizeMode(2)
        }
        // The video is streamed through the cache proxy's URL. If no proxy is returned, nothing
        // plays and no listener is added.
        val proxyServer = VideoCacheManager.getInstance().getProxyServer(StorageUtils.getYogaCacheDir(), 10)
        if (proxyServer != null) {
            playerView.startPlay(VideoSource(proxyServer.getProxyUrl(video_url)), true, false)
            playerView.player?.addAnalyticsListener(this)
        }
    }

    /**
     * Does nothing when no time has been counted. Because it zeroes the counter, a second call
     * right after the first is also a no-op. The `back` flag is passed to the log in both flag
     * positions and also closes the activity.
     */
    private fun stopPractice(back: Boolean) {
        if (elapsedSeconds <= 0) return
        PlayLogRepository.getInstance().finishPlayback(
            PlayType.MiNiSport.name,
            UserAction.Practice.value(),
            SongInfoFactory.trackToSongInfo(
                course,
                currentTrack
            ).apply { this.onlyCode = this@MiNiSportPlayActivity.onlyCode },
            elapsedSeconds,
            back,
            back
        )
        elapsedSeconds = 0
        timerTask.stopUpdate()
        if (back) {
            finish()
        }
    }

    /**
     * The drawable names run opposite to the flag: true shows the player icon, false the pause
     * icon.
     */
    private fun setPlayIcon(isPlay: Boolean) {
        if (isPlay) {
            binding.playIcon.setImageResource(R.drawable.icon_sport_player)
        } else {
            binding.playIcon.setImageResource(R.drawable.icon_sport_pause)
        }
    }

    /**
     * Both values are player milliseconds cast to Int, so the bar is scaled to the track's own
     * length.
     */
    private fun updateProgress(player: SimpleExoPlayer) {
        val duration = player.duration
        val currentPosition = player.currentPosition
        val progressBar = binding.progressBar
        progressBar.max = duration.toInt()
        progressBar.progress = currentPosition.toInt()
    }

    /**
     * When the intro animation on the start text ends, the screen switches to the countdown layout
     * and the countdown begins.
     */
    private fun playStartAnimation() {
        val startStartFromAnim = AnimationUtils.loadAnimation(this, R.anim.anim_sport_start_button)
        startStartFromAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                updatePlayState(1)
                showCountdown()
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        })
        binding.timeText.startAnimation(startStartFromAnim)
    }

    // 3-2-1 countdown shown before playback starts
    private fun showCountdown() {
        // Counted down inside the repeat listener, so the digit shown follows the number of
        // repeats.
        var play_count = 3
        binding.titleText.text = play_count.toString()
        val scaleAnimation = ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, 1, 0.5f, 1, 0.5f)
        scaleAnimation.duration = 1200
        scaleAnimation.fillAfter = false
        scaleAnimation.fillBefore = true
        // Repeat count 2 means three runs of 1200 ms, roughly 3.6 s in all.
        scaleAnimation.repeatCount = 2

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 1200
        alphaAnimation.fillAfter = false
        scaleAnimation.fillBefore = true
        alphaAnimation.repeatCount = 2

        val countTvAminSet = AnimationSet(true)
        countTvAminSet.addAnimation(scaleAnimation)
        countTvAminSet.addAnimation(alphaAnimation)

        // Each repeat of the scale animation lowers the digit (3, 2, 1), and its end switches to
        // the playing layout and starts the video.
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
                play_count--
                binding.titleText.text = play_count.toString()
            }

            override fun onAnimationEnd(p0: Animation?) {
                updatePlayState(2)
                startPlaybackFrom()
            }

            override fun onAnimationStart(p0: Animation?) {

            }

        })
        binding.titleText.startAnimation(countTvAminSet)
    }

    /**
     * State 1 shows only the countdown text, state 2 only the play icon, and any other value the
     * start text and mute icon.
     */
    private fun updatePlayState(it: Int) {
        when (it) {
            1 -> {
                binding.timeText.visibility = View.INVISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.playIcon.visibility = View.INVISIBLE
            }
            2 -> {
                binding.timeText.visibility = View.INVISIBLE
                binding.titleText.visibility = View.INVISIBLE
                binding.playIcon.visibility = View.VISIBLE
            }
            else -> {
                binding.timeText.visibility = View.VISIBLE
                binding.titleText.visibility = View.INVISIBLE
                binding.playIcon.visibility = View.INVISIBLE
                binding.muteIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun initTimer() {
        // Only registers the tick work; the timer itself is started and stopped by the player
        // callbacks.
        this.timerTask.setUpdateTask { this.onProgressTick() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun observeData() {
        viewModel.liveData.observe(this) { data -> this.onSportDataLoaded(data) }
    }

    override fun handleIntent(intent: Intent?) {
        // A missing extra, or a null intent, keeps the current id.
        this.current_play_id = intent?.getIntExtra("current_play_id", this.current_play_id) ?: this.current_play_id
        this.backgroundUrl = intent?.getStringExtra("mini_sport_bg") ?: ""
        this.course = intent?.getSerializableExtra("course") as Course?
    }

    override fun initView() {
        binding = this.getDataBinding() as ActivityMiNiSportPlayBinding
        binding.coverImage.setOnClickListener(this)
        binding.playIcon.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    override fun createSportViewModel(): SportViewModel {
        // Built with a plain factory, separate from the `MiNiSportViewModel` whose live data
        // supplies the playlist.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SportViewModel::class.java)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_close -> finish()
            R.id.iv_player_state ->{
                val player = binding.videoView.player
                if (player != null) {
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                }
            }
            R.id.tv_start -> {
                playStartAnimation()
            }
            // Returns to the start layout and hides the progress group, then rebinds with
            // `autoPlayNext` set so the following track is chosen.
            R.id.tv_play_next ->{
                updatePlayState(0)
                binding.progressGroup.visibility = View.GONE
                autoPlayNext = true
                bindPlaylist(this.sportData)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding.videoView.apply {
            // Writes the closing practice log unless playback already ended, then signals the
            // recommend list with the last track id before releasing the player.
            if (!finished) this@MiNiSportPlayActivity.stopPractice(false)
            if (current_play_id > 0) {
                LiveEventBus.get<Int>("refresh_mini_sport_recommend").post(current_play_id)
            }
            release()
        }
        this.timerTask.removeUpdateTask()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a playing player, so a player that was already paused stays paused.
        val player = this.binding.videoView.player ?: return
        if (player.isPlaying) {
            player.pause()
        }
    }

    /**
     * Flips the icon and starts or stops the tick timer whenever the player's intent to play
     * changes, whether from the user or from the lifecycle.
     */
    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            this.setPlayIcon(false)
            this.timerTask.startUpdate()
        } else {
            this.setPlayIcon(true)
            this.timerTask.stopUpdate()
        }
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        // In ExoPlayer, 4 is the ended state and 3 is ready. On end, `stopPractice(true)` writes
        // the final log and closes the screen, and only then is `finished` set.
        if (state == 4) {
            this.timerTask.stopUpdate()
            this.setPlayIcon(true)
            stopPractice(true)
            this.finished = true
        }else if (state == 3){
            binding.loadingIndicator.visibility = View.INVISIBLE
            this.timerTask.startUpdate()
            this.setPlayIcon(false)
            binding.muteIcon.visibility = View.INVISIBLE
            binding.progressBar.progress = 0
        }
    }

    override fun onResume() {
        super.onResume()
        val player = this.binding.videoView.player ?: return
        // Resumes only when the player isn't already set to play.
        if (player.playWhenReady) return
        player.play()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mi_ni_sport_play
    }



}
