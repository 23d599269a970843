/*
 * Bound service that owns a single ExoPlayer and plays one track at a time, streaming each URL
 * through a caching HTTP proxy so that a track heard once can replay from disk. A client binds
 * through LocalBinder, sets a PlaybackCallback and calls playTrack, then drives playback with
 * resume, pause and seekTo. Player events flow back through playerListener to the callback, the
 * notification, MediaButtonCenter and the event bus. The service holds audio focus for its whole
 * lifetime, pausing or ramping volume on losses, and holds a Wi-Fi lock while an uncached track
 * downloads.
 */
package com.lanbetra.now.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import androidx.annotation.Nullable;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.event.EventBusManager;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.receiver.MediaButtonCenter;
import com.lanbetra.now.util.CacheManager;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.NetworkUtil;
import com.lanbetra.now.util.NotificationHelper;

import java.io.File;

public class ExoPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener{
    private static String LOG_TAG = "ExoPlayerService";
    /**
     * Returned from onBind, so in-process clients can call the service's public methods directly.
     */
    private final IBinder binder = new LocalBinder();

    private String currentUrl = null;

    private PowerManager.WakeLock wakeLock = null;
    private WifiManager.WifiLock wifiLock = null;

    /**
     * Single listener slot; while it is null nothing is forwarded, including the notification
     * refresh in onPlayerStateChanged.
     */
    private PlaybackCallback callback;

    /**
     * Created lazily by the first playTrack and reused for every later track; released and nulled
     * in onDestroy.
     */
    private ExoPlayer player;
    private MediaSource mediaSource;
    private DefaultBandwidthMeter bandwidthMeter;
    private DataSource.Factory dataSourceFactory;

    private Notification notification;
    private NotificationManager notificationManager;

