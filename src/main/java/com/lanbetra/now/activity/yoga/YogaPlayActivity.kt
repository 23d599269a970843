/*
 * Plays one yoga track's video full screen and records how long the user practises it. The course
 * and track arrive as intent extras and are turned into a SongInfo in initView. The video is
 * played from the URL a proxy server returns for that song. A repeating timer task started in
 * initData counts ticks while the player wants to play: the first counted tick reports a start
 * event, and every thirtieth tick saves progress. Playback end and the finish button report a
 * practice event through reportPlayEvent, and back presses pause the video and show an overlay
 * whose buttons resume or finish.
 */
package com.lanbetra.now.activity.yoga

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.ActivityYogaPlayBinding
import com.lanbetra.now.enums.PlayType
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.player.PlayModeHelper
import com.lanbetra.now.player.SongInfoFactory
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.StorageUtils
import com.lanbetra.now.util.VideoCacheManager
import com.now.audioplayer.SongInfo
import com.now.audioplayer.utils.TimerTaskManager
import com.now.videoplayer.media.SimpleMediaSource
import com.now.videoplayer.ui.ExoVideoView
import java.io.IOException

/**
 * readIntentExtras must have set course and track before initView runs, because initView reads
 * both lateinit properties. If either extra is absent, the property stays unset and the first
 * access throws UninitializedPropertyAccessException.
 */
class YogaPlayActivity : BaseVMActivity<EmptyViewModel>() {

    private lateinit var binding: ActivityYogaPlayBinding
    /**
     * Number of timer ticks counted while playWhenReady was true. Nothing here resets it, so it is
     * the running total for this screen. Zero means nothing has played yet, and both the timer
     * task and reportPlayEvent use that as a gate.
     */
    private var practiceTicks = 0
    /**
     * Created lazily on first use in initData. The same instance is stopped when playback ends or
     * the user finishes, and its task is removed in onDestroy.
     */
    private val timerTask: TimerTaskManager by lazy { TimerTaskManager() }
    /**
     * Built in initView from course and track. Its onlyCode is filled in on the first counted
     * tick, before the start event is reported, so that report and every later one carry it.
     */
    private lateinit var songInfo: SongInfo
    private lateinit var track: Track
    private lateinit var course: Course
    override fun getLayoutId(): Int = R.layout.activity_yoga_play

    override fun observeData() = Unit

    /**
     * Registers the tick task and starts it at once. Ticks that arrive while the view has no
     * player, or while playWhenReady is false, do nothing and do not advance practiceTicks.
     */
    override fun initData() {
        // Counts ticks while the video plays; practice progress is saved every 30 ticks
        timerTask.setUpdateTask(
            Runnable {
                binding.videoView.player?.let { player ->
                    if (player.playWhenReady) {
                        // The start event is sent before the increment, so it goes out with a
                        // count of 0. reportPlayEvent lets StartPlay through at zero and only
                        // blocks Practice.
                        if (practiceTicks == 0) {
                            songInfo.onlyCode = DeviceInfo.getCurrentOnlyCode()
                            reportPlayEvent(UserAction.StartPlay.value)
                        }
                        practiceTicks++
                        if (practiceTicks % 30 == 0) {
                            // Example: the 30th counted tick raises practiceTicks to 30 and saves
                            // with 30, and the next save comes at 60. Ticks while paused are
                            // skipped, so saves follow counted playing time rather than wall time.
                            PlayLogRepository.getInstance().savePlayLogAsync(UserAction.Practice.value, songInfo, practiceTicks)
                        }
                    }
                }
            })
        timerTask.startUpdate()
    }

