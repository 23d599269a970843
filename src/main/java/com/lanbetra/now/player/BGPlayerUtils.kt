/*
 * Plays background audio through one app-wide ExoPlayer, routing each url through a caching proxy
 * before wrapping it in a progressive media source. playUrl builds the player when there is none
 * via setupSource, then applies a volume from preferences or a fixed low level, plus a repeat
 * mode; play, pause, seekTo and stop all act on that same player. A listener, added once per
 * player instance, calls updateProgress on state and play-when-ready changes. updateProgress
 * publishes progress to progressLiveData and reschedules itself on the main-thread handler while
 * playback is requested. release drops the player, so the next playUrl builds a fresh one.
 */
package com.lanbetra.now.player

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lanbetra.now.MyApplication
import com.lanbetra.now.util.Logger
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.StorageUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.VideoCacheManager

class BGPlayerUtils private constructor() : LifecycleObserver {

    /**
     * A Kotlin object is initialized on first access, so the single instance is created lazily,
     * exactly once.
     */
    private object InstanceHolder  {val ins = BGPlayerUtils() }

    companion object {//单例，通过BGPlayerUtils.getInstance()使用。
        fun getInstance() = InstanceHolder.ins
        /**
         * Exposes the same instance as a property; the JvmName gives Java callers a getter named
         * instance.
         */
        val instance: BGPlayerUtils @JvmName("instance") get() = InstanceHolder.ins
   }

    private var player: SimpleExoPlayer? = null
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    //可直接修改音量
    private var volume: Float=0.3f
    /**
     * Maps 0–100 onto the player's 0.0–1.0 scale, e.g. 50 gives 0.5; it does nothing without a
     * player and leaves the stored volume field unchanged.
     */
    fun setVolumePercent(volume:Int) {
        player?.volume = volume * 0.01f
    }


    /**
     * 设置数据源  本地
     */
    private var currentUrl: String? = null
    private var lowVolume = false
    private var mediaSource: ProgressiveMediaSource? = null

    private fun setupSource(url: String) {
        // 仅在新建播放器时注册监听，避免重复回调
        val isNewPlayer = player == null
        if (player == null)
            player = SimpleExoPlayer.Builder(MyApplication.getInstance()).build()
        if (dataSourceFactory == null)
            dataSourceFactory =
                DefaultDataSourceFactory(
                    MyApplication.getInstance(),
                    Util.getUserAgent(MyApplication.getInstance(), "ExoPlayerUtils")
                )
        currentUrl = url
        // Playback reads through the cache proxy's url for this source rather than the source url
        // itself.
        val proxyUrl =
            VideoCacheManager.getInstance().getProxyServer(StorageUtils.getBackgroundCacheDir(), 10).getProxyUrl(url)
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(Uri.parse(proxyUrl))
        if (isNewPlayer) player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // ExoPlayer#getDuration()为C.TIME_UNSET，直到视频准备结束后才能获得
                if (playbackState == Player.STATE_ENDED) {
                    endCallback?.invoke()
                }
                updateProgress()
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                updateProgress()
            }

        })
    }

    /**
     * 获取当前位置
     */
    fun getCurrentPosition() = player?.currentPosition ?: 0L

    /**
     * 获取音频总长度
     */
    fun getDuration() = player?.duration ?: 0L

    /**
     * Without a player this falls back to the stored volume, e.g. 0.3 gives 30.
     */
    fun getVolumePercent() = ((player?.volume ?: volume)*100).toInt()


    /**
     * 是否正在播放
     */
    fun isPlaying() = player?.playWhenReady ?: false

    /**
     * 暂停播放
     */
    fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Only resumes the url already loaded; any other url pauses instead, and playUrl is needed to
     * switch sources.
     */
    fun play(url:String){
        if (url == currentUrl){
            player?.playWhenReady = true
        }else{
            pause()
        }
    }




    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * A single runnable instance lets removeCallbacks cancel the pending tick before a new one is
     * posted.
     */
    private val progressRunnable = Runnable { updateProgress() }

    val progressLiveData = MutableLiveData<Triple<SimpleExoPlayer, Long, Long>>()

    /**
     * Publishes the current duration and position, and while playback is requested schedules
     * the next update close to the next full second.
     */
    private fun updateProgress() {
        if (player == null) {
            return
        }

        // Update progress and time.
        val duration = getDuration()
        val position = getCurrentPosition()
        progressLiveData.value = Triple(player!!, duration, position)

        // Remove scheduled updates.
        handler.removeCallbacks(progressRunnable)
        // Schedule an update if necessary.
        val playbackState = player!!.playbackState
        // Ticking stops when idle, ended or paused. The next state or play-when-ready change starts it again.
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !player!!.playWhenReady) {
            return
        }
        var delayMs: Long
        if (player!!.playWhenReady && playbackState == Player.STATE_READY) {
            // Aims the next tick just past the next whole second, e.g. at position 3450 the delay
            // is 550; at 3900 it would be 100, below 200, so it becomes 1100.
            delayMs = 1000 - position % 1000
            if (delayMs < 200) {
                delayMs += 1000
            }
        } else {
            // While buffering with play requested, this polls once a second.
            delayMs = 1000
        }


        handler.postDelayed(progressRunnable, delayMs)
    }

    /**
     * 设置跳转到指定位置
     */
    fun seekTo(position: Long) {
        player?.let {
            if (it.isCurrentWindowSeekable) {
                it.seekTo(position)
            } else {
                ToastUtil.show("该音频不支持拖拽进度")
            }
        }
    }




    /**
     * 音频播放完成后回调内容
     */
    private var endCallback: (() -> Unit)? = null
    /**
     * Only one callback is kept; setting another replaces it.
     */
    fun setEndCallback(mCallBack: () -> Unit) {
        endCallback = mCallBack
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.logErrorWithTag("tag", "======onDestroy=========")
        // Only pending progress ticks are cancelled; the player itself stays alive.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * With restart the source is re-prepared from the start even for the same url; setupSource
     * then sets currentUrl to url, so the check below only reasserts playWhenReady. Without
     * restart, the same url just resumes, keeping its volume and repeat mode.
     */
    fun playUrl(url: String, lowVolume: Boolean = false, loop: Boolean = true, restart: Boolean = false) {
        if (TextUtils.isEmpty(url)) return
        this.lowVolume = lowVolume
        if (restart){
            setupSource(url)
            // Low volume is fixed at 0.3; otherwise the stored preference is used, defaulting to
            // 0.5.
            volume = if (lowVolume) 0.3f else PrefsManager.getInstance().getFloat("sleep_alarm_clock_sound_size", 0.5f)
            player?.prepare(mediaSource!!)
            player?.playWhenReady = true
            // REPEAT_MODE_ONE replays the single item.
            player?.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            player?.volume = volume
        }
        if (url == currentUrl){
            player?.playWhenReady = true
        }else{
            setupSource(url)
            volume = if (lowVolume) 0.3f else PrefsManager.getInstance().getFloat("sleep_alarm_clock_sound_size", 0.5f)
            player?.prepare(mediaSource!!)
            player?.playWhenReady = true
            player?.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            player?.volume = volume
        }
    }

    /**
     * Stops playing; the next playUrl loads its url again.
     */
    fun stop() {
        // The player and its listener are kept, so setupSource will reuse them.
        player?.stop()
        currentUrl = null
    }

    fun release(){
        player?.stop()
        // With player null, the next setupSource builds a new player and registers a new listener.
        player?.release()
        player = null
        currentUrl = null
        dataSourceFactory = null
    }

}
