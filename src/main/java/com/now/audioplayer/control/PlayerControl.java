/*
 * Drives one MediaPlayer at a time through a play list of SongInfo entries and an index into it. A
 * play request (playAt) sets the current song, runs the configured interceptors in turn, then
 * posts prepare to the handler. prepare builds a new player that starts itself once ready, and its
 * completion picks the next song by the repeat mode. Every stage change goes through setStage,
 * which feeds the LiveData, the config's listener, the tagged listeners and the notification.
 * setStage sets a LiveData value, which needs the main thread.
 */
package com.now.audioplayer.control;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.now.audioplayer.AudioPlayer;
import com.now.audioplayer.PlayerListener;
import com.now.audioplayer.PlayerTimerListener;
import com.now.audioplayer.ProgressListener;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.intercept.AsyncInterceptor;
import com.now.audioplayer.interceptor.SongInterceptor;
import com.now.audioplayer.notification.PlayerNotification;
import com.now.audioplayer.state.PlayerState;
import com.now.audioplayer.utils.MainThreadHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the play list over MediaPlayer: runs the interceptors on each song before it plays,
 * reports stages (LiveData, listeners), progress and a once-a-second tick, follows the repeat
 * mode at the end of a song, keeps the notification up to date and runs the sleep timer.
 */
public class PlayerControl {

    /** Told when a song is stopped or skipped back or forward, and when it started (a song that plays to its end is told by the ENDED stage alone; a stop is told here alone, its IDEA stage is not a stopped one). */
    public interface PlaybackStateListener {
        void onPlaybackStateChanged(boolean prevPlayIndex, boolean nextPlayIndex, long startPlayTime, boolean isEnded);
    }

    private final Context context;
    private final AudioPlayer config;
    private final Handler handler = MainThreadHandler.getHandler();
    private final MutableLiveData<PlayerState> state = new MutableLiveData<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private final List<Runnable> tickListeners = new ArrayList<>();
    private final List<PlaybackStateListener> playbackStateListeners = new ArrayList<>();
    private final List<PlayerTimerListener> timerListeners = new ArrayList<>();
    private final Map<String, PlayerListener> listeners = new LinkedHashMap<>();
    private final PlayerNotification notification;
    private final AudioManager audioManager;
    private ProgressListener progressListener;
    private ProgressListener playProgressListener;
    private MediaPlayer mediaPlayer;
    private SongInfo current;
    private SongInfo last;
    /**
     * Position in playList that restoreMusic, the skip methods and addToNext work from; -1 when
     * there is none.
     */
    private int index = -1;
    private RepeatMode repeatMode;
    /**
     * Last stage name set; isSongPaused reads it.
     */
    private String stage = PlayerState.IDEA;
    private boolean prepared;
    /** The current song played to its end (a resume does not start it again). */
    private boolean ended;
    /**
     * Set by the skip calls, cleared only when a song plays to its end.
     */
    private boolean skipped;
    private float speed = 1f;
    private long startPlayTime;
    /**
     * Play range in ms from playSongInRange; rangeEnd -1 means no end, and playAt clears both.
     */
    private long rangeStart;
    private long rangeEnd = -1;
    /**
     * Sleep timer time left, in ms.
     */
    private long timerRemaining;
    /**
     * Counts play requests; a pending interceptor chain prepares its song only if no later playAt
     * or release has bumped this. For example, playAt(A) takes 1, then playAt(B) takes 2 before
     * A's chain ends, so A's prepare is skipped.
     */
    private int playRequest;

