/*
 * Drives the full-screen audio player page: it binds the layout through data binding, routes
 * button taps through a click handler, and mirrors the shared PlayerManager's state, progress and
 * sleep timer into the views. Player state arrives through LiveData and listeners registered in
 * observePlayer and initView. updateSongInfo loads the Course and Track for the current song and
 * caches them in fields that the share, favorite, playlist and analytics code later read. The
 * static start method opens the page and may show a daily practice-time dialog. Its static tips
 * fields then decide, once the intro animation ends, whether playback auto-starts.
 */
package com.lanbetra.now.activity.play;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.practicetime.VipPlanPracticeTimeDialogActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.bean.VipPlanTipsEntity;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.ActivityPlayAudioBinding;
import com.lanbetra.now.link.UidUrlHelper;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.TrackAddLikeContract;
import com.lanbetra.now.mvp_presenter.TrackAddLikePresenter;
import com.lanbetra.now.payment.PaymentNavigator;
import com.lanbetra.now.player.BGPlayerUtils;
import com.lanbetra.now.player.PlayModeHelper;
import com.lanbetra.now.player.PlaybackActionsKt;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.player.TrackPermission;
import com.lanbetra.now.util.AnimUtils;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.CountdownHelper;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.GuideHelper;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.RandomUtils;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.PlayBgVoiceDialog;
import com.now.audioplayer.PlayerTimerListener;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.control.PlayerControl;
import com.now.audioplayer.state.PlayerState;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 播放界面
 */
@CreatePresenter(presenter = TrackAddLikePresenter.class)
public class PlayAudioActivity extends MvpBaseActivity<TrackAddLikePresenter> implements TrackAddLikeContract.ITrackAddLikeView, LifecycleOwner {

    /**
     * Whether infoGroup is currently shown. toggleControls flips it, and the progress listener
     * only counts toward auto-hide while it is true.
     */
    private boolean controlsVisible = true;
    /**
     * Auto-hide runs at most once per resume. The first interruption or the hide itself turns it
     * off, and onResume turns it back on.
     */
    private boolean autoHideEnabled = true;
    /**
     * Set on a touch-down over playButton and cleared on a single tap. A scroll or long press
     * leaves it true, which stops auto-hide.
     */
    private boolean touching = false;
    /**
     * Counts progress callbacks in a row in which the controls were visible and untouched. It is
     * reset whenever that run breaks or a hide fires.
     */
    private int idleCounter = 0;
    private WeakReference<PlayAudioActivity> activityRef;
    private GestureDetector gestureDetector;
    private AnimatorSet animatorSet;
    private ActivityPlayAudioBinding binding;
    private PlayerControl playerControl;
    private PlayerTimerListener timerListener;
    private SongInfo songInfo;
    private Track track;
    private Course course;
    /**
     * Static so that initView's intro callback can reuse the values that start() read before it
     * wrote the new date and count to preferences.
     */
    private static String lastTipsDate = "";
    /**
     * The number of times the practice-time dialog has been shown, as read from preferences in
     * start(). The dialog is capped at three.
     */
    private static int tipsFrequency;

