/* Stand-in for StarrySky (com.lzx.starrysky), a music-player facade: plays the songs of its play list through
 * android.media.MediaPlayer, runs the configured Valid checks before a song opens, follows the repeat mode when a song ends,
 * tells the OnPlayerEventListeners and posts each state to playbackState(). with() and get() both return the player; its
 * connection is local, so the connect listener runs on the next main-loop pass. Only the members this app calls. */
package com.lzx.starrysky;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.common.PlaybackStage;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.delayaction.Valid;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class StarrySky {

    private static StarrySky instance;

    private final StarrySkyConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SongInfo> playList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private MediaPlayer player;
    private SongInfo current;
    private String stage = "NONE";
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingSeek;
    private int repeatMode;
    private float speed = 1f;

    private StarrySky(StarrySkyConfig config) {
        this.config = config;
    }

    /**
     * The application argument is ignored and no playback service is bound in this stub, unlike
     * StarrySky, which uses the application to connect to its music service before playback can
     * start.
     */
    public static void init(Application application, StarrySkyConfig config) {
        instance = new StarrySky(config);
    }

    public static StarrySky with() {
        return instance;
    }

    public static StarrySky get() {
        return instance;
    }

    public StarrySky getConnection() {
        return this;
    }

    public void setOnConnectListener(Runnable listener) {
        main.post(listener);
    }

    public MutableLiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void updatePlayList(List<SongInfo> songs) {
        playList.clear();
        if (songs != null) playList.addAll(songs);
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public void playMusicById(String songId) {
        open(find(songId), true);
    }

    public void prepareFromSongId(String songId) {
        open(find(songId), false);
    }

    public void pauseMusic() {
        if (!"START".equals(stage)) return;
        player.pause();
        setStage("PAUSE");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onPlayerPause();
    }

    public void restoreMusic() {
        if (prepared) {
            start();
        } else if (player != null) {
            playWhenReady = true;
        } else if (current != null) {
            open(current, true);
        }
    }

    public void stopMusic() {
        if (player == null) return;
        release();
        setStage("STOP");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onPlayerStop();
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        } else {
            pendingSeek = position;
        }
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : pendingSeek;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public SongInfo getNowPlayingSongInfo() {
        return current;
    }

    public String getNowPlayingSongId() {
        return current != null ? current.getSongId() : null;
    }

    public int getNowPlayingIndex() {
        return current != null ? playList.indexOf(find(current.getSongId())) : -1;
    }

    public boolean isPlaying() {
        return "START".equals(stage);
    }

    public boolean isPaused() {
        return "PAUSE".equals(stage);
    }

    public boolean isCurrMusicIsPlaying(String songId) {
        return isPlaying() && songId.equals(getNowPlayingSongId());
    }

    public boolean isCurrMusicIsPaused(String songId) {
        return isPaused() && songId.equals(getNowPlayingSongId());
    }

    public boolean isSkipToNextEnabled() {
        int index = getNowPlayingIndex();
        return index >= 0 && index < playList.size() - 1;
    }

    public void skipToNext() {
        if (isSkipToNextEnabled()) open(playList.get(getNowPlayingIndex() + 1), true);
    }

    public boolean isSkipToPreviousEnabled() {
        return getNowPlayingIndex() > 0;
    }

    public void skipToPrevious() {
        if (isSkipToPreviousEnabled()) open(playList.get(getNowPlayingIndex() - 1), true);
    }

    /** 0 = in order, 1 = repeat the song, PlaybackStateCompatExtKt.getSINGLE_MODE_ONE() = play the song once. */
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Sets the playback speed: multiple times the current speed when refer is true, else multiple itself. */
    public void onDerailleur(boolean refer, float multiple) {
        speed = refer ? speed * multiple : multiple;
        if (isPlaying()) player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    private SongInfo find(String songId) {
        for (SongInfo song : playList) {
            if (song.getSongId() != null && song.getSongId().equals(songId)) return song;
        }
        return null;
    }

    private void open(SongInfo song, boolean play) {
        if (song == null) return;
        release();
        boolean switched = current == null || !String.valueOf(current.getSongId()).equals(song.getSongId());
        current = song;
        playWhenReady = play;
        pendingSeek = 0;
        if (switched) {
            for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onMusicSwitch(song);
        }
        check(song, 0);
    }

    private void check(final SongInfo song, final int index) {
        List<Valid> valids = config.getValids();
        if (index >= valids.size()) {
            prepare(song);
            return;
        }
        valids.get(index).doValid(song, new Valid.ValidCallback() {
            @Override
            public void finishValid() {
                main.post(() -> check(song, index + 1));
            }

            @Override
            public void doActionDirect() {
                main.post(() -> prepare(song));
            }
        });
    }

    private void prepare(SongInfo song) {
        if (song != current || player != null) return;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (pendingSeek > 0) mp.seekTo((int) pendingSeek);
            if (playWhenReady) start();
        });
        mp.setOnCompletionListener(p -> complete());
        mp.setOnErrorListener((p, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(song.getSongUrl());
            mp.prepareAsync();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
            return;
        }
        setStage("BUFFERING");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onBuffering();
    }

    private void start() {
        playWhenReady = false;
        player.start();
        if (speed != 1f) player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        setStage("START");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onPlayerStart();
    }

    private void complete() {
        SongInfo song = current;
        setStage("COMPLETION");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onPlayCompletion(song);
        if (!"COMPLETION".equals(stage) || song != current) return;
        if (repeatMode == 1) {
            start();
        } else if (repeatMode == 0 && isSkipToNextEnabled()) {
            skipToNext();
        }
    }

    private void fail(int code, String message) {
        release();
        setStage("ERROR");
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onError(code, message);
    }

    private void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
    }

    private void setStage(String stage) {
        this.stage = stage;
        playbackState.postValue(new PlaybackStage(stage, current));
    }
}
