/*
 * Drives a full-screen player for audio tracks whose song type is "station". It mirrors the shared
 * PlayerManager's playback state onto the play, progress, speed and rotating-cover views, and
 * shows the playing track's paged comments beneath a header view that holds those controls.
 * Playback state changes and onStart feed refreshPlayInfo, which rebinds the track details only
 * when the song id changes and then starts a page-one comment load through radioPresenter. Comment
 * pages arrive in showCommentCourse, and track-list pages arrive in showChat, which appends them
 * to the shared trackList and hands it back to PlayerManager. Replies, new comments and like
 * results come back through onActivityResult, the event bus and showLikeResult, and patch the
 * in-memory lists in place.
 */
package com.lanbetra.now.activity.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.comment.SendCommentActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.adapter.RadioCommentAdapter;
import com.lanbetra.now.adapter.RadioDialogAdapter;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.RadioCommentSection;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.RadioPlayContract;
import com.lanbetra.now.mvp_contract.TrackAddLikeContract;
import com.lanbetra.now.mvp_presenter.RadioPlayPresenter;
import com.lanbetra.now.mvp_presenter.TrackAddLikePresenter;
import com.lanbetra.now.player.PlayModeHelper;
import com.lanbetra.now.player.PlaybackActionsKt;
import com.lanbetra.now.player.PlaybackSpeed;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.rotateCircleImageView.RotateCircleImageView;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.control.PlayerControl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both presenters are created from this annotation and injected into the fields marked
 * PresenterVariable. radioPresenter loads comment and track pages, and likePresenter sends the
 * like toggle.
 */