    /**
     * Runs once a second while a song plays; it stops rescheduling itself as soon as the player is
     * not playing, and start posts it again.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) {
                return;
            }
            // Reaching rangeEnd pauses; pauseMusic removes this runnable, and returning skips the
            // rest of the tick.
            if (rangeEnd >= 0 && getPlayingPosition() >= rangeEnd) {
                pauseMusic();
                return;
            }
            // Iterates a copy so a listener that adds another does not disturb the loop.
            for (Runnable tick : new ArrayList<>(tickListeners)) {
                tick.run();
            }
            reportProgress();
            handler.postDelayed(this, 1000L);
        }
    };

    private final Runnable sleepTimer = new Runnable() {
        @Override
        public void run() {
            // Counts down 1000 ms per run. With 2500 ms: 1500 reports 1 s left, 500 reports 0 s
            // but is not done, and -500 is done, reports 0 s with complete set, and pauses the
            // song about 3 s after the start.
            timerRemaining -= 1000L;
            boolean done = timerRemaining <= 0;
            for (PlayerTimerListener l : new ArrayList<>(timerListeners)) {
                l.onTimerTick(!done, !done, Math.max(timerRemaining, 0) / 1000L, done);
            }
            if (done) {
                pauseMusic();
            } else {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public PlayerControl(Context context, AudioPlayer config) {
        this.context = context;
        this.config = config;
        // The mode starts as ORDER, looping the list when the config asks for list loop.
        repeatMode = new RepeatMode(RepeatMode.ORDER, config.isListLoop());
        // No notification object exists when notifications are off; every use checks for null.
        notification = config.isNotificationEnabled()
                ? new PlayerNotification(context, config.getNotificationConfig(), config.getImageLoader()) : null;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // ---------------------------------------------------------------- play list

    public void updatePlayList(List<SongInfo> songs) {
        playList.clear();
        if (songs != null) {
            playList.addAll(songs);
        }
        // Finds the current song again by songId in the new list; -1 when it is gone.
        index = current == null ? -1 : indexOf(current.getSongId());
    }

    public List<SongInfo> getPlayList() {
        return new ArrayList<>(playList);
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            // The first match wins when a songId appears twice.
            if (playList.get(i).getSongId().equals(songId)) {
                return i;
            }
        }
        return -1;
    }

    public void playSongById(String songId) {
        int i = indexOf(songId);
        if (i >= 0) {
            playAt(i);
        }
    }

    public void skipToSong(String songId) {
        // Set before the play call, and stays set until a song plays to its end.
        skipped = true;
        playSongById(songId);
    }

    /** Plays the song from start to end (ms); it pauses at end. */
    public void playSongInRange(String songId, long start, long end) {
        int i = indexOf(songId);
        if (i >= 0) {
            playAt(i);
            rangeStart = start;
            // These must follow playAt, which clears the range; prepare only runs after a handler
            // post, so the seek in its prepared listener sees them. An end not after start leaves
            // the song unbounded.
            rangeEnd = end > start ? end : -1;
        }
    }

    /** Makes the song the whole play list; it starts at once when immediately is set, else a song not playing is stopped and this one is the now-playing song that play checks and plays. */
    public void playSingleSong(SongInfo song, boolean immediately) {
        playList.clear();
        playList.add(song);
        if (immediately) {
            playAt(0);
        } else {
            index = 0;
            // A different song that is not playing stops the old player, so the next restoreMusic
            // plays the new one; a song that is playing keeps playing until then.
            if (current != null && !isPlaying() && !current.getSongId().equals(song.getSongId())) {
                stopMusic();
                current = song;
            }
        }
    }

    /** Queues the song after the current one (first while nothing is current); a song already queued there is not queued again. */
    public void addToNext(SongInfo song) {
        // For example, index 2 with 5 songs puts it at 3 unless the song at 3 has the same songId;
        // with index -1 it goes first. Songs before index keep their positions.
        int at = Math.min(index + 1, playList.size());
        if (at == playList.size() || !playList.get(at).getSongId().equals(song.getSongId())) {
            playList.add(at, song);
        }
    }

