/*
 * Connects the shared player control to LiveData. On construction it observes
 * playbackStateLiveData forever and registers a timer listener, turning player states into
 * playingLiveData and timer ticks into timedOffLiveData; onCleared detaches both. Play actions
 * check TrackPermission and login before calling PlayerManager. Observers attach only in init, so
 * if playerControl is null at that moment, this instance never receives updates.
 */
package com.lanbetra.now.activity.play

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.NatureTimer
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.TrackPermission
import com.lanbetra.now.util.CountdownHelper
import com.now.audioplayer.PlayerTimerListener
import com.now.audioplayer.state.PlayerState

/**
 * 处理播放行为和播放器状态的 ViewModel
 */
class PlayerStateViewModel : BaseViewModel<Any>() {

    // 播放状态观察相关
    private val isPlaying = MutableLiveData<Boolean>()
    /**
     * Returns the same mutable instance, so callers can also write to it.
     */
    val playingLiveData: MutableLiveData<Boolean>
        get() = isPlaying

    // ========== 定时关闭相关 ==========
    /**
     * 定时关闭状态：
     * - first: 是否开启定时关闭
     * - second: 格式化后的剩余时间
     */
    val timedOffLiveData = MutableLiveData<Pair<Boolean, String>>()

    // 定时关闭监听器
    private val playerListener = PlayerTimerListener { running, enabled, timedOffDuration, complete ->
        val remainingTime = CountdownHelper.formatSeconds(timedOffDuration)
        // setValue is only allowed on the main thread, so this listener must be invoked there.
        timedOffLiveData.value = Pair(enabled, remainingTime)
    }

    private val playStateObserver = Observer<PlayerState> { pState ->
        updatePlayingState(pState)
    }

    init {
        // 观察播放状态变化
        observePlayingState()
    }


    /**
     * 观察播放状态变化
     */
    private fun observePlayingState() {
        val playerControl = PlayerManager.getInstance().playerControl
        // observeForever is not tied to a lifecycle, which is why onCleared has to remove this
        // observer.
        playerControl?.playbackStateLiveData?.observeForever(playStateObserver)
        playerControl?.addTimerListener(playerListener)
    }

    /**
     * 根据 PlayerState 更新 isPlaying
     */
    private fun updatePlayingState(playerState: PlayerState?) {
        if (playerState == null) return
        // Only the stage "PLAYING" sets true; every other stage sets false, and a null state
        // leaves the value unchanged.
        when (playerState.stage) {
            "PLAYING" -> isPlaying.value = true
            else -> {
                isPlaying.value = false
            }
        }
    }

    /**
     * 播放课程（自动判断权限和登录状态）
     */
    fun playCourse(course: Course) {
        // Permission is checked first, so a user who lacks permission goes to the subscription
        // screen even when logged out; login is only checked once permission passes.
        if (!TrackPermission.canPlayCourse(course)) {
            val activity: Activity = ActivityStack.getInstance().currentActivity
            SubscribeActivity.launcher.startWithCourse(
                activity,
                course.getId()
            )
        } else if (UserManager.getInstance().isLogin) {
            // play() resumes whatever PlayerManager already holds; the course is not passed along.
            PlayerManager.getInstance().play()
        } else {
            LoginHelper.getInstance().startLogin(ActivityStack.getInstance().currentActivity)
        }
    }

    /**
     * 智能播放/暂停切换
     * 如果正在播放则暂停，如果暂停则开始播放（带权限和登录检查）
     */
    fun togglePlayCourse(course: Course) {
        // Reads the playing flag from PlayerManager directly, not from playingLiveData.
        if (PlayerManager.getInstance().isPlaying) {
            PlayerManager.getInstance().pause()
        } else {
            playCourse(course)
        }
    }

    /**
     * 播放课程（简单方式，不做权限和登录检查）
     */
    fun playCourseNow(course: Course) {
        // Any error from the player is printed and swallowed.
        try {
            if (PlayerManager.getInstance().isPlaying) {
                PlayerManager.getInstance().isCurrentTrack(course.getId())
            }
            PlayerManager.getInstance().playCourseIntro(course, false)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun setTimedOff(natureTimer: NatureTimer) {
        // Minutes become milliseconds; for example, time 15 gives 15 × 60 × 1000 = 900000. The
        // Long literals keep the multiplication out of Int range limits.
        val millisInFuture = (natureTimer.time * 60L) * 1000L
        PlayerManager.getInstance().playerControl?.startTimedOff(millisInFuture, false, false)
    }


    override fun onCleared() {
        super.onCleared()
        // 清理观察者
        val playerControl = PlayerManager.getInstance().playerControl

        playerControl?.playbackStateLiveData?.removeObserver(playStateObserver)
        playerControl?.removeTimerListener(playerListener)

        // The player is stopped and released only while notifications are disabled; otherwise
        // playback outlives this ViewModel.
        if (!ConfigManager.getInstance().isNotifyEnabled) {
            playerControl?.stop()
            playerControl?.release()
        }
    }
}