@CreatePresenter(presenter = {RadioPlayPresenter.class, TrackAddLikePresenter.class})
public class PlayRadioAudioActivity extends MvpBaseActivity<RadioPlayPresenter>
        implements RadioPlayContract.IChatView, TrackAddLikeContract.ITrackAddLikeView, View.OnClickListener {

    // Course passed in by start. readIntent closes the screen when it is absent, and its id is
    // used for play-state checks and analytics.
    private Course course;
    // Track whose details are on screen. It is set only in refreshPlayInfo, when the player's song
    // id differs from it. Most actions here read it, and several skip their work while it is null.
    private Track currentTrack;

    // Comment page counter. Refreshing loads reset it to 1, and each load-more raises it by one.
    // showCommentCourse treats page 1 as a full rebuild. pageSize 20 is used for both comment and
    // track-list requests.
    private int pageIndex = 1;
    private int pageSize = 20;
    // Number of header rows (section titles and hot comments) at the front of commentSections.
    // Because of it, commentSections.size() - commentOffset counts only ordinary comments. It is
    // also the index where a newly posted comment is inserted.
    private int commentOffset = 0;
    // Ordinary comment total reported by the last comment page. It is compared with the loaded
    // count to end paging.
    private int commentTotal;

    private ImageView backImage, moreImage, videoImage;
    private MarqueeText titleText;
    private TextView detailTitleText, detailContentText, detailMoreText;
    private TextView modeText, speedText, positionText, durationText;

    private TextView commentText;
    private ImageView shareImage, likeImage;

    private AVLoadingIndicatorView loadingView;
    private RotateCircleImageView circleImage;
    private ImageView backwardImage, playImage, forwardImage;
    private SeekBar progressBar;
    private View playView;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView commentRecycler;
    private LinearLayoutManager commentLayoutManager;
    private RadioCommentAdapter commentAdapter;
    // Backing list shared with commentAdapter. It is changed in place and the adapter is then
    // notified, so it must not be reassigned.
    private List<RadioCommentSection> commentSections = new ArrayList<>();
    // Comment last tapped for reply, together with the row that wraps it. Reply results and
    // comment events update this object, and then the row is pointed at it again.
    private CommentCourse.Comment selectedComment;
    private RadioCommentSection selectedSection;

    // Track list received from the launching screen. Pages fetched later are appended to it, the
    // whole list is reloaded into PlayerManager, and the mode dialog's adapter is given this same
    // list.
    private List<Track> trackList;
    private BottomSheetDialog modeDialog;
    private RadioDialogAdapter dialogAdapter;
    private RecyclerView dialogRecycler;
    // Last track page number loaded. It comes from the intent and is 0 when missing, and it is
    // incremented before each further page request.
    private int pageNum = 1;
    private PlayerControl playerControl;
    // Total track count from the intent, used by the dialog's load-more check.
    private int totalTracks;
    // Sort order passed unchanged to each track page request.
    private String order = "";

    @PresenterVariable
    RadioPlayPresenter radioPresenter;

    @PresenterVariable
    TrackAddLikePresenter likePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radio_play_audio;
    }

    @Override
    protected void readIntent(Intent intent) {
        super.readIntent(intent);
        // Extras are written by start under the same keys. getIntExtra falls back to 0 and
        // getStringExtra to null when a key is missing.
        trackList = (List<Track>) getIntent().getSerializableExtra("radio_track_list");
        course = (Course) getIntent().getSerializableExtra("course");
        pageNum = getIntent().getIntExtra("radio_page_num", 0);
        totalTracks = getIntent().getIntExtra("radio_total", 0);
        order = getIntent().getStringExtra("radio_order");

        // finish only schedules closing and does not return from this method, so later lifecycle
        // calls can still run.
        if (course == null) {
            finish();
        }
    }

    @Override
    public void showChat(ChatBean chatBean) {
        // Result of a track page request. A missing page or list ends the dialog's paging without
        // touching trackList.
        if (chatBean == null || chatBean.getList() == null || trackList == null) {
            // the list dialog may not have been opened yet
            if (null != dialogAdapter) {
                dialogAdapter.loadMoreEnd();
            }
            return;
        } else {
            // Appending at the end keeps earlier positions, and the indices the dialog relies on,
            // unchanged.
            trackList.addAll(trackList.size(), chatBean.getList());
        }
        // The player is reloaded with the grown list so that next and previous can reach the new
        // tracks.
        PlayerManager.getInstance().loadCourse(course, trackList);
        if (null != dialogAdapter) {
            dialogAdapter.notifyDataSetChanged();
            // Paging stops once the loaded count reaches the server's all_count. For example, 40
            // loaded of 40 ends paging, while 40 of 55 allows another page.
            if (trackList.size() >= chatBean.getAll_count()) {
                dialogAdapter.loadMoreEnd();
            } else {
                dialogAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void onInitData() {
    }


    @Override
    protected void initView() {
        // Shared player control, which may be null. In that case progress updates and state
        // observation are both skipped.
        playerControl = PlayerManager.getInstance().getPlayerControl();
        backImage = findView(R.id.title_back_img);
        backImage.setImageResource(R.mipmap.icon_right_close);
        moreImage = findView(R.id.title_more_img);
        moreImage.setImageResource(R.mipmap.icon_share_black_img);
        titleText = findView(R.id.title_content_text);
        commentText = findView(R.id.radio_comment_txt);
        shareImage = findView(R.id.radio_share_img);
        likeImage = findView(R.id.radio_like_img);
        likeImage.setOnClickListener(this);
        commentText.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        swipeLayout = findView(R.id.swipe_layout);
        commentRecycler = findView(R.id.recycler);

        // Controls and track details live in a separate layout that becomes the comment list's
        // header, so they scroll away with the comments.
        playView = LayoutInflater.from(this).inflate(R.layout.layout_radio_play_view, null, false);
        circleImage = (RotateCircleImageView) playView.findViewById(R.id.rotate_circle_view);
        videoImage = (ImageView) playView.findViewById(R.id.radio_video_img);
        modeText = (TextView) playView.findViewById(R.id.play_audio_mode_img);
        backwardImage = (ImageView) playView.findViewById(R.id.play_audio_backward_img);
        playImage = (ImageView) playView.findViewById(R.id.play_audio_play_img);
        forwardImage = (ImageView) playView.findViewById(R.id.play_audio_forward_img);
        speedText = (TextView) playView.findViewById(R.id.play_speed_img);
        loadingView = (AVLoadingIndicatorView) playView.findViewById(R.id.loading_view);
        progressBar = (SeekBar) playView.findViewById(R.id.play_audio_progress);
        positionText = (TextView) playView.findViewById(R.id.play_audio_position_txt);
        durationText = (TextView) playView.findViewById(R.id.play_audio_duration_txt);
        detailTitleText = (TextView) playView.findViewById(R.id.radio_des_title_txt);
        detailContentText = (TextView) playView.findViewById(R.id.radio_des_content_txt);
        detailMoreText = (TextView) playView.findViewById(R.id.radio_des_more_txt);

        if (null != playerControl) {
            // The callback's own arguments are ignored, and duration and position are read back
            // from playerControl on each tick.
            playerControl.setOnPlayProgressListener((duration, position) -> updateProgress(playerControl.getDuration(), playerControl.getPlayingPosition()));
        }
        videoImage.setOnClickListener(this);
        modeText.setOnClickListener(this);
        backwardImage.setOnClickListener(this);
        playImage.setOnClickListener(this);
        forwardImage.setOnClickListener(this);
        speedText.setOnClickListener(this);
        detailMoreText.setOnClickListener(this);

        // Back and the top-right share icon record their clicks themselves, because they do not go
        // through onClick.
        backImage.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        moreImage.setOnClickListener(v -> {
            shareTrack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        swipeLayout.setOnRefreshListener(() -> {
            // Fallback that stops the spinner after 4 seconds if no comment page arrives.
            // showCommentCourse also stops it.
            swipeLayout.postDelayed(() -> stopRefresh(swipeLayout), 4000L);
            loadComments(true);
        });

        commentLayoutManager = new LinearLayoutManager(this);
        commentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecycler.setLayoutManager(commentLayoutManager);
        commentAdapter = new RadioCommentAdapter(commentSections);
        commentRecycler.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(playView);
        // After a 600 ms delay, loaded ordinary comments are compared with commentTotal. For
        // example, with offset 5, total 30 and 25 rows, there are 20 comments, so pageIndex
        // becomes 2 and that page is requested.
        commentAdapter.setOnLoadMoreListener(() -> commentRecycler.postDelayed(() -> {
            if (commentSections.size() - commentOffset >= commentTotal) {
                commentAdapter.loadMoreEnd();
            } else {
                pageIndex += 1;
                loadComments(false);
            }
        }, 600L), commentRecycler);

        // Remembers the tapped row and its comment so that the reply result can be applied to them
        // later.
        commentAdapter.setOnCommentClickListener(((position, item) -> {
            selectedSection = (RadioCommentSection) item;
            selectedComment = (CommentCourse.Comment) selectedSection.t;
            replyToComment(selectedComment);
        }));
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the dragged position live. Progress is divided by 1000 before formatting,
                // so 65000 becomes 65.
                positionText.setText(com.lanbetra.now.util.DateUtil.formatDuration(MyApplication.getContext(), seekBar.getProgress() / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek is sent only when the drag ends, not on every progress change during the
                // drag.
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        if (playerControl != null) {
            // Observed with this activity as lifecycle owner. States for songs whose type is not
            // "station" are ignored.
            playerControl.playbackState().observe(this, stateChanged -> {
                if (stateChanged == null) return;
                SongInfo songInfo = stateChanged.getSongInfo();
                if (songInfo == null) return;
                if (!"station".equals(songInfo.getType())) {
                    return;
                }
                switch (stateChanged.getStage()) {
                    // These three stages all restore the paused look, hide the loader, stop the
                    // cover rotation and redraw progress from the player.
                    case "IDEA":
                    case "ERROR":
                    case "ENDED":
                        //重置播放器
                        loadingView.setVisibility(View.GONE);
                        loadingView.hide();
                        playImage.setVisibility(View.VISIBLE);
                        playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                        //重置播放进度条
                        updateProgress(playerControl.getDuration(), playerControl.getPlayingPosition());
                        //停止播放动画
                        circleImage.pauseRotate();
                        if (null != dialogAdapter) {
                            dialogAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "BUFFERING":
                        playImage.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.show();
                        break;
                    // PLAYING calls refreshPlayInfo, which returns early unless the song id
                    // changed, so repeated PLAYING updates do not reload comments.
                    case "PLAYING":
                        playImage.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        loadingView.hide();
                        playImage.setImageResource(R.mipmap.icon_radio_play_play);
                        circleImage.startRotate();
                        if (null != dialogAdapter) {
                            dialogAdapter.notifyDataSetChanged();
                        }
                        //请求列表，刷新数据
                        refreshPlayInfo(songInfo);
                        break;
                    case "PAUSE":
                        playImage.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        loadingView.hide();
                        playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                        circleImage.pauseRotate();
                        if (null != dialogAdapter) {
                            dialogAdapter.notifyDataSetChanged();
                        }
                        break;
                    // SWITCH rebinds the track and also forces a page-one comment load, even when
                    // refreshPlayInfo has already started one. It then falls into default, which
                    // only breaks.
                    case "SWITCH":
                        //当前播放state:SWITCH,播放新的track
                        refreshPlayInfo(songInfo);
                        loadComments(true);
                    default:
                        break;
                }
            });
        }
    }

    // Rebinds every track-dependent view for the given song. A non-numeric song id throws on
    // parsing, and that failure and any other are caught below, so the screen keeps its previous
    // state.
    private void refreshPlayInfo(SongInfo songInfo) {
        if (songInfo == null) {
            return;
        }
        try {
            // Work happens only when the id differs from currentTrack, which keeps repeated calls
            // from onStart and PLAYING cheap.
            if (currentTrack == null || currentTrack.getId() != Integer.parseInt(songInfo.getSongId())) {
                currentTrack = TrackRepository.getInstance().getTrack(Integer.valueOf(songInfo.getSongId()));
                // A song unknown to TrackRepository leaves currentTrack null, so the next call
                // tries the lookup again.
                if (currentTrack == null) {
                    return;
                }
                if (TextUtils.isEmpty(currentTrack.getVideo_url())) {
                    videoImage.setVisibility(View.GONE);
                } else {
                    videoImage.setVisibility(View.VISIBLE);
                }
                updateSpeedText();
                updateTitle(currentTrack.getTitle());
                likeImage.setImageResource(currentTrack.isIs_like() ? R.mipmap.icon_radio_like_red : R.mipmap.icon_radio_like_black);
                if (TextUtils.isEmpty(currentTrack.getDetail_title())) {
                    detailTitleText.setVisibility(View.GONE);
                } else {
                    detailTitleText.setVisibility(View.VISIBLE);
                    detailTitleText.setText(currentTrack.getDetail_title());
                }
                if (TextUtils.isEmpty(currentTrack.getDetail_content())) {
                    detailContentText.setVisibility(View.GONE);
                } else {
                    detailContentText.setVisibility(View.VISIBLE);
                    detailContentText.setText(currentTrack.getDetail_content());
                }
                // Visibility and clickability both follow detail_url, the link that onClick opens
                // in the web view.
                if (TextUtils.isEmpty(currentTrack.getDetail_url())) {
                    detailMoreText.setVisibility(View.GONE);
                    detailMoreText.setClickable(false);
                } else {
                    detailMoreText.setVisibility(View.VISIBLE);
                    detailMoreText.setClickable(true);
                }
                GlideImageHelper.loadUrl(this, currentTrack.getPlay_background_img(), circleImage);
                // Progress is read from PlayerManager here rather than from playerControl, and
                // both values are narrowed to int.
                updateProgress((int) PlayerManager.getInstance().getDuration(), (int) PlayerManager.getInstance().getPosition());
                // The play state is looked up by the course id, not the track id.
                if (PlayerManager.getInstance().isTrackPlaying(course.getId())) {
                    playImage.setImageResource(R.mipmap.icon_radio_play_play);
                    circleImage.startRotate();
                } else {
                    playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                    circleImage.pauseRotate();
                }
                // Prefetches the next track page when the playing track lies at or past the end of
                // the loaded list. With 20 tracks loaded, sequence 20 gives 21 > 20, so page
                // pageNum + 1 is requested and arrives in showChat.
                int curPos = currentTrack.getSequence();
                if (trackList != null && curPos + 1 > trackList.size()) {
                    pageNum = pageNum + 1;
                    radioPresenter.loadChatPage(currentTrack.getCourse_id(), pageNum, pageSize, order, false,
                            currentTrack.getPage_id(), currentTrack.getCategory_id());
                }
                // The dialog list is redrawn only while it is showing, so that its rows reflect
                // the new track.
                if (null != modeDialog && modeDialog.isShowing() && null != dialogAdapter) {
                    dialogAdapter.notifyDataSetChanged();
                }
                //请求列表，刷新数据
                loadComments(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logThrowable("=== 刷新播放信息出错 === ", e);
        }
    }

    // A speed of exactly 1.0 shows a fixed label. Any other speed is shown with an X suffix, so
    // 1.5 becomes "1.5X".
    private void updateSpeedText() {
        String speedStr;
        float speed = PlaybackSpeed.getSpeed();
        if (speed == 1.0f) {
            speedStr = "正常倍速";
        } else {
            speedStr = speed + "X";
        }
        speedText.setText(speedStr);
    }

    // Sets the seek bar range and position and both time labels. Values are cast to int for the
    // bar and divided by 1000 for the labels. Nothing is done before initView has found the bar.
    private void updateProgress(long duration, long position) {
        if (progressBar != null) {
            progressBar.setMax((int) duration);
            progressBar.setProgress((int) position);
            positionText.setText(com.lanbetra.now.util.DateUtil.formatDuration(MyApplication.getContext(), position / 1000));
            durationText.setText(com.lanbetra.now.util.DateUtil.formatDuration(MyApplication.getContext(), duration / 1000));
        }
    }

    private void updateTitle(String titleStr) {
        titleText.setText(titleStr);
    }

    // The dialog object is reused, but its content view, list and adapter are rebuilt on each
    // opening, so dialogAdapter belongs to the latest content.
    private void showModeDialog() {
        if (modeDialog == null) {
            modeDialog = new BottomSheetDialog(this);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_radio, null);
        modeDialog.setContentView(contentView);
        // Made non-hideable so the sheet cannot be dragged down out of view.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(modeDialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        behavior.setHideable(false);

        // dialog--播放模式
        final TextView playModeText = contentView.findViewById(R.id.radio_play_model_txt);
        updateModeText(playModeText);
        playModeText.setOnClickListener(v -> {
            // The tap is handed to PlayModeHelper together with this text view and the argument 0.
            PlayModeHelper.updateModeIcon(playModeText, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialogRecycler = contentView.findViewById(R.id.dialog_recycler);
        TextView closeText = contentView.findViewById(R.id.dialog_close_txt);
        closeText.setOnClickListener(v -> {
            modeDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialogAdapter = new RadioDialogAdapter();
        dialogAdapter.setNewData(trackList);
        dialogRecycler.setHasFixedSize(true);
        dialogRecycler.setAdapter(dialogAdapter);
        // Dialog paging compares against totalTracks from the intent. It shares pageNum with the
        // prefetch in refreshPlayInfo, so both advance the same counter.
        dialogAdapter.setOnLoadMoreListener(() -> {
            if (trackList.size() >= totalTracks) {
                dialogAdapter.loadMoreEnd();
            } else {
                pageNum = pageNum + 1;
                radioPresenter.loadChatPage(currentTrack.getCourse_id(), pageNum, pageSize, order, false,
                        currentTrack.getPage_id(), currentTrack.getCategory_id());
            }
        }, dialogRecycler);

        //滚动到当前播放的track
        if (currentTrack != null && currentTrack.getSequence() < trackList.size()) {
            // The position is counted from the list's end as size minus sequence, so 30 tracks and
            // sequence 4 scroll to position 26. The guard keeps sequence below size, which keeps
            // the position positive.
            int currentItem = trackList.size() - currentTrack.getSequence();
            LinearLayoutManager listManager = (LinearLayoutManager) dialogRecycler.getLayoutManager();
            listManager.scrollToPositionWithOffset(currentItem, 0);
        }
        // show is skipped when the sheet is already open, because its content has just been
        // replaced.
        if (!modeDialog.isShowing()) {
            modeDialog.show();
        }
    }

    // Checks the four mode states in a fixed order and takes the first match. If none matches, the
    // text stays as it was and the start drawable is cleared.
    private void updateModeText(TextView textView) {
        String modeStr = null;
        Drawable startDra = null;
        if (PlayModeHelper.isPausedOnceMode()) {
            startDra = mContext.getResources().getDrawable(R.mipmap.icon_radio_modle_single_order);
            modeStr = getString(R.string.string_play_once);
        } else if (PlayModeHelper.isPlayingOnceMode()) {
            startDra = mContext.getResources().getDrawable(R.mipmap.icon_radio_model_single_one);
            modeStr = getString(R.string.string_once_cycle);
        } else if (PlayModeHelper.isPausedOrderMode()) {
            startDra = mContext.getResources().getDrawable(R.mipmap.icon_radio_modle_single_list);
            modeStr = getString(R.string.string_play_order);
        } else if (PlayModeHelper.isPlayingOrderMode()) {
            startDra = mContext.getResources().getDrawable(R.mipmap.icon_radio_model_order_cycle);
            modeStr = getString(R.string.string_order_cycle);
        }
        if (modeStr != null) {
            textView.setText(modeStr);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(startDra, null, null, null);
    }

    // Launcher used by other screens. The list is put in as Serializable, so its elements must be
    // serializable for the extra to be written.
    public static void start(Context context, List<Track> trackList, Course course, int pageNum, int total, String order, Track track) {
        Intent intent = new Intent(context, PlayRadioAudioActivity.class);
        intent.putExtra("course", course);
        intent.putExtra("radio_track_list", (Serializable) trackList);
        intent.putExtra("radio_page_num", pageNum);
        intent.putExtra("radio_total", total);
        intent.putExtra("radio_order", order);
        intent.putExtra("track", track);
        context.startActivity(intent);
    }

    // Builds comment rows from one page. On page 1 the list is rebuilt as an optional hot header
    // and hot comments, then an optional all-comments header, then ordinary comments. Later pages
    // only append ordinary comments. For example, 3 hot and 20 ordinary comments on page 1 give
    // offset 3 + 1 + 1 = 5 and 25 rows.
    @Override
    public synchronized void showCommentCourse(CommentCourse commentCourse) {
        // Any reply, even a null one, stops the pull-to-refresh spinner.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (commentCourse != null) {
            if (pageIndex == 1 && null != commentSections) {
                commentSections.clear();
                commentOffset = 0;
            }
            commentTotal = commentCourse.getCount();
            List<CommentCourse.Comment> hotComments = commentCourse.getHot();
            List<CommentCourse.Comment> comments = commentCourse.getList();
            RadioCommentSection commentSection;
            if (null != hotComments && hotComments.size() > 0) {
                if (pageIndex == 1) {
                    commentSection = new RadioCommentSection(true, "热门评论", true);
                    commentSections.add(commentSection);
                    for (int i = 0; i < hotComments.size(); i++) {
                        commentSection = new RadioCommentSection(hotComments.get(i), true);
                        commentSections.add(commentSection);
                    }
                    commentOffset = hotComments.size() + 1;
                }
            }

            if (null != comments && comments.size() > 0) {
                if (pageIndex == 1) {
                    commentSection = new RadioCommentSection(true, "全部评论", false);
                    commentSections.add(commentSection);
                    commentOffset += 1;
                }

                for (int i = 0; i < comments.size(); i++) {
                    commentSection = new RadioCommentSection(comments.get(i), false);
                    commentSections.add(commentSection);
                }
            } else {
                commentAdapter.loadMoreComplete();
            }

            if (null != commentAdapter) {
                commentAdapter.notifyDataSetChanged();
            }
            // Page 1 leaves the end check to the next load-more. Later pages end paging once the
            // ordinary rows reach the reported count.
            if (pageIndex > 1) {
                if (commentSections.size() - commentOffset >= commentCourse.getCount()) {
                    commentAdapter.loadMoreEnd();
                } else {
                    commentAdapter.loadMoreComplete();
                }
            }
        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    // Prepends the first reply carried by a comment event to the selected comment's reply list,
    // then redraws. selectedComment must be set, and onEventMainThread checks this before calling.
    private void updateComment(CommentComment commentComment) {
        CommentComment.ListBean listBean = null;
        if (commentComment.getList() != null && commentComment.getList().size() > 0) {
            listBean = commentComment.getList().get(0);
        }
        if (listBean != null) {
            CommentCourse.Comment.CommentBean commentBean = new CommentCourse.Comment.CommentBean();
            commentBean.setIs_manage(listBean.getIs_manage());
            commentBean.setContent(listBean.getContent());
            commentBean.setNickname(listBean.getNickname());

            if (selectedComment.getComment_list() == null) {
                List<CommentCourse.Comment.CommentBean> commentBeans = new ArrayList<>();
                commentBeans.add(commentBean);
                selectedComment.setComment_list(commentBeans);
            } else {
                selectedComment.getComment_list().add(0, commentBean);
            }
        }
        // Points the tapped row back at selectedComment so the adapter shows the updated object.
        if (selectedSection != null && selectedSection.t != null) {
            selectedSection.t = selectedComment;
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case ConsRequestCode.SEND_REQUEST_PLAY_CHAT_LOGIN:
                PlayerManager.getInstance().togglePlayPause();
                break;
            case ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE:
                if (data != null) {
                    int commentId = data.getIntExtra("comment_id", 0);
                    String content = data.getStringExtra("comment_content");
                    // A new comment on the track is inserted as the first ordinary comment. A
                    // missing id becomes 0.
                    addNewComment(commentId, content);
                }
                break;
            case ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE:
                if (data != null) {
                    CommentCourse.Comment.CommentBean bean = (CommentCourse.Comment.CommentBean) data.getSerializableExtra("comment_course_comment");
                    if (selectedComment != null) {
                        // A reply adds one to the reply count and goes to the front of the reply
                        // list.
                        selectedComment.setReplay_count(selectedComment.getReplay_count() + 1);
                        if (selectedComment.getComment_list() == null) {
                            List<CommentCourse.Comment.CommentBean> commentBeans = new ArrayList<>();
                            commentBeans.add(bean);
                            selectedComment.setComment_list(commentBeans);
                        } else {
                            selectedComment.getComment_list().add(0, bean);
                        }
                        if (selectedSection != null && selectedSection.t != null) {
                            selectedSection.t = selectedComment;
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    // Inserts the comment at commentOffset, just after the headers, so offset 5 puts it at index
    // 5. With no headers, the offset is 0 and it becomes the first row.
    private void addNewComment(int id, String content) {
        CommentCourse.Comment comment = CommentCourse.getComment(id, content);
        RadioCommentSection section = new RadioCommentSection(comment);
        commentSections.add(commentOffset, section);
        commentRecycler.scrollToPosition(commentOffset);
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so default back handling is replaced by openPlayerOrMain.
        PlaybackActionsKt.openPlayerOrMain(this, getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_video_img:
                // Audio is paused before the video screen opens so that the two do not play
                // together.
                if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().togglePlayPause();
                }
                PlayVideoActivity.launch(this, course, currentTrack);
                break;
            case R.id.play_audio_mode_img:
                // 弹层播放模式
                showModeDialog();
                break;
            case R.id.play_audio_backward_img:
                boolean previous = PlayerManager.getInstance().previousTrack();
                if (!previous) {
                    ToastUtil.showToast("当前已是最新哦");
                }
                break;
            case R.id.play_audio_play_img:
                // Playing requires a login. This branch records the click itself, because it
                // returns before the shared tracking call.
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.getInstance().startLogin(this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                PlayerManager.getInstance().togglePlayPause();
                break;
            case R.id.play_audio_forward_img:
                boolean next = PlayerManager.getInstance().nextTrack();
                if (!next) {
                    ToastUtil.showToast("当前已是第一期哦");
                }
                break;
            case R.id.play_speed_img:
                // The callback refreshes the speed label.
                PlaybackSpeed.showSpeedDialog(this, () -> {
                            updateSpeedText();
                        }
                );
                break;
            case R.id.radio_comment_txt:
                commentOnTrack(currentTrack);
                break;
            case R.id.radio_like_img://收藏
                likeTrack();
                break;
            case R.id.radio_share_img:
                shareTrack();
                break;
            case R.id.radio_des_more_txt://详情
                if (currentTrack != null) {
                    WebViewActivity.launch(this, currentTrack.getDetail_url(), null);
                }
                break;
        }
        // Each click that reaches the end of the switch is recorded here once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The no-op listener replaces the one that captures this activity, so later progress ticks
        // from the shared player no longer touch these views.
        circleImage.release();
        if (null != playerControl) {
            playerControl.setOnPlayProgressListener((duration, position) -> {
            });
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Applies only when the event's comment id matches selectedComment. It copies the like
        // count and like state and the reply count, then adds the newest reply through
        // updateComment.
        if (event.getEventCode() == 1048632) {
            CommentComment commentComment = (CommentComment) event.getResult();
            if (commentComment == null){
                return;
            }
            CommentCourse.Comment comment = commentComment.getComment();
            if (null != comment && null != selectedComment && commentComment.getComment().getId() == selectedComment.getId()) {
                selectedComment.setZan_num(comment.getZan_num());
                selectedComment.setIs_zan(comment.isIs_zan());
                selectedComment.setReplay_count(commentComment.getCount());
                updateComment(commentComment);
            }
        } else if (event.getEventCode() == 1048642) {
            // The other handled event code reloads comments from page 1.
            loadComments(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rebinds on each return to the screen, since the song may have changed while it was
        // hidden. An unchanged id makes this a no-op.
        SongInfo songInfo = PlayerManager.getInstance().getCurrentSong();
        refreshPlayInfo(songInfo);
    }

    // Needs a track and a logged-in user. Without a login, the login screen opens and nothing is
    // sent.
    private void likeTrack() {
        if (currentTrack == null) return;
        if (!UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLogin(this);
            return;
        }
        likePresenter.collectTrack(currentTrack);
    }

    // Runs for the like presenter's result. refreshPlayInfo sets the icon for the stored state
    // directly, so the collection event is only sent for a like result.
    @Override
    public void showLikeResult(boolean result) {
        if (result) {
            likeImage.setImageResource(R.mipmap.icon_radio_like_red);
            if (currentTrack != null) {
                String title = getString(R.string.string_talk_freely);
                int id = -1;
                // Analytics fall back to id -1 and a default title string when no course is known.
                if (course != null) {
                    id = course.getId();
                    title = course.getTitle();
                }
                BuriedPointTracker.trackCollection(id, title, currentTrack.getId(), currentTrack.getTitle(), getString(R.string.string_small_course_txt)
                        , true, getString(R.string.string_talk_about_playing_page_txt));
            }
        } else {
            likeImage.setImageResource(R.mipmap.icon_radio_like_black);
            if (currentTrack != null) {
                String title = getString(R.string.string_talk_freely);
                int id = -1;
                if (course != null) {
                    id = course.getId();
                    title = course.getTitle();
                }
                BuriedPointTracker.trackCollection(id, title, currentTrack.getId(), currentTrack.getTitle(), getString(R.string.string_small_course_txt)
                        , false, getString(R.string.string_talk_about_playing_page_txt));
            }
        }

    }

    // Opens sharing with a link built from the course and track ids, and records a share action
    // for the same ids. Nothing happens without a current track.
    private void shareTrack() {
        if (currentTrack != null) {
            ShareActivity.doShareUrl(this,
                    UrlConfig.buildChattingShareUrl(currentTrack.getCourse_id(),
                            currentTrack.getId()),
                    currentTrack.getTitle(),
                    currentTrack.getDetail_content(),
                    currentTrack.getPlay_background_img());
            ActionRepository.getInstance().submitAnswer(currentTrack.getCourse_id() + "",
                    currentTrack.getId() + "",
                    "share_course_detail");
        }
    }

    // A refresh resets paging to page 1 with no header offset. Load-more raises pageIndex before
    // calling this with false. No request is made without a current track.
    private void loadComments(boolean isRefresh) {
        AppLogger.logErrorWithTag("tag", "======playTrack========" + currentTrack);

        if (isRefresh) {
            commentOffset = 0;
            pageIndex = 1;
        }
        if (currentTrack != null) {
            radioPresenter.loadCommentCourse(currentTrack.getCourse_id(), currentTrack.getId(),
                    pageIndex, pageSize);
        }

    }

    public void replyToComment(CommentCourse.Comment comment) {
        // Opens the reply composer for the tapped comment.
        SendCommentActivity.startReply(this, comment);
    }

    public void commentOnTrack(Track track) {
        // Opens the comment composer for the given track.
        SendCommentActivity.startForSection(this, track);
    }
}