    public boolean hasNext() {
        // False while index is -1.
        return index >= 0 && index < playList.size() - 1;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public void skipToNext() {
        if (hasNext()) {
            // Listeners are told before playAt, while startPlayTime still belongs to the song
            // being left.
            songStopped(false, true, false);
            skipped = true;
            playAt(index + 1);
        }
    }

    public void skipToPrevious() {
        if (hasPrevious()) {
            songStopped(true, false, false);
            skipped = true;
            playAt(index - 1);
        }
    }

    public boolean isSkipped() {
        return skipped;
    }

    public SongInfo getNowPlayingSong() {
        return current;
    }

    public String getNowPlayingSongId() {
        return current == null ? "" : current.getSongId();
    }

    // ---------------------------------------------------------------- playing

    private void playAt(int i) {
        index = i;
        rangeStart = 0;
        rangeEnd = -1;
        SongInfo song = playList.get(i);
        // last keeps the song played before and is passed in each PlayerState.
        last = current;
        current = song;
        // Compared by reference: playing the same SongInfo object again reports no SWITCH.
        if (last != null && last != song) {
            setStage(PlayerState.SWITCH, false);
        }
        int request = ++playRequest;
        intercept(song, 0, request);
    }

    /** Runs interceptor n on the song, then the next one, then plays it. */
    private void intercept(SongInfo song, int n, int request) {
        List<Object> chain = config.getInterceptors();
        if (n >= chain.size()) {
            // Interceptors may call back on any thread, so prepare is posted; the request check
            // drops a chain overtaken by a newer request.
            handler.post(() -> {
                if (request == playRequest) {
                    prepare(song);
                }
            });
            return;
        }
        // A null result from an interceptor keeps the song it was given, and the song the chain
        // ends with is the one prepared.
        Object step = chain.get(n);
        if (step instanceof AsyncInterceptor) {
            ((AsyncInterceptor) step).process(song, s -> intercept(s != null ? s : song, n + 1, request));
        } else {
            ((SongInterceptor) step).process(song, s -> intercept(s != null ? s : song, n + 1, request));
        }
    }

    private void prepare(SongInfo song) {
        // Drops any earlier player and its ticker before a new one is made.
        releasePlayer();
        prepared = false;
        setStage(PlayerState.BUFFERING, false);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        // A prepared player starts at once, after seeking to rangeStart and applying the stored
        // speed.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (rangeStart > 0) {
                mp.seekTo((int) rangeStart);
            }
            applySpeed();
            start();
        });
        player.setOnCompletionListener(mp -> onCompletion());
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            setStage(PlayerState.ERROR, false);
            return true;
        });
        try {
            player.setDataSource(context, android.net.Uri.parse(song.getSongUrl()));
            player.prepareAsync();
        } catch (Exception e) {
            // A failure to set the source or start preparing ends in the ERROR stage; the
            // unprepared player stays until the next release.
            setStage(PlayerState.ERROR, false);
        }
    }

    private void start() {
        // Focus is asked for on each start, resumes included, when the config enables it.
        if (config.isAutoFocus() && audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        ended = false;
        mediaPlayer.start();
        // Reset on each start, so a resume also moves the time that PlaybackStateListeners
        // receive.
        startPlayTime = System.currentTimeMillis();
        setStage(PlayerState.PLAYING, false);
        // Removing first keeps a single ticker running when start is called again.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000L);
    }

    private void onCompletion() {
        handler.removeCallbacks(ticker);
        // Set before the ENDED stage so listeners and restoreMusic see the song as finished.
        ended = true;
        reportProgress();
        skipped = false;
        setStage(PlayerState.ENDED, false);
        // SINGLE with loop plays the song again from 0, and SINGLE without loop stays ended. ORDER
        // moves on to the next song, and only at the end of the list does loop go back to index 0.
        if (repeatMode.getMode() == RepeatMode.SINGLE) {
            if (repeatMode.isLoop()) {
                mediaPlayer.seekTo(0);
                start();
            }
        } else if (hasNext()) {
            playAt(index + 1);
        } else if (repeatMode.isLoop() && !playList.isEmpty()) {
            playAt(0);
        }
    }

    private void songStopped(boolean prev, boolean next, boolean ended) {
        for (PlaybackStateListener l : new ArrayList<>(playbackStateListeners)) {
            l.onPlaybackStateChanged(prev, next, startPlayTime, ended);
        }
    }

    /** Resumes a paused song, or plays the current one again, or with nothing current the song queued next; a song played to its end stays ended, as a player at its end does. */
    public void restoreMusic() {
        // a play list replaced since (playSingleSong) plays its own song, not the paused one
        boolean same = current != null && index >= 0 && index < playList.size() && current.getSongId().equals(playList.get(index).getSongId());
        // A paused, prepared, not ended player of the same song resumes. Otherwise, with no player
        // or a different song at index, the indexed song plays from scratch; with nothing current,
        // the first song plays.
        if (mediaPlayer != null && prepared && !ended && !mediaPlayer.isPlaying() && same) {
            start();
        } else if ((mediaPlayer == null || !same) && index >= 0 && index < playList.size()) {
            playAt(index);
        } else if (current == null && !playList.isEmpty()) {
            playAt(0);
        }
    }

    /** Pauses the song; a call from another thread is carried out on the main thread. */
    public void pauseMusic() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::pauseMusic);
            return;
        }
        // A player not yet prepared or already paused is left alone, and no PAUSE stage is sent.
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(ticker);
            setStage(PlayerState.PAUSE, false);
        }
    }

    public void stopMusic() {
        // Does nothing when no player exists, so listeners hear a stop only for a loaded song.
        if (mediaPlayer != null) {
            songStopped(false, false, false);
            releasePlayer();
            if (config.isAutoFocus() && audioManager != null) {
                audioManager.abandonAudioFocus(null);
            }
            // The IDEA stage also cancels the notification in setStage.
            setStage(PlayerState.IDEA, false);
        }
    }

    public void stop() {
        stopMusic();
    }

    /** Stops and forgets the current song; the play list stays. */
    public void reset() {
        stopMusic();
        // Cleared after stopMusic, so its IDEA stage still carries the song and cancels the
        // notification.
        current = null;
        index = -1;
    }

    public void release() {
        // Bumping the request drops any interceptor chain still running; no stage is sent.
        playRequest++;
        releasePlayer();
        if (config.isAutoFocus() && audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
        handler.removeCallbacks(sleepTimer);
        if (notification != null) {
            notification.cancel();
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void seekTo(long position, boolean playAfter) {
        if (mediaPlayer != null && prepared) {
            // Positions are cast to int ms for MediaPlayer.
            mediaPlayer.seekTo((int) position);
            // Clearing ended lets restoreMusic resume a finished song after a seek.
            ended = false;
            if (playAfter && !mediaPlayer.isPlaying()) {
                start();
            }
            reportProgress();
        }
    }

    public long getPlayingPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        if (mediaPlayer != null && prepared) {
            return mediaPlayer.getDuration();
        }
        // Before the player is prepared, this falls back to the song's own duration field, then to
        // 0.
        return current != null ? current.getDuration() : 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** True while a song is loaded, playing or paused. */
    public boolean isActive() {
        return mediaPlayer != null;
    }

    public boolean isSongPlaying(String songId) {
        return isPlaying() && getNowPlayingSongId().equals(songId);
    }

    public boolean isSongPaused(String songId) {
        // Reads the stored stage, not the player.
        return PlayerState.PAUSE.equals(stage) && getNowPlayingSongId().equals(songId);
    }

    public void setSpeed(float speed) {
        // Stored even with no prepared player; the prepared listener applies it to the next song.
        this.speed = speed;
        applySpeed();
    }

    /** Volume of the song now playing, 0.0 to 1.0. */
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void changeSpeed(boolean faster, float speed) {
        setSpeed(speed);
    }

    private void applySpeed() {
        if (mediaPlayer != null && prepared) {
            boolean playing = mediaPlayer.isPlaying();
            // setPlaybackParams with a non-zero speed starts a paused player, so a player that was
            // not playing is paused again.
            mediaPlayer.setPlaybackParams(new android.media.PlaybackParams().setSpeed(speed));
            if (!playing) {
                mediaPlayer.pause();
            }
        }
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int mode, boolean loop) {
        // A new RepeatMode each time; onCompletion reads it when a song ends.
        repeatMode = new RepeatMode(mode, loop);
    }

    /** True when the one song repeats. */
    public boolean isRepeatOne() {
        return repeatMode.getMode() == RepeatMode.SINGLE && repeatMode.isLoop();
    }

    // ---------------------------------------------------------------- stages and listeners

    private void setStage(String stage, boolean stopped) {
        this.stage = stage;
        PlayerState s = new PlayerState(stage, current, last, stopped);
        state.setValue(s);
        if (config.getPlayerListener() != null) {
            config.getPlayerListener().onPlaybackStageChange(s);
        }
        // Tagged listeners are called in the order their tags were first added, over a copy so a
        // listener may remove itself.
        for (PlayerListener l : new ArrayList<>(listeners.values())) {
            l.onStateChanged(s);
        }
        // With no current song the notification is left as it is. IDEA cancels it, and other
        // stages show it with the playing flag set only for PLAYING.
        if (notification != null && current != null) {
            if (PlayerState.IDEA.equals(stage)) {
                notification.cancel();
            } else {
                notification.show(current, PlayerState.PLAYING.equals(stage));
            }
        }
    }

    private void reportProgress() {
        // Both progress listeners get the same position and duration.
        long position = getPlayingPosition();
        long duration = getDuration();
        if (progressListener != null) {
            progressListener.onProgress(position, duration);
        }
        if (playProgressListener != null) {
            playProgressListener.onProgress(position, duration);
        }
    }

    public MutableLiveData<PlayerState> playbackState() {
        return state;
    }

    public MutableLiveData<PlayerState> getPlaybackStateLiveData() {
        return state;
    }

    public MutableLiveData<PlayerState> getPlayerState() {
        return state;
    }

    public MutableLiveData<PlayerState> getPlayState() {
        return state;
    }

    public void addListener(PlayerListener listener, String tag) {
        // Adding under a tag already in use replaces that listener.
        listeners.put(tag, listener);
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public void addTickListener(Runnable listener) {
        tickListeners.add(listener);
    }

    public void addPlaybackStateListener(PlaybackStateListener listener) {
        playbackStateListeners.add(listener);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setOnPlayProgressListener(ProgressListener listener) {
        playProgressListener = listener;
    }

    public void removePlayProgressListener() {
        playProgressListener = null;
    }

    public void addTimerListener(PlayerTimerListener listener) {
        timerListeners.add(listener);
    }

    public void removeTimerListener(PlayerTimerListener listener) {
        timerListeners.remove(listener);
    }

    // ---------------------------------------------------------------- sleep timer

    /** Pauses playback after millis; the timer listeners hear each second left. */
    public void startTimedOff(long millis, boolean finishCurrentSong, boolean stopAtEnd) {
        // A new timer replaces any running one; 0 or less just cancels it.
        handler.removeCallbacks(sleepTimer);
        timerRemaining = millis;
        if (millis > 0) {
            handler.postDelayed(sleepTimer, 1000L);
        }
    }

    public void startStopTimer(long millis, boolean finishCurrentSong, boolean stopAtEnd) {
        startTimedOff(millis, finishCurrentSong, stopAtEnd);
    }
}