    override fun initImmersionBar() {
        // Hides both the status and navigation bars and keeps the layout from fitting system
        // windows, so the video fills the whole screen. Status bar icons stay light.
        ImmersionBar.with(this)
            .fullScreen(true) //有导航栏的情况下,为true时,界面会被导航栏遮住一部分,为false时,状态栏和导航栏一起占用
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Uses an EmptyViewModel scoped to this activity; observeData has nothing to observe.
     */
    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    /**
     * Each extra is read only when hasExtra reports it present, so a missing one leaves the
     * matching lateinit property unset. The values are cast straight to Track and Course, so an
     * extra of another type throws ClassCastException here.
     */
    override fun readIntentExtras(intent: Intent?) {
        if (hasExtra(intent, "track")) {
            track = intent?.getSerializableExtra("track") as Track
        }
        if (hasExtra(intent, "course")) {
            course = intent?.getSerializableExtra("course") as Course
        }
    }

    override fun initView() {
        // binding must be assigned first, since every other method here, the tick task included,
        // reaches the views through it.
        binding = inflateBinding()
        // Needs course and track already set by readIntentExtras.
        songInfo = SongInfoFactory.trackToSongInfo(course, track)
        PlayModeHelper.setOnceMode()
        val videoView = binding.videoView
        val url = songInfo.songUrl;
        //初始化
        val proxyServer = VideoCacheManager.getInstance()
            .getProxyServer(StorageUtils.getYogaCacheDir(), 20)
        // The video is given the URL the proxy server returns for songUrl, not songUrl itself. If
        // getProxyServer returns null, play is never called here.
        proxyServer?.let {
            videoView.play(SimpleMediaSource(it.getProxyUrl(url)), true, false)
        }
        // The listener is attached only if the view already has a player right after the play
        // step. Of the callbacks below, only onPlaybackStateChanged adds behaviour; the rest only
        // delegate to the interface defaults or have empty bodies.
        videoView.player?.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlaybackStateChanged(eventTime: EventTime, playbackState: Int) {
                super.onPlaybackStateChanged(eventTime, playbackState)
                // On the ended state the whole practice is reported with isFinish true, and the
                // timer is stopped so practiceTicks no longer grows. Example: ending after 75
                // counted ticks reports Practice with 75 and both finish flags true. If no tick
                // was counted, reportPlayEvent drops this report.
                if (playbackState == Player.STATE_ENDED) {
                    reportPlayEvent(UserAction.Practice.value, true)
                    timerTask.stopUpdate()
                }
            }

            override fun onAudioAttributesChanged(
                eventTime: EventTime,
                audioAttributes: AudioAttributes
            ) {
                super.onAudioAttributesChanged(eventTime, audioAttributes)
            }

            override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) {
                super.onAudioCodecError(eventTime, audioCodecError)
            }

            override fun onAudioDecoderInitialized(
                eventTime: EventTime,
                decoderName: String,
                initializedTimestampMs: Long
            ) {
                super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
            }

            override fun onAudioDecoderInitialized(
                eventTime: EventTime,
                decoderName: String,
                initializedTimestampMs: Long,
                initializationDurationMs: Long
            ) {
                super.onAudioDecoderInitialized(
                    eventTime,
                    decoderName,
                    initializedTimestampMs,
                    initializationDurationMs
                )
            }

            override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) {
                super.onAudioDecoderReleased(eventTime, decoderName)
            }

