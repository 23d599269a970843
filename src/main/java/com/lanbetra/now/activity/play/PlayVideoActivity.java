/*
 * Plays one course track's video and logs how long it was watched. `launch` passes the track and
 * course as serializable extras. `initData` reads them and finishes when there is no track or no
 * video URL. `initView` builds the `SongInfo`, starts playback and adds an end-of-playback
 * listener. `startTimerTask` counts seconds while the player is set to play. It sends a start
 * report on the first counted second and saves progress every 30 seconds. The final practice
 * report comes either from the end listener or from `onDestroy`, and `practiceReported` keeps
 * `onDestroy` from sending it a second time.
 */
package com.lanbetra.now.activity.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.enums.PlayType;
import com.lanbetra.now.enums.UserAction;
import com.lanbetra.now.manager.PlayLogRepository;
import com.lanbetra.now.player.SongInfoFactory;
import com.lanbetra.now.util.DeviceInfo;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.utils.TimerTaskManager;
import com.now.videoplayer.media.VideoMedia;
import com.now.videoplayer.ui.ExoVideoView;

public class PlayVideoActivity extends MvpBaseActivity {

    private ExoVideoView videoView;
    private SimpleExoPlayer player;
    private Track track;
    private Course course;
    private SongInfo songInfo;
    private String videoUrl;
    /**
     * Owned by this activity; its task is removed in `onDestroy`.
     */
    private final TimerTaskManager timerTask = new TimerTaskManager();
    /**
     * Seconds counted while the player is set to play. Zero means the start report has not been
     * sent yet.
     */
    private int elapsedSeconds = 0;
    /**
     * Set when playback reaches its end, so `onDestroy` does not send the practice report again.
     */
    private boolean practiceReported = false;

    /**
     * Re-applies the current window attributes and adds window flag 512; called when the video
     * view reports orientation 1.
     */
    private void enableFullscreenFlag() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(attributes);
        window.addFlags(512);
    }

    /**
     * Counterpart of `enableFullscreenFlag`: clears flag 512 when the view reports orientation 0.
     */
    private void disableFullscreenFlag() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Window window = getWindow();
        window.setAttributes(attributes);
        window.clearFlags(512);
    }

    public static void launch(Context context, Course course, Track track) {
        // Only an Activity context starts the screen. The extra keys must match those read in
        // `initData`.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("currentTrack", track);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }

    /**
     * Logs the end of a Course playback with the counted seconds, and `isCompleted` fills both
     * completion arguments. A practice report is dropped if no second was counted, and every
     * report is dropped until `initView` has built `songInfo`.
     */
    private void reportUserAction(String action, boolean isCompleted) {
        if (this.elapsedSeconds == 0 && UserAction.Practice.getValue().equals(action)) {
            return;
        }
        if (this.songInfo == null) {
            return;
        }
        PlayLogRepository.getInstance().finishPlayback(PlayType.Course.name(), action, this.songInfo, this.elapsedSeconds, isCompleted, isCompleted);
    }

    @Override
    protected void startTimerTask() {
        // Counts played seconds once per second; progress is saved every 30 seconds
        timerTask.setTimerTask(() -> {
            // Works on a local copy of `player`, which stays null if the view returned no player;
            // then nothing is ever counted.
            SimpleExoPlayer exoPlayer = this.player;
            if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
                // On the first counted second, a new play token goes on `songInfo` before the
                // start report. The same object is used later, so the saves and the final report
                // carry that token.
                if (this.elapsedSeconds == 0) {
                    this.songInfo.setPlayToken(DeviceInfo.generateToken());
                    reportUserAction(UserAction.StartPlay.getValue(), false);
                }
                // The pre-increment puts saves at 30, 60, 90 seconds and so on; the 30th counted
                // tick saves with `elapsedSeconds` equal to 30.
                if (++this.elapsedSeconds % 30 == 0) {
                    PlayLogRepository.getInstance().savePlayLogAsync(UserAction.Practice.getValue(), this.songInfo, this.elapsedSeconds);
                }
            }
        });
        // The task runs once every 1000 ms.
        this.timerTask.startTimer(1000L);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // A missing course leaves `course` null; only a missing track ends the activity.
        if (getIntent().hasExtra("currentTrack")) {
            this.track = (Track) getIntent().getSerializableExtra("currentTrack");
        }
        if (getIntent().hasExtra("course")) {
            this.course = (Course) getIntent().getSerializableExtra("course");
        }
        if (this.track == null) {
            finish();
            return;
        }
        this.videoUrl = this.track.getVideo_url();
        // An empty or null video URL also closes the screen, since there is nothing to play.
        if (TextUtils.isEmpty(this.videoUrl)) {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).fitsSystemWindows(false).init();
    }

    @Override
    protected void initView() {
        this.videoView = (ExoVideoView) findView(R.id.videoView);
        // Gives the view its starting orientation; later changes arrive through the orientation
        // listener.
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        this.videoView.setPortrait(portrait);
        // A back request closes the activity. The listener returns false in every case.
        this.videoView.setBackListener((view, isBack) -> {
            if (isBack) {
                finish();
            }
            return false;
        });
        this.videoView.setOrientationListener(orientation -> {
            if (orientation == 0) {
                disableFullscreenFlag();
            } else if (orientation == 1) {
                enableFullscreenFlag();
            }
        });
        // Built before playback starts, so the timer task and the reports have a `SongInfo` to
        // send.
        this.songInfo = SongInfoFactory.trackToSongInfo(this.course, this.track);
        VideoMedia videoMedia = new VideoMedia(this.videoUrl);
        videoMedia.setTitle(this.track.getTitle());
        this.videoView.startPlay(videoMedia, true, false);
        // The player comes from the view after `startPlay`; if it is null, no end listener is
        // added.
        this.player = this.videoView.getPlayer();
        SimpleExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.addAnalyticsListener(new AnalyticsListener() {

                @Override
                public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int i) {
                    // When the video ends, the completed practice report is sent, the flag is set
                    // and the timer stops, so no more seconds are counted or saved.
                    if (i == Player.STATE_ENDED) {
                        reportUserAction(UserAction.Practice.getValue(), true);
                        practiceReported = true;
                        timerTask.stopTimer();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends an incomplete practice report only when the end of the video was never reached.
        if (!this.practiceReported) {
            reportUserAction(UserAction.Practice.getValue(), false);
        }
        // Releases the view's player, then removes the timer task.
        this.videoView.release();
        this.timerTask.removeTimerTask();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4, the video view decides whether the event is consumed; all other keys go
        // to the base class.
        if (keyCode == 4) {
            return this.videoView.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video while the activity is in the background.
        this.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.videoView.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both `onStart` and `onResume` call `resume`, so returning to the screen resumes through
        // both paths.
        this.videoView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the video view once the activity is no longer visible.
        this.videoView.stop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