    // seek bar 进度改变监听
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the elapsed-time label here. Programmatic progress updates
            // set the label themselves.
            if (fromUser) {
                // Progress is in milliseconds and divided by 1000 to get seconds. For example,
                // 65000 becomes 65 seconds of elapsed time.
                binding.artistText.setText(DateUtil.formatDuration(MyApplication.getContext(), (seekBar.getProgress() / 1000)));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek is applied only when TrackPermission.isPreviewEnded returns true for the
            // released position. For any other result, playback pauses and the payment flow opens
            // for the current song.
            if (TrackPermission.isPreviewEnded(seekBar.getProgress(), songInfo)) {
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            } else {
                PlayerManager.getInstance().pause();
                PaymentNavigator.payForSong(songInfo);
            }
        }
    };
    // 手势监听
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false here means this detector does not consume the touch stream.
            touching = true;
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A completed single tap clears the touching flag and toggles the info controls.
            touching = false;
            toggleControls();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * 切换控件显示 隐藏
     */
    private void toggleControls() {
        // While the intro waitView is still visible, taps and state changes cannot change the
        // controls.
        if (binding.waitView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (controlsVisible) {
            // Hiding also stops the wobble animation on moreButton, and showing restarts it, so
            // the animation runs only while the controls are visible.
            binding.moreButton.clearAnimation();
            binding.infoGroup.setVisibility(View.GONE);
            controlsVisible = false;
        } else {
            binding.moreButton.setAnimation(AnimUtils.createWobbleAnimation(6));
            binding.infoGroup.setVisibility(View.VISIBLE);
            controlsVisible = true;
        }
    }

    /**
     * Set as the layout's audioPlayer variable in initBinding. The layout's click bindings call
     * handleClick, which dispatches on the tapped view's id.
     */
    public class ControlClickHandler {
        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.play_audio_time_img:
                    Intent intent = new Intent(view.getContext(), TimerActivity.class);
                    startActivity(intent);
                    break;
                case R.id.play_audio_share_img:
                case R.id.share_img:
                    // Marks this page as the share origin. onEventMainThread checks this marker to
                    // credit the share and then clears it.
                    PrefsManager.getInstance().putString("share_from", "PlayAudioActivity");
                    if (songInfo != null) {
                        // Daily songs share their own URL and text. When the title or description
                        // is empty, built-in copy is used, and the title includes a random
                        // listener count between 2000 and 5000. Other songs need both the cached
                        // track and course.
                        if ("daily".equals(songInfo.getSongType())) {
                            ShareActivity.startWithParams(activityRef.get(), UidUrlHelper.appendUid(songInfo.getShareUrl()),
                                    TextUtils.isEmpty(songInfo.getShareTitle()) ? RandomUtils.randomInRange(2000, 5000) + "人正在收听的每日正念，让平凡的日常多一种可能" : songInfo.getShareTitle(),
                                    TextUtils.isEmpty(songInfo.getShareDescription()) ? "每天不一样的自我探索，培育内心的平静与安宁" : songInfo.getShareDescription(),
                                    songInfo.getShareImage(), true);
                        } else if (track != null && course != null) {
                            ShareActivity.startWithParams(activityRef.get(),
                                    UidUrlHelper.appendUid(track.getShare_button_url()),
                                    TextUtils.isEmpty(course.getShare_title()) ? getString(R.string.string_is_listening) + course.getTitle() : course.getShare_title(),
                                    TextUtils.isEmpty(course.getShare_description()) ? course.getSubtitle_new() : course.getShare_description(),
                                    course.getThumb_img(), true);
                        }
                    }
                    break;
                case R.id.close_img:
                    onBackPressed();
                    break;
                case R.id.play_audio_mode_img:
                    // Passes 1 to PlayModeHelper.updateModeIcon with the mode label view. The
                    // label is refreshed from PlayModeHelper in updatePlayModeIcon.
                    PlayModeHelper.updateModeIcon(binding.totalTimeText, 1);
                    break;
                case R.id.icon_track_fav_img:
                    // Guests are sent to login with a favorites request code. onActivityResult or
                    // the login event then retries likeCurrentTrack.
                    if (!UserManager.getInstance().isLogin()) {
                        // 登录后收藏当前音频
                        LoginHelper.getInstance().startLoginWithType(PlayAudioActivity.this, ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN);
                        return;
                    }
                    AnimUtils.pulseScale(binding.artImage, 200);
                    likeCurrentTrack();
                    break;
                case R.id.play_audio_play_img:
                    PlayerManager.getInstance().togglePlayPause();
                    break;
                case R.id.play_list_img:
                    // Single courses have no album list, so the detail page opens only for
                    // multi-track courses.
                    if (course ==null || course.isSingleCourse()) {
                        ToastUtil.showToast("当前课程是单课没有专辑列表哦");
                        return;
                    }
                    ProductDetailActivity.startDetailPage(view.getContext(), track.getCourse_id(), track.getPage_id(), track.getCategory_id());
                    break;
                case R.id.play_control_img:
                    if (track != null && course != null) {
                        // The background-voice dialog needs both the current track and course. It
                        // does nothing before updateSongInfo has loaded them.
                        new PlayBgVoiceDialog(track, course, PlayAudioActivity.this).show();
                    }
                    break;
            }
        }
    }

    /**
     * 更新歌曲信息
     */
    private void updateSongInfo(SongInfo songInfo) {
        // Ignores null input. Otherwise the body runs inside a catch-all, so an exception partway
        // through logs an error and skips the remaining view updates.
        if (songInfo == null) {
            return;
        }
        try {
            this.songInfo = songInfo;

            // Train songs hide the more and speed controls. Nothing in this class shows them again
            // for later songs.
            if ("train".equals(this.songInfo.getSongType())) {
                binding.moreButton.setVisibility(View.GONE);
                binding.speedText.setVisibility(View.GONE);
            }

            if ("daily".equals(this.songInfo.getSongType())) {
                binding.currentTimeText.setText(this.songInfo.getAlbumTitle());
                binding.volumeText.setText(this.songInfo.getSongName());
                if (!this.songInfo.isFree()) {
                    binding.nextButton.setImageResource(R.mipmap.icon_course_status_vip);
                } else {
                    binding.shareButton.setImageDrawable(null);
                }
            } else {
                // Course and track are reloaded only when the song's ids differ from the cached
                // ones. If an id string is not numeric, Integer.valueOf throws and the catch below
                // ends the update.
                if (course == null || course.getId() != Integer.valueOf(songInfo.getCourseId())) {
                    course = CourseManager.getInstance().getCourse(Integer.valueOf(songInfo.getCourseId()));
                }
                if (track == null || track.getId() != Integer.valueOf(songInfo.getSongId())) {
                    track = TrackRepository.getInstance().getTrack(Integer.valueOf(songInfo.getSongId()));
                }

                // Badge priority: a purchased course shows the bought badge. A VIP or time-free
                // course shows the SVIP badge for teacher, mindfulness, mini-sport, yoga and book
                // courses, and the VIP badge for any other course. Any other course leaves the
                // badge unchanged.
                if (course.isPurchased()) {
                    binding.nextButton.setImageResource(R.mipmap.icon_course_status_buy);
                } else if (course.isVip() || course.isTimeFreeCourse()) {
                    if (course.isTeacherCourse() || course.isMindfulnessCourse() || course.isMiniSportCourse()
                            || course.isYogaCourse() || course.isBook()) {
                        binding.nextButton.setImageResource(R.mipmap.icon_course_status_svip);
                    } else {
                        binding.nextButton.setImageResource(R.mipmap.icon_course_status_vip);
                    }
                }

                binding.currentTimeText.setText(this.songInfo.getAlbumTitle());
                binding.artImage.setImageResource(track.isIs_like() ? R.mipmap.icon_track_fav_selected : R.mipmap.icon_track_fav_default);
                if (course.isSingleCourse()) {
                    binding.volumeText.setText("");
                } else {
                    // An English track with a matching Chinese track uses that track's sequence
                    // number in its title line. Otherwise it uses its own number.
                    if (track.isTrackEn()) {
                        Track trackCnHas = TrackRepository.getInstance().getTrack(track.getCn());
                        if (trackCnHas != null) {
                            binding.volumeText.setText(String.format(getString(R.string.string_play_track), trackCnHas.getSequence(), track.getTitle()));
                        } else {
                            binding.volumeText.setText(String.format(getString(R.string.string_play_track), track.getSequence(), track.getTitle()));
                        }
                    } else {
                        binding.volumeText.setText(String.format(getString(R.string.string_play_track), track.getSequence(), track.getTitle()));
                    }
                }

                // A track with an alternate-language version or a background sound URL clears the
                // control tag and shows the play-control icon on shareButton.
                if ((track.isTrackCn() && track.isHasEn()) || (track.isTrackEn() && track.isHasCn()) || (!TextUtils.isEmpty(track.getBackground_sound_url()))) {
                    binding.infoGroup.setTag(R.id.play_control_img, null);
                    binding.shareButton.setImageResource(R.mipmap.icon_play_control_img);
                }
            }

            updatePlayModeIcon();
            updateListVisibility();

            // Duration and position are read from the player in milliseconds and cast to int for
            // the seek bar. The labels show the same values in seconds.
            binding.seekBar.setMax((int) PlayerManager.getInstance().getDuration());
            binding.seekBar.setProgress((int) PlayerManager.getInstance().getPosition());
            binding.artistText.setText(DateUtil.formatDuration(MyApplication.getContext(), (PlayerManager.getInstance().getPosition() / 1000)));
            binding.titleText.setText(DateUtil.formatDuration(MyApplication.getContext(), (PlayerManager.getInstance().getDuration() / 1000)));
            binding.favoriteButton.setImageResource(PlayerManager.getInstance().isPlaying() ? R.mipmap.icon_play_audio_pause : R.mipmap.icon_play_audio_play);

            // activityRef is assigned in initView, so this method relies on initView having run
            // first.
            GlideImageHelper.loadUrlWithPlaceholder(activityRef.get(), songInfo.getSongCover(), binding.playButton, R.mipmap.icon_play_audio_default_bg);
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logErrorWithTag("Throwable", ("=============" + e.getMessage()));
        }
    }

    /**
     * A no-op until a track has been loaded. The presenter's answer comes back through
     * showLikeResult.
     */
    private void likeCurrentTrack() {
        if (track == null) {
            return;
        }
        getPresenter().collectTrack(track);
    }

    /**
     * Only the favorites request code retries the like. Any other code is ignored.
     */
    private void onLoginResult(int result) {
        if (result == ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN) {
            likeCurrentTrack();
        }
    }

    private void onPlayerStateChanged(PlayerState playerState) {
        if (playerState == null) {
            return;
        }
        SongInfo songInfo = playerState.getSongInfo();
        if (songInfo == null) {
            return;
        }
        // Song views are rebuilt on the first state or when the song id changes. If the cached
        // song id is empty, later songs do not trigger a rebuild.
        if (this.songInfo == null) {
            updateSongInfo(songInfo);
        } else if (!TextUtils.isEmpty(this.songInfo.getSongId()) && !this.songInfo.getSongId().equals(songInfo.getSongId())) {
            updateSongInfo(songInfo);
        }

        // 更新状态
        switch (playerState.getState()) {
            // While buffering, the play/pause button is swapped for the loading indicator. Every
            // other handled state does the reverse.
            case "BUFFERING"://缓冲
                binding.favoriteButton.setVisibility(View.GONE);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
                binding.loadingIndicator.show();
                break;

            case "PLAYING":
                binding.favoriteButton.setVisibility(View.VISIBLE);
                binding.favoriteButton.setImageResource(R.mipmap.icon_play_audio_pause);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                break;

            case "PAUSE":
                binding.favoriteButton.setVisibility(View.VISIBLE);
                binding.favoriteButton.setImageResource(R.mipmap.icon_play_audio_play);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                break;

            case "ERROR":
                binding.favoriteButton.setVisibility(View.VISIBLE);
                binding.favoriteButton.setImageResource(R.mipmap.icon_play_audio_play);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();
                break;

            // The IDEA and ENDED states toggle the controls and reset the seek bar and elapsed
            // label to zero. The total-time label is redrawn from the player's duration.
            case "IDEA":
            case "ENDED":
                toggleControls();
                binding.favoriteButton.setVisibility(View.VISIBLE);
                binding.favoriteButton.setImageResource(R.mipmap.icon_play_audio_play);
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.loadingIndicator.hide();

                binding.seekBar.setProgress(0);
                binding.artistText.setText(DateUtil.formatDuration(MyApplication.getContext(), 0));
                binding.titleText.setText(DateUtil.formatDuration(MyApplication.getContext(), (PlayerManager.getInstance().getDuration() / 1000)));
                binding.favoriteButton.setImageResource(R.mipmap.icon_play_audio_play);
                break;
        }
    }

    /**
     * 打开播放界面
     */
    public static void start(Context context) {
        // A null context does nothing. Otherwise the context is cast to Activity for the
        // transition and dialog, so callers pass an Activity.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, PlayAudioActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.fake_anim);
        lastTipsDate = PrefsManager.getInstance().getStringOrDefault("sp_key_vip_plan_practice_time_tips", "");
        String todayTime = DateUtil.getTodayDotted();
        // The dialog appears only when practice_remind_status is 0, no dialog has appeared today
        // and fewer than three have appeared in total. Example: a count of 2 with a stored date of
        // yesterday shows the dialog and stores 3 and today's date.
        tipsFrequency = PrefsManager.getInstance().getInt("sp_key_vip_plan_practice_time_tips_three_frequency", 0);
        //打开播放界面进行提示--每天进行一次提示;
        if (PrefsManager.getInstance().getInt("practice_remind_status", 0) == 0 && !lastTipsDate.equals(todayTime) && tipsFrequency < 3) {
            PrefsManager.getInstance().putInt("sp_key_vip_plan_practice_time_tips_three_frequency", tipsFrequency + 1);
            PrefsManager.getInstance().putNonEmptyString("sp_key_vip_plan_practice_time_tips", todayTime);
            VipPlanPracticeTimeDialogActivity.start((Activity) context);
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the content view is set by DataBindingUtil in initBinding.
        return 0;
    }

    /**
     * 更新收藏图标状态
     */
    private void updateFavoriteVisibility(boolean visibility) {
        // Daily and train songs never show the favorite icon. For other songs it follows the
        // visibility flag.
        if (visibility) {
            if (songInfo != null && ("daily".equals(songInfo.getSongType()) || "train".equals(songInfo.getSongType()))) {
                binding.artImage.setVisibility(View.GONE);
            } else {
                binding.artImage.setVisibility(View.VISIBLE);
            }
        } else {
            binding.artImage.setVisibility(View.GONE);
        }
    }

    /**
     * 更新课程列表显示
     */
    private void updateListVisibility() {
        // The list entry is hidden for daily songs and single-course songs, and shown otherwise.
        if (songInfo != null && "daily".equals(songInfo.getSongType())) {
            binding.lyricText.setVisibility(View.GONE);
        } else {
            if (songInfo != null && songInfo.isSingleCourse()) {
                binding.lyricText.setVisibility(View.GONE);
            } else {
                binding.lyricText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新播放模式
     */
    private void updatePlayModeIcon() {
        // PlayModeHelper is checked for four modes in order. If none matches, the drawable stays
        // null, the top icon is cleared and the label keeps its old text.
        Drawable drawable = null;
        if (PlayModeHelper.isPausedOnceMode()) {
            drawable = getResources().getDrawable(R.mipmap.icon_play_mode_single_one);
            binding.totalTimeText.setText(getString(R.string.string_play_once));
        } else if (PlayModeHelper.isPlayingOnceMode()) {
            drawable = getResources().getDrawable(R.mipmap.icon_play_mode_single_cycle);
            binding.totalTimeText.setText(getString(R.string.string_once_cycle));
        } else if (PlayModeHelper.isPausedOrderMode()) {
            drawable = getResources().getDrawable(R.mipmap.icon_play_mode_oder);
            binding.totalTimeText.setText(getString(R.string.string_play_order));
        } else if (PlayModeHelper.isPlayingOrderMode()) {
            drawable = getResources().getDrawable(R.mipmap.icon_play_mode_order_cycle);
            binding.totalTimeText.setText(getString(R.string.string_order_cycle));
        }
        binding.totalTimeText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    protected void observePlayer() {
        if (playerControl == null) {
            return;
        }
        // Observing with this activity as LifecycleOwner delivers states only while the page is
        // active and detaches the observer when it is destroyed.
        playerControl.getPlayerState().observe(this, (PlayerState playerState) -> onPlayerStateChanged(playerState));
        // Shows the remaining sleep-timer time while the timer is running, and the default label
        // when it is not. The listener is removed in onDestroy.
        timerListener = (sub, playing, remain, run) -> {
            if (binding.sleepText != null) {
                binding.sleepText.setText(playing ? CountdownHelper.formatSeconds(remain) : "定时关闭");
            }
        };
        playerControl.addTimerListener(timerListener);
    }

    @Override
    protected void initBinding() {
        // The content view comes from here rather than from getLayoutId.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_audio);
        binding.setLifecycleOwner(this);
        binding.setAudioPlayer(new PlayAudioActivity.ControlClickHandler());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    protected void initView() {
        animatorSet = new AnimatorSet();
        // The progress listener is registered only if the shared manager has a player control.
        // Without one, the seek bar and labels are set only by updateSongInfo and state changes.
        playerControl = PlayerManager.getInstance().getPlayerControl();
        if (playerControl != null) {
            playerControl.setProgressListener((progress, duration) -> {
                try {
                    binding.seekBar.setMax((int) duration);
                    binding.seekBar.setProgress((int) progress);
                    binding.artistText.setText(DateUtil.formatDuration(MyApplication.getContext(), (progress / 1000)));
                    binding.titleText.setText(DateUtil.formatDuration(MyApplication.getContext(), (duration / 1000)));

                    // Auto-hide fires on the sixth clean callback in a row, because the
                    // pre-increment must exceed 5. Any callback that fails a condition turns
                    // auto-hide off until onResume.
                    if (controlsVisible && autoHideEnabled && !touching && binding.waitView.getVisibility() == View.GONE) {
                        if (++idleCounter > 5) {
                            toggleControls();
                            autoHideEnabled = false;
                            idleCounter = 0;
                        }
                    } else {
                        autoHideEnabled = false;
                        idleCounter = 0;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }

        activityRef = new WeakReference<>(this);
        gestureDetector = new GestureDetector(this, gestureListener);
        // Touches on playButton go to the gesture detector, which reports taps for toggling the
        // controls.
        binding.playButton.setOnTouchListener((View v, MotionEvent event) -> gestureDetector.onTouchEvent(event));
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        // throttleFirst passes the first click and drops any further clicks for one second, so
        // rapid taps give one rewind or fast-forward.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.previousButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> PlayerManager.getInstance().rewind());
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.modeButton).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> PlayerManager.getInstance().fastForward());

        // 设置控件默认状态
        binding.infoGroup.setVisibility(View.GONE);
        updateFavoriteVisibility(false);

        // 入场动画
        binding.waitView.start(3200, () -> {
            try {
                // The callback fires after a delay, so it stops if the page is already finishing.
                if (isFinishing()) {
                    return;
                }

                binding.infoGroup.setVisibility(View.VISIBLE);
                updateFavoriteVisibility(true);
                binding.moreButton.setAnimation(AnimUtils.createWobbleAnimation(6));
                supportPostponeEnterTransition();
                AnimUtils.playScalePulse(animatorSet, binding.playButton);
                String todayTime = DateUtil.getTodayDotted();
                // This repeats start()'s check using the pre-update static values, so it is true
                // exactly when start() showed the dialog. In that case an event is logged and
                // playback is not started. Otherwise playback starts automatically.
                if (PrefsManager.getInstance().getInt("practice_remind_status", 0) == 0 && !lastTipsDate.equals(todayTime) && tipsFrequency < 3) {
                    if (course != null && track != null) {
                        BuriedPointTracker.trackSetExerciseRemindShow(tipsFrequency, course.getId(), course.getTitle(), track.getId(), track.getTitle());
                    }
                } else {
                    PlayerManager.getInstance().play();
                }
                GuideHelper.showPlayPageLikeGuide(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        //注意 生命周期监听代码
        getLifecycle().addObserver(BGPlayerUtils.Companion.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. The login request codes then either retry
        // the like or resume play/pause.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN) {
            likeCurrentTrack();
        } else if (requestCode == ConsRequestCode.SEND_REQUEST_PLAY_LOGIN) {
            PlayerManager.getInstance().togglePlayPause();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so openPlayerOrMain handles leaving the page.
        PlaybackActionsKt.openPlayerOrMain(this, getSupportFragmentManager());
    }

    /* 标记是否退出了 */
    boolean stopped = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!stopped) {
            binding.waitView.cancel();
        }
        // Removes the timer listener and releases the player control taken from PlayerManager in
        // initView.
        if (playerControl != null) {
            playerControl.removeTimerListener(timerListener);
            playerControl.release();
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048645/*分享成功*/) {
            if (track == null) {
                return;
            }
            // A share counts only if this page started it. The marker is cleared afterwards so the
            // same share is not submitted twice.
            if ("PlayAudioActivity".equals(PrefsManager.getInstance().getString("share_from"))) {
                ActionRepository.getInstance().submitAnswer(track.getCourse_id() + "", track.getId() + "", "share_course_play");
                PrefsManager.getInstance().putString("share_from", "");
            }
        } else if (event.getEventCode() == 1048582) {
            // The event result is cast to Integer and handled as a request code, so only the
            // favorites code retries the like.
            onLoginResult((Integer) event.getResult());
        } else if (event.getEventCode() == 1048711) {
            if (course == null || track == null) {
                return;
            }
            // The event's result is expected to be a VipPlanTipsEntity. Its remind state and time
            // are logged together with the current course, track and dialog count.
            VipPlanTipsEntity tipsEntity = (VipPlanTipsEntity) event.getResult();
            if (tipsEntity != null) {
                BuriedPointTracker.trackSetExerciseRemindClick(tipsEntity.getRemindState(), tipsEntity.getTime(), tipsFrequency, course.getId(), course.getTitle(), track.getId(), track.getTitle());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the page always shows the controls again and re-arms auto-hide. Setting
        // controlsVisible also covers the case where waitView blocked the toggle.
        if (!controlsVisible) {
            toggleControls();
            autoHideEnabled = true;
            controlsVisible = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            stopped = true;
            binding.waitView.cancel();
            getLifecycle().removeObserver(BGPlayerUtils.Companion.getInstance());
        }
    }

    @Override
    public void showLikeResult(boolean result) {
        // true means the track is now favorited and false means the favorite was removed. The icon
        // and toast follow that, and an analytics event records the change.
        if (result) {
            ToastUtil.showToast(getString(R.string.string_has_add_favorite));
            binding.artImage.setImageResource(R.mipmap.icon_track_fav_selected);
            if (songInfo != null) {
                try {
                    // An empty course or song id is logged as -1. If an id is not numeric,
                    // parseInt throws and the catch skips the analytics call only.
                    BuriedPointTracker.trackCollection(TextUtils.isEmpty(songInfo.getCourseId()) ? -1 : Integer.parseInt(songInfo.getCourseId()),
                            songInfo.getAlbumTitle(), TextUtils.isEmpty(songInfo.getSongId()) ? -1 : Integer.parseInt(songInfo.getSongId()),
                            songInfo.getSongName(), getString(R.string.string_small_course_txt), true, getString(R.string.string_course_playback_page_txt));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtil.showToast(getString(R.string.string_has_cancel_favorite));
            binding.artImage.setImageResource(R.mipmap.icon_track_fav_default);
            if (songInfo != null) {
                try {
                    BuriedPointTracker.trackCollection(TextUtils.isEmpty(songInfo.getCourseId()) ? -1 : Integer.parseInt(songInfo.getCourseId()),
                            songInfo.getAlbumTitle(), TextUtils.isEmpty(songInfo.getSongId()) ? -1 : Integer.parseInt(songInfo.getSongId()),
                            songInfo.getSongName(), getString(R.string.string_small_course_txt), false, getString(R.string.string_course_playback_page_txt));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
