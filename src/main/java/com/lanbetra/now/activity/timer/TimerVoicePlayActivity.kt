/*
 * Screen that plays the tracks of one course, chosen by the `"course_id"` intent extra. Without
 * that extra the activity finishes. `loadData` asks `TimerPracticeViewModel` for the section
 * tracks, and the first loaded track is handed to `PlayerManager` and started once it is ready.
 * Emissions on the view model's `track` `LiveData` play that track in the same way. The shared
 * player's state drives the play icon, and its progress callback drives the seek bar and time
 * labels; a user drag on the seek bar seeks the player when released. On destroy the progress
 * listener is swapped for a no-op, so the long-lived player stops reaching into this activity.
 */
package com.lanbetra.now.activity.timer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.ActivityTimerVoicePlayBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.openPlayerOrMain
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.dialog.BottomTimerTrackSelectDialog
import com.now.audioplayer.ProgressListener
import com.now.audioplayer.state.PlayerState

class TimerVoicePlayActivity : BaseVMActivity<TimerPracticeViewModel>() {

    private lateinit var mBind: ActivityTimerVoicePlayBinding
    /**
     * Filled by the section load; until then the settings button does nothing.
     */
    private var tracks: List<Track> ? = null
    private var trackDialog: BottomTimerTrackSelectDialog? = null
    /**
     * Set from the `"course_id"` extra in `parseIntent`; stays 0 when the extra is absent.
     */
    private var courseId: Int = 0

    override fun createViewModel(): TimerPracticeViewModel {
        return ViewModelProvider(this).get(TimerPracticeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timer_voice_play
    }

    override fun loadData() {
        viewModel.loadSectionTracks(courseId)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun observeData() {
        viewModel.sectionsTracks.observe(this, this::onCoursePlayLoaded)
        viewModel.track.observe(this, this::onTrackPlayLoaded)
        PlayerManager.getInstance().playerControl.getPlayState().observe(this, this::onPlayStateChanged)
        // The seek bar uses the raw values, while the labels receive them divided by 1000 with
        // integer division. For example, a position of 95500 is formatted as 95.
        PlayerManager.getInstance().playerControl.setProgressListener(object : ProgressListener {
            override fun onProgress(position: Long, duration: Long) {
                // Any throwable from updating the views is printed instead of escaping into the
                // player's callback. One example is reading `mBind` before `initView` has assigned
                // it.
                try {
                    mBind.seekBar.max = duration.toInt()
                    mBind.seekBar.progress = position.toInt()
                    mBind.timeText.text = DateUtil.formatDuration(this@TimerVoicePlayActivity, position / 1000)
                    // `titleText` shows the total duration, not a title.
                    mBind.titleText.text = DateUtil.formatDuration(
                        this@TimerVoicePlayActivity, duration / 1000
                    )
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        })
    }

    override fun parseIntent(intent: Intent?) {

        if (hasIntentExtra(intent, "course_id")) {
            courseId = intent!!.getIntExtra("course_id", 0)
        } else {
            finish()
        }

    }

    override fun initView() {
        mBind = createBinding()
        mBind.handler = ClickHandler()
        trackDialog = BottomTimerTrackSelectDialog(this, viewModel)
        mBind.seekBar.setOnSeekBarChangeListener(seekBarListener)
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.close_img -> onBackPressed()
                R.id.play_img -> PlayerManager.getInstance().togglePlayback()
                // Shows the track picker only after tracks have loaded.
                R.id.setting_img -> tracks?.let {
                    trackDialog?.showTracks(it)
                }
            }
        }
    }

    /**
     * Tags both course and track with the same type string before playback. `play()` runs only in
     * `PlayerManager`'s completion callback, so playback starts after the track has been handed
     * over.
     */
    fun playTrack(course: Course?, track: Track?) {
        course?.type = "play_complete_page_is_show_collect_btn"
        track?.type = "play_complete_page_is_show_collect_btn"

        PlayerManager.getInstance().playTrack(this, course, track) {
            startPlayback()
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Only user drags update the label here, because programmatic progress already
                // updates it in the progress listener. The progress is divided by 1000 as an
                // `Int`, then widened to `Long`.
                mBind.timeText.text = DateUtil.formatDuration(MyApplication.getInstance(), (seekBar.progress / 1000).toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Seeks once, when the drag ends, rather than on every progress step.
            PlayerManager.getInstance().seekTo(seekBar.progress)
        }
    }

    override fun onBackPressed() {
        // Back is routed to `openPlayerOrMain` instead of the default finish.
        openPlayerOrMain(this, supportFragmentManager)
    }

    override fun onDestroy() {
        // Replaces the anonymous listener, which captures this activity and its binding, before
        // teardown, so the shared player holds no reference to a destroyed screen.
        PlayerManager.getInstance().playerControl.setProgressListener(idleProgressListener)
        super.onDestroy()
    }

    private fun onCoursePlayLoaded(data: Resource<Pair<Course, List<Track>>>) {
        // A `Resource` with null data returns early, so a failed load leaves the screen as it is.
        val tracks = data.data ?: return
        // Plays the first track of the list; `firstOrNull` passes null if the list is empty.
        playTrack(tracks.first, tracks.second.firstOrNull())
        this.tracks = tracks.second
        var picUrl = tracks.first.playing_background_img
        GlideImageHelper.loadUrl(this, picUrl, mBind.rightIcon)

    }

    private fun onTrackPlayLoaded(data: Resource<Pair<Course, Track>>) {
        val tracks = data.data ?: return
        playTrack(tracks.first, tracks.second)
    }

    private fun onPlayStateChanged(playerState: PlayerState) {
        // Only the exact state string `"PLAYING"` shows the pause icon; every other state shows
        // the play icon.
        if (playerState.getState() == "PLAYING") {
            mBind.playIcon.setImageResource(R.mipmap.icon_play_audio_pause)
        } else {
            mBind.playIcon.setImageResource(R.mipmap.icon_play_audio_play)
        }
    }

    private fun startPlayback() {
        PlayerManager.getInstance().play()
    }

    companion object Launcher {
        /**
         * Kept in the companion, so it captures no activity instance and can outlive any screen.
         */
        private val idleProgressListener = object : ProgressListener {
            override fun onProgress(position: Long, duration: Long) {}
        }

        /**
         * Builds the intent with the `"course_id"` extra that `parseIntent` requires.
         */
        fun start(context: Context, courseId: Int) {
            val intent = Intent(context, TimerVoicePlayActivity::class.java)
            intent.putExtra("course_id", courseId)
            context.startActivity(intent)
        }
    }
}