    /**
     * Whichever cache server served the current track; it can switch between the daily and regular
     * servers from one track to the next, so the old listener is unregistered from it before
     * reassignment.
     */
    private HttpProxyCacheServer proxyServer;

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    private void releaseAudioFocus() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(this);
        Logger.debug(LOG_TAG, "=== abandonAudioFocus 释放Audio焦点===");
    }

    private void requestAudioFocus() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent focus on the music stream; the result is only logged, so playback
        // proceeds even if focus is refused.
        int state = am.requestAudioFocus(this,AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        Logger.info(LOG_TAG, "=== requestAudioFocus 申请Audio焦点 state: %s===", state);
    }

    private void updateNotification() {
        // Reposts the shared notification object under id 1001, the same id used by
        // startForeground and cancelNotification, so it replaces that notification rather than
        // adding another.
        NotificationHelper.showNotification(getApplicationContext(), notification, 1001);
    }

    private void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1001);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.verbose(LOG_TAG, "onCreate");

        // Focus and media-button registration happen once per service life, not once per track;
        // onDestroy undoes both.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        MediaButtonCenter.register(audioManager);
        requestAudioFocus();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later need a channel id in the builder; older versions use the plain
        // builder or, below API 16, a bare Notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notification = new Notification.Builder(this, NotificationHelper.CHANNEL_ID).build();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                notification = new Notification.Builder(this).build();
            } else {
                notification = new Notification();
            }
        }

        // The service becomes foreground only on Android O and later; on earlier versions it stays
        // a normal service, and the notification shows only once updateNotification posts it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationHelper.createNotificationChannel(NotificationHelper.CHANNEL_ID, NotificationHelper.CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW, notificationManager);
            startForeground(1001, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //程序退出时候释放音频焦点
        releaseAudioFocus();
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        MediaButtonCenter.unregister(am);
        cancelNotification();
        releaseWifiLock();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public class LocalBinder extends Binder {
        public ExoPlayerService getService() {
            return ExoPlayerService.this;
        }
    }

    /**
     * onSourceReady fires at the end of each playTrack, onProgress only when dispatchProgress is
     * called, and the other two mirror playerListener events.
     */
    public interface PlaybackCallback {
        void onSourceReady();
        void onProgress(long progress, long duration);
        void onLoadingChanged(boolean isLoading);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /**
     * A null track is ignored, and the track starts only when isContinue is true. The bandwidth
     * meter, data source factory and player are built on first use and then kept, so each later
     * call only swaps the media source.
     */
    public void playTrack(Track track, boolean isContinue) {
        if (track == null) {
            return;
        }
        boolean autoPlay = isContinue;

        if (bandwidthMeter == null) {
            // 用于测量连接带宽的控制器
            bandwidthMeter = new DefaultBandwidthMeter();
        }

        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, "now"), bandwidthMeter);
        }

        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this,
                            new AdaptiveTrackSelection.Factory())).build();
            player.addListener(playerListener);
        }

        currentUrl = track.getUrl();

        String urlString = currentUrl;

        // Detaches the previous track's cache listener from the previous server and drops its
        // Wi-Fi lock before the server is replaced below.
        if (proxyServer != null && cacheListener != null) {
            proxyServer.unregisterCacheListener(cacheListener, cacheListener.track.getUrl());
            releaseWifiLock();
        }

        // Only a type equal to "Daily" goes to the separate daily cache server; every other type,
        // including null, uses the default one.
        if ("Daily".equals(track.getType())) {
            proxyServer = CacheManager.getInstance().getDailyCacheServer();
        } else {
            proxyServer = CacheManager.getInstance().getCacheServer();
        }
        // A fully cached track plays from the proxy's local copy, with no Wi-Fi lock or cache
        // listener; otherwise the proxy streams the track and stores it while it plays.
        if (proxyServer.isCached(urlString)) {
            proxyUrl = proxyServer.getProxyUrl(urlString);
            Logger.e(LOG_TAG, "=缓存的地址=====urlString=======" + proxyUrl);
        } else {
            // When the device is offline and nothing is cached, an event is posted and autoPlay is
            // forced off, so the source is still prepared but does not start.
            if(!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())){
                EventBusManager.getInstance().post(new EventMessage(1048633));
                autoPlay = false;
            }
            // The lock keeps Wi-Fi up during the download until TrackCacheListener sees the file
            // complete or another playTrack call releases it.
            acquireWifiLock();
            cacheListener = new TrackCacheListener(track);
            proxyServer.registerCacheListener(cacheListener, urlString);
            proxyUrl = proxyServer.getProxyUrl(urlString);
        }

        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(proxyUrl));

        // Preparing a new source replaces whatever the player held, so the previous track stops
        // here.
        player.prepare(mediaSource);
        player.setPlayWhenReady(autoPlay);

        if (callback != null) {
            callback.onSourceReady();
        }
    }

    /**
     * resume and pause only change playWhenReady, and both do nothing before the first playTrack.
     */
    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void seekTo(long postion) {
        if (player != null) {
            player.seekTo(postion);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /**
     * Returns 0 before the first playTrack. Otherwise it returns the player's value, which
     * ExoPlayer reports as a negative constant while the duration is unknown, hence the clamping
     * in dispatchProgress.
     */
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /**
     * Reports the requested state (playWhenReady), not whether sound is actually playing, so it
     * stays true while buffering or after the track ends.
     */
    public boolean isPlaying() {
        return player == null ? false : player.getPlayWhenReady();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    private void setVolume(float vol) {
    }

    /**
     * Set only when a transient loss paused playback, so a later AUDIOFOCUS_GAIN resumes only
     * playback that this service paused itself.
     */
    private boolean resumeOnFocusGain = false;
    /**
     * Current level of the duck and restore ramps run by volumeHandler.
     */
    private float volume = 0.2f;
    /**
     * 需要根据不同的音频焦点变化作不同的音频抑制处理，
     * 可以处理暂时性或永久性的音频焦点变化。
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS://焦点失去
                    Logger.debug(LOG_TAG,"AudioFocus: received AUDIOFOCUS_LOSS");
                    // A permanent loss goes through PlayerManager.playOrPause, which toggles, so
                    // the isPlaying guard is what keeps it from starting playback.
                    // resumeOnFocusGain stays unset, so regaining focus does not restart the
                    // track.
                    if (player != null && isPlaying()) {
                        com.lanbetra.now.service.PlayerManager.getInstance().playOrPause();
                    }
                    break;
                //短暂失去焦点
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Logger.debug(LOG_TAG,"AudioFocus: received AUDIOFOCUS_LOSS_TRANSIENT");
                    if (player != null && isPlaying()) {
                        resumeOnFocusGain = true;
                        pause();
                    }
                    break;
            //暂时失去焦点，可降低音量继续播放
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Cancels any pending restore step before starting the downward ramp, so the two
                // ramps never interleave.
                volumeHandler.removeMessages(1);
                volumeHandler.sendEmptyMessage(0);
                break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    Logger.debug(LOG_TAG,"AudioFocus: received AUDIOFOCUS_GAIN");
                    // The reverse of the duck case: pending duck steps are dropped, then the
                    // upward ramp starts.
                    volumeHandler.removeMessages(0);
                    volumeHandler.sendEmptyMessage(1);
                    if (player != null && !isPlaying() && resumeOnFocusGain) {
                        resumeOnFocusGain = false;
                        resume();
                    }
                    break;
            }
        }catch (Exception e){
            Logger.debug(LOG_TAG,"=== onAudioFocusChange 异常===",e);
        }
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the service. Each message applies one 0.1 step and re-sends itself every 100 ms until the
     * bound is reached.
     */
    private Handler volumeHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0://降低音量
                    volume -= 0.1f;
                    if (volume > 0.4f) {
                        volumeHandler.sendEmptyMessageDelayed(0, 100);
                    } else {
                        volume = 0.4f;
                    }
                    setVolume(volume);
                    break;
                case 1://恢复音量
                    // Example: from 0.4 the level goes to 0.5, then 0.6 and so on, one step per
                    // 100 ms, until it reaches 1.0 and is pinned there about six steps later.
                    volume += 0.1f;
                    if (volume < 1.0f) {
                        volumeHandler.sendEmptyMessageDelayed(1, 100);
                    } else {
                        volume = 1.0f;
                    }
                    setVolume(volume);
                    break;
            }
        }
    };

    /**
     * Reads position and duration on demand; the service has no timer of its own, so a caller must
     * invoke this repeatedly to get progress updates.
     */
    public void dispatchProgress() {
        if (callback != null) {
            long position = getCurrentPosition();
            long duration = getDuration();
            // The order matters. With an unknown, large negative duration, position 5000 is first
            // cut down to that value, then both negatives are raised to 0, giving onProgress(0,
            // 0).
            if (position > duration)
                position = duration;
            if (duration < 0)
                duration = 0;
            if (position < 0)
                position = 0;
            callback.onProgress(position, duration);
        }
    }
    /**
     * Listener for the most recent uncached track; playing a cached track leaves it unchanged.
     */
    private TrackCacheListener cacheListener;
    /**
     * The URL actually handed to ExoPlayer, pointing at the local proxy rather than the remote
     * source.
     */
    private String proxyUrl;
    /**
     * Most overrides only check the callback and return; only loading and play-state changes are
     * forwarded.
     */
    Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            if (callback == null)
                return;
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            if (callback == null)
                return;
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            if (callback != null)
                callback.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Each play-state change also refreshes the notification, updates the media-button
            // state and posts an event, and all of this is skipped when no callback is set.
            if (callback != null) {
                callback.onPlayerStateChanged(playWhenReady, playbackState);
                updateNotification();
                MediaButtonCenter.setPlayState(isPlaying());
                EventBusManager.getInstance().post(new EventMessage(1048581));
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            if (callback == null)
                return;
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            if (callback == null)
                return;
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (callback == null)
                return;
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (callback == null)
                return;
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            if (callback == null)
                return;
        }

        @Override
        public void onSeekProcessed() {
            if (callback == null)
                return;
        }
    };

    /**
     * Watches one track's download. As a non-static inner class it reaches the service's proxy
     * server and Wi-Fi lock.
     */
    class TrackCacheListener implements CacheListener {

        Track track;
        private TrackCacheListener(Track track) {
            this.track = track;
        }

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            // Acts only once the download reports 100 percent and the cache file path ends with
            // ".music". It then drops the Wi-Fi lock, posts an event and unregisters itself, so no
            // further callbacks arrive for this URL.
            if (percentsAvailable == 100) {
                if (cacheFile != null && cacheFile.getPath().endsWith(".music")) {
                    releaseWifiLock();
                    EventBusManager.getInstance().post(new EventMessage(1048640));
                    if(proxyServer != null && cacheListener != null && track != null){
                        proxyServer.unregisterCacheListener(this, track.getUrl());
                    }
                }
            }
        }
    }

    private void acquireWifiLock() {
        // The lock is created once and is not reference-counted, so repeated acquire calls across
        // tracks are undone by a single release.
        if (wifiLock == null) {
            WifiManager wm = (WifiManager)getSystemService(WIFI_SERVICE);
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayerService#WifiLock");
            wifiLock.setReferenceCounted(false);
        }
        wifiLock.acquire();
    }

    private void releaseWifiLock() {
        // Does nothing when no lock exists or it is not held, so callers need not track whether
        // they acquired it.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