            override fun onAudioDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
                super.onAudioDisabled(eventTime, decoderCounters)
            }

            override fun onAudioEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
                super.onAudioEnabled(eventTime, decoderCounters)
            }

            override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format) {
                super.onAudioInputFormatChanged(eventTime, format)
            }

            override fun onAudioInputFormatChanged(
                eventTime: EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?
            ) {
                super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
            }

            override fun onAudioPositionAdvancing(
                eventTime: EventTime,
                playoutStartSystemTimeMs: Long
            ) {
                super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
            }

            override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {
                super.onAudioSessionIdChanged(eventTime, audioSessionId)
            }

            override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {
                super.onAudioSinkError(eventTime, audioSinkError)
            }

            override fun onAudioUnderrun(
                eventTime: EventTime,
                bufferSize: Int,
                bufferSizeMs: Long,
                elapsedSinceLastFeedMs: Long
            ) {
                super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
            }

            fun onAvailableCommandsChanged(
                eventTime: EventTime,
                availableCommands: Player.Commands
            ) {
            }

            override fun onBandwidthEstimate(
                eventTime: EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                bitrateEstimate: Long
            ) {
                super.onBandwidthEstimate(
                    eventTime,
                    totalLoadTimeMs,
                    totalBytesLoaded,
                    bitrateEstimate
                )
            }

            override fun onDecoderDisabled(
                eventTime: EventTime,
                trackType: Int,
                decoderCounters: DecoderCounters
            ) {
                super.onDecoderDisabled(eventTime, trackType, decoderCounters)
            }

            override fun onDecoderEnabled(
                eventTime: EventTime,
                trackType: Int,
                decoderCounters: DecoderCounters
            ) {
                super.onDecoderEnabled(eventTime, trackType, decoderCounters)
            }

            override fun onDecoderInitialized(
                eventTime: EventTime,
                trackType: Int,
                decoderName: String,
                initializedTimestampMs: Long
            ) {
                super.onDecoderInitialized(eventTime, trackType, decoderName, initializedTimestampMs)
            }

            override fun onDecoderInputFormatChanged(
                eventTime: EventTime,
                trackType: Int,
                format: Format
            ) {
                super.onDecoderInputFormatChanged(eventTime, trackType, format)
            }

            override fun onDownstreamFormatChanged(
                eventTime: EventTime,
                mediaLoadData: MediaLoadData
            ) {
                super.onDownstreamFormatChanged(eventTime, mediaLoadData)
            }

            override fun onDrmKeysLoaded(eventTime: EventTime) {
                super.onDrmKeysLoaded(eventTime)
            }

            override fun onDrmKeysRemoved(eventTime: EventTime) {
                super.onDrmKeysRemoved(eventTime)
            }

            override fun onDrmKeysRestored(eventTime: EventTime) {
                super.onDrmKeysRestored(eventTime)
            }

            override fun onDrmSessionAcquired(eventTime: EventTime) {
                super.onDrmSessionAcquired(eventTime)
            }

            override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {
                super.onDrmSessionAcquired(eventTime, state)
            }

            override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {
                super.onDrmSessionManagerError(eventTime, error)
            }

            override fun onDrmSessionReleased(eventTime: EventTime) {
                super.onDrmSessionReleased(eventTime)
            }

            override fun onDroppedVideoFrames(
                eventTime: EventTime,
                droppedFrames: Int,
                elapsedMs: Long
            ) {
                super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
            }

            override fun onEvents(player: Player, events: AnalyticsListener.Events) {
                super.onEvents(player, events)
            }

            override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {
                super.onIsLoadingChanged(eventTime, isLoading)
            }

            override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
                super.onIsPlayingChanged(eventTime, isPlaying)
            }

            override fun onLoadCanceled(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
            }

            override fun onLoadCompleted(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
            }

            override fun onLoadError(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData,
                error: IOException,
                wasCanceled: Boolean
            ) {
                super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
            }

            override fun onLoadStarted(
                eventTime: EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
            }

            override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {
                super.onLoadingChanged(eventTime, isLoading)
            }

            fun onMaxSeekToPreviousPositionChanged(
                eventTime: EventTime,
                maxSeekToPreviousPositionMs: Int
            ) {
            }

            override fun onMediaItemTransition(
                eventTime: EventTime,
                mediaItem: MediaItem?,
                reason: Int
            ) {
                super.onMediaItemTransition(eventTime, mediaItem, reason)
            }

            override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {
                super.onMediaMetadataChanged(eventTime, mediaMetadata)
            }

            override fun onMetadata(eventTime: EventTime, metadata: Metadata) {
                super.onMetadata(eventTime, metadata)
            }

            override fun onPlayWhenReadyChanged(
                eventTime: EventTime,
                playWhenReady: Boolean,
                reason: Int
            ) {
                super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
            }

            override fun onPlaybackParametersChanged(
                eventTime: EventTime,
                playbackParameters: PlaybackParameters
            ) {
                super.onPlaybackParametersChanged(eventTime, playbackParameters)
            }

            override fun onPlaybackSuppressionReasonChanged(
                eventTime: EventTime,
                playbackSuppressionReason: Int
            ) {
                super.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
            }

            override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
                super.onPlayerError(eventTime, error)
            }

            override fun onPlayerReleased(eventTime: EventTime) {
                super.onPlayerReleased(eventTime)
            }

            override fun onPlayerStateChanged(
                eventTime: EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
            }

            fun onPlaylistMetadataChanged(
                eventTime: EventTime,
                mediaMetadata: MediaMetadata
            ) {
            }

            override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {
                super.onPositionDiscontinuity(eventTime, reason)
            }

            override fun onPositionDiscontinuity(
                eventTime: EventTime,
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
            }

            override fun onRenderedFirstFrame(
                eventTime: EventTime,
                output: Any,
                renderTimeMs: Long
            ) {
                super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
            }

            override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {
                super.onRepeatModeChanged(eventTime, repeatMode)
            }

            fun onSeekBackIncrementChanged(
                eventTime: EventTime,
                seekBackIncrementMs: Long
            ) {
            }

            fun onSeekForwardIncrementChanged(
                eventTime: EventTime,
                seekForwardIncrementMs: Long
            ) {
            }

            override fun onSeekProcessed(eventTime: EventTime) {
                super.onSeekProcessed(eventTime)
            }

            override fun onSeekStarted(eventTime: EventTime) {
                super.onSeekStarted(eventTime)
            }

            override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {
                super.onShuffleModeChanged(eventTime, shuffleModeEnabled)
            }

            override fun onSkipSilenceEnabledChanged(
                eventTime: EventTime,
                skipSilenceEnabled: Boolean
            ) {
                super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
            }

            override fun onStaticMetadataChanged(eventTime: EventTime, metadataList: MutableList<Metadata>) {
                super.onStaticMetadataChanged(eventTime, metadataList)
            }

            override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {
                super.onSurfaceSizeChanged(eventTime, width, height)
            }

            override fun onTimelineChanged(eventTime: EventTime, reason: Int) {
                super.onTimelineChanged(eventTime, reason)
            }

            override fun onTracksChanged(
                eventTime: EventTime,
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                super.onTracksChanged(eventTime, trackGroups, trackSelections)
            }

            override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {
                super.onUpstreamDiscarded(eventTime, mediaLoadData)
            }

            override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {
                super.onVideoCodecError(eventTime, videoCodecError)
            }

            override fun onVideoDecoderInitialized(
                eventTime: EventTime,
                decoderName: String,
                initializedTimestampMs: Long
            ) {
                super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
            }

            override fun onVideoDecoderInitialized(
                eventTime: EventTime,
                decoderName: String,
                initializedTimestampMs: Long,
                initializationDurationMs: Long
            ) {
                super.onVideoDecoderInitialized(
                    eventTime,
                    decoderName,
                    initializedTimestampMs,
                    initializationDurationMs
                )
            }

            override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) {
                super.onVideoDecoderReleased(eventTime, decoderName)
            }

            override fun onVideoDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
                super.onVideoDisabled(eventTime, decoderCounters)
            }

            override fun onVideoEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {
                super.onVideoEnabled(eventTime, decoderCounters)
            }

            override fun onVideoFrameProcessingOffset(
                eventTime: EventTime,
                totalProcessingOffsetUs: Long,
                frameCount: Int
            ) {
                super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
            }

            override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format) {
                super.onVideoInputFormatChanged(eventTime, format)
            }

            override fun onVideoInputFormatChanged(
                eventTime: EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?
            ) {
                super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
            }

            override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            }

            override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {
                super.onVideoSizeChanged(eventTime, videoSize)
            }

            override fun onVolumeChanged(eventTime: EventTime, volume: Float) {
                super.onVolumeChanged(eventTime, volume)
            }
        })
        val controls = binding.controls
        // The view's back control goes through the overridden onBackPressed, so it pauses and
        // shows the overlay instead of leaving. It returns false to the view.
        videoView.setBackListener(object : ExoVideoView.BackListener {
            override fun onBackTouched(v: View?, hasVideo: Boolean): Boolean {
                onBackPressed()
                return false
            }

        })
        // Ends the session early. It reports Practice with isFinish false, which is dropped if no
        // tick was counted. It then stops the timer so no further saves happen, and closes the
        // screen.
        controls.playOverTxt.setOnClickListener { _ ->
            reportPlayEvent(UserAction.Practice.value, false)
            timerTask.stopUpdate()
            finish()
        }
        // Resumes the video and hides the overlay shown by onBackPressed. Ticks start counting
        // again once the player's playWhenReady is true.
        controls.playContinueTxt.setOnClickListener { _ ->
            videoView.resume()
            controls.view0.visibility = View.GONE
        }
    }


    /**
     * Forwards one event to PlayLogRepository under the Yoga play type with the current tick count
     * and passes isFinish for both of the last two arguments. A Practice event with zero ticks is
     * dropped, for example when finish is tapped before anything played. Every other action,
     * StartPlay included, is always sent.
     */
    private fun reportPlayEvent(userAct: String, isFinish: Boolean = false) {
        if (practiceTicks == 0 && UserAction.Practice.value == userAct) {
            return;
        }
        PlayLogRepository.getInstance().finishPlayback(
            PlayType.Yoga.name,
            userAct,
            songInfo,
            practiceTicks,
            isFinish,
            isFinish
        )
    }

    /**
     * Does not call super, so the system back key never closes this screen. It pauses the video
     * and shows the overlay view0, whose buttons either continue or finish.
     */
    override fun onBackPressed() {
        binding.videoView.pause()
        binding.controls.view0.visibility = View.VISIBLE
    }

    /**
     * Releases the player and removes the tick task registered in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.releasePlayer()
        timerTask.removeUpdateTask()
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and lower, playback follows pause and resume. From API 24 it follows start and
        // stop instead, because there an activity can stay visible while paused in multi-window
        // mode. Each API level uses exactly one pair, so a single lifecycle transition never
        // pauses or resumes twice.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Counterpart of onPause for API 23 and lower.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.videoView.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        // For API 24 and later, playback resumes when the activity becomes visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.videoView.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // For API 24 and later, playback pauses only once the activity is no longer visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.videoView.pause()
        }
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, course: Course, track: Track) {
            val intent = Intent(context, YogaPlayActivity::class.java)
            intent.putExtra("track", track)
            intent.putExtra("course", course)
            context.startActivity(intent)
        }
    }
}
