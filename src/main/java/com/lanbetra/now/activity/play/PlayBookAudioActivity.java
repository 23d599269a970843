/*
 * Plays the audio tracks of one book-style course and shows its paged comment list on the same
 * screen. launch puts three ids into the Intent, parseIntent reads them, and loadData requests the
 * course detail and the first comment page. showCourseDetail stores the course, fills the header,
 * then asks for the book detail; showBookDetail fills the track list, picks a current track, and
 * hands the course to the player only when nothing is playing. Player state arrives through the
 * playbackState LiveData and drives the play button, the loader and the rotating cover. Timer and
 * progress listeners are attached in initView and onRestart and detached in onStop.
 */
package com.lanbetra.now.activity.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.lanbetra.now.adapter.BookTrackAdapter;
import com.lanbetra.now.adapter.RadioCommentAdapter;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.BookDetail;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.RadioCommentSection;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.OrderManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.BookDetailContract;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.mvp_contract.CourseLikeContract;
import com.lanbetra.now.mvp_contract.RadioPlayContract;
import com.lanbetra.now.mvp_presenter.BookDetailPresenter;
import com.lanbetra.now.mvp_presenter.CourseLikePresenter;
import com.lanbetra.now.mvp_presenter.CoursePresenter;
import com.lanbetra.now.mvp_presenter.RadioPlayPresenter;
import com.lanbetra.now.player.PlaybackActionsKt;
import com.lanbetra.now.player.PlaybackSpeed;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.CountdownHelper;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.util.span.TextIconUtil;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.rotateCircleImageView.RotateCircleImageView;
import com.now.audioplayer.PlayerTimerListener;
import com.now.audioplayer.SongInfo;
import com.now.audioplayer.control.PlayerControl;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = {BookDetailPresenter.class , RadioPlayPresenter.class ,CourseLikePresenter.class,CoursePresenter.class})
public class PlayBookAudioActivity extends MvpBaseActivity implements BookDetailContract.IBookDetailView, RadioPlayContract.IChatView,CourseLikeContract.ICourseLikeView,CourseContract.ICourseView, View.OnClickListener {

    private TextView timerText;
    private ImageView shareImage;
    private ImageView likeImage;
    private ImageView backwardImage;
    private ImageView forwardImage;
    private TextView speedText;
    private ImageView playImage;
    private AVLoadingIndicatorView loadingIndicator;
    private SeekBar audioProgress;
    private TextView positionText;
    private TextView durationText;
    private TextView commentText;
    private RotateCircleImageView circleImage;
    private TextView desTitleText;
    private TextView desContentText;
    private TextView desMoreText;
    private RecyclerView trackRecycler;

    // Last SongInfo accepted by refreshPlayInfo; sharing and like tracking prefer its id to
    // currentTrack's.
    private SongInfo songInfo;
    // Stays null until showCourseDetail delivers a course; several handlers dereference it without
    // a check.
    private Course course;

    private PlayerControl playerControl;
    private PlayerTimerListener timerListener;

    // Read from the Intent in parseIntent; each one stays 0 when its extra is absent.
    private int courseId,coursePageId,courseCategoryId;

    @PresenterVariable
    BookDetailPresenter bookDetailPresenter;

    @PresenterVariable
    RadioPlayPresenter radioPlayPresenter;

    @PresenterVariable
    CourseLikePresenter courseLikePresenter;

    @PresenterVariable
    CoursePresenter coursePresenter;


    //评论列表
    private ImageView backImage;
    private ImageView moreImage;
    private MarqueeText titleText;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler;
    private RadioCommentAdapter commentAdapter;
    // Set together when a comment row is tapped; reply results and events later change
    // currentComment in place.
    private RadioCommentSection currentSection;
    private CommentCourse.Comment currentComment;

    private BookTrackAdapter trackAdapter;
    // Total comment count reported by the server, compared with commentSections.size() -
    // headerCount to decide whether more pages exist.
    private int commentCount;
    private List<Track> tracks;
    // Chosen by showBookDetail or by a tap in the track list; it is the track played and shared.
    private Track currentTrack;

    private List<RadioCommentSection> commentSections = new ArrayList<>();
    // page is 1-based; headerCount counts title sections inside commentSections, not the adapter
    // header view, so paging arithmetic counts only comment rows.
    private int page = 1;
    private int pageSize = 20;
    private int headerCount = 0;
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_play_audio;
    }

    @Override
    protected void loadData() {
        // Book detail is not requested here because its request needs the course's page and
        // category ids; showCourseDetail issues it once the course exists.
        coursePresenter.loadCourseDetail(courseId,coursePageId,courseCategoryId);
        loadComments(true);

    }

    // Icon precedence: purchased wins over any type_new, then "time_free", then "vip"; any other
    // type passes a null drawable, leaving the title without an icon.
    private void updateTitle(Course course) {
        if (course == null) {
            return;
        }
        Drawable drawable = null;
        if (OrderManager.getInstance().isPurchased(course.getId())) {
            drawable = getResources().getDrawable(R.mipmap.icon_course_status_buy);
        } else if ("time_free".equals(course.getType_new())) {
            drawable = getResources().getDrawable(R.mipmap.icon_course_status_new);
        } else if ("vip".equals(course.getType_new())) {
            drawable = getResources().getDrawable(R.mipmap.icon_course_status_svip);
        }
        titleText.setText(TextIconUtil.buildIconText(drawable, course.getTitle()));
    }

    private void updateSpeedText() {
        float speed = PlaybackSpeed.getSpeed();
        // Example: a speed of 1.0f shows the fixed label, 1.5f shows "1.5X".
        speedText.setText(speed == 1.0f ? "正常倍速" : speed + "X");
    }

    private void updateProgress(long duration, long progress) {
        if (audioProgress != null) {
            // Both values are milliseconds cast to int for the SeekBar, while the labels use whole
            // seconds: a duration of 125000 ms becomes 125 s before formatting.
            audioProgress.setMax((int) duration);
            audioProgress.setProgress((int) progress);
            positionText.setText(DateUtil.formatDuration(MyApplication.getContext(), progress / 1000L));
            durationText.setText(DateUtil.formatDuration(MyApplication.getContext(), duration / 1000L));
        }
    }

    // A refresh resets page and headerCount only; the list itself is cleared later in
    // showCommentCourse when the page-1 result arrives.
    private void loadComments(boolean isRefresh) {
        if (isRefresh) {
            headerCount = 0;
            page = 1;
        }
        radioPlayPresenter.loadCommentCourse(courseId, 0, page, pageSize);
    }

    /**
     * 分享
     */
    private void shareCourse() {
         // Prefers the id of the song the player reported; falls back to the tapped or chosen
         // track; stays null when neither exists.
         String trackId = null;
        if(songInfo != null){
            trackId =  songInfo.getSongId();
        }else if(currentTrack != null){
            trackId =  String.valueOf(currentTrack.getId());
        }
        if (course != null) {
            // Empty share title or description falls back to a listening prefix plus the course
            // title, or to the course subtitle.
            ShareActivity.startShare(this, course.getShare_button_url(),
                    TextUtils.isEmpty(course.getShare_title()) ? getString(R.string.string_is_listening) + course.getTitle() : course.getShare_title(),
                    TextUtils.isEmpty(course.getShare_description()) ? course.getSubtitle_new() : course.getShare_description(),
                    course.getThumb_img());
            // The share action is recorded only when a course is loaded, like the share screen
            // itself.
            ActionRepository.getInstance().submitAnswer(course.getId()+ "", trackId, "share_course_detail");
        }
    }

    /**
     * 收藏
     */
    private void collectCourse(){
        // Not logged in: open login and stop, so the toggle never runs for a guest.
        if(!UserManager.getInstance().isLogin()){
            LoginHelper.getInstance().startLogin(this);
            return;
        }
        courseLikePresenter.toggleCollect(course);
    }

    // Expects a non-null course; only its three ids travel in the Intent.
    public static void openBookActivity(Context mContext, Course course) {
        launch(mContext, course.getId(), course.getPage_id(), course.getCategory_id());
    }

    public static void launch(Context mContext, int id,int pageId,int categoryId) {
        // The extra keys here must match the ones parseIntent reads.
        Intent intent = new Intent(mContext, PlayBookAudioActivity.class);
        intent.putExtra("course_id", id);
        intent.putExtra("course_page_id", pageId);
        intent.putExtra("course_category_id", categoryId);
        mContext.startActivity(intent);
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Each extra is checked before reading, so a missing key keeps the field at 0.
        if (hasIntentExtra(intent, "course_id")) {
            courseId = intent.getIntExtra("course_id", 0);
        }
        if (hasExtra("course_page_id")) {
            coursePageId = intent.getIntExtra("course_page_id", 0);
        }
        if (hasExtra("course_category_id")) {
            courseCategoryId = intent.getIntExtra("course_category_id", 0);
        }

    }

    @Override
    protected void initView() {

        // playerControl may be null; every listener hookup below is guarded for that.
        playerControl = PlayerManager.getInstance().getPlayerControl();

        backImage = (ImageView) findView(R.id.title_back_img);
        backImage.setImageResource(R.mipmap.icon_right_close);
        moreImage = (ImageView) findView(R.id.title_more_img);
        moreImage.setImageResource(R.mipmap.icon_share_black_img);
        titleText = (MarqueeText) findView(R.id.title_content_text);
        commentText = (TextView) findView(R.id.radio_comment_txt);
        shareImage = (ImageView) findView(R.id.radio_share_img);
        likeImage = (ImageView) findView(R.id.radio_like_img);

        likeImage.setOnClickListener(this);
        commentText.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        swipeLayout = (SwipeRefreshLayout) findView(R.id.swipe_layout);
        recycler = (RecyclerView) findView(R.id.recycler);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_book_play_view, null, false);
        circleImage = headerView.findViewById(R.id.rotate_circle_view);
        timerText = headerView.findViewById(R.id.play_audio_timer_txt);
        backwardImage = headerView.findViewById(R.id.play_audio_backward_img);
        playImage = headerView.findViewById(R.id.play_audio_play_img);
        forwardImage = headerView.findViewById(R.id.play_audio_forward_img);

        speedText = headerView.findViewById(R.id.play_speed_txt);
        loadingIndicator = headerView.findViewById(R.id.loading_view);
        audioProgress = headerView.findViewById(R.id.play_audio_progress);
        positionText = headerView.findViewById(R.id.play_audio_position_txt);
        durationText = headerView.findViewById(R.id.play_audio_duration_txt);


        desTitleText = headerView.findViewById(R.id.radio_des_title_txt);
        desContentText = headerView.findViewById(R.id.radio_des_content_txt);
        desMoreText = headerView.findViewById(R.id.radio_des_more_txt);;

        trackRecycler = headerView.findViewById(R.id.book_track_recycler);


        trackAdapter = new BookTrackAdapter();
        trackRecycler.setAdapter(trackAdapter);


        timerText.setOnClickListener(this);
        backwardImage.setOnClickListener(this);
        playImage.setOnClickListener(this);
        forwardImage.setOnClickListener(this);
        speedText.setOnClickListener(this);
        desMoreText.setOnClickListener(this);


        backImage.setOnClickListener(v -> {
            onBackPressed();
        });

        moreImage.setOnClickListener(v -> {
            //开始分享
            shareCourse();
        });


        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        swipeLayout.setOnRefreshListener(() -> {
            // Fallback that stops the spinner after 4 seconds; showCommentCourse also stops it
            // when the response arrives.
            swipeLayout.postDelayed(() -> {
                stopRefresh(swipeLayout);
            }, 4000);
            //刷新事件
            loadComments(true);
        });
        commentAdapter = new RadioCommentAdapter(commentSections);
        recycler.setAdapter(commentAdapter);

        commentAdapter.addHeaderView(headerView);
        commentAdapter.setOnLoadMoreListener(() -> recycler.postDelayed(() -> {
            // Example: commentCount 45, one title section and 40 comment rows gives 41 - 1 = 40 <
            // 45, so page becomes 3 and the next page loads; at 45 or more, loading ends.
            if (commentSections.size() - headerCount >= commentCount) {
                //数据全部加载完毕
                commentAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                page++;
                loadComments(false);
            }
        }, 600), recycler);
        commentAdapter.setOnCommentClickListener((position, entity) -> {
            // Comment rows carry a CommentCourse.Comment in t; these casts assume the listener
            // fires only for such rows.
            currentSection = (RadioCommentSection) entity;
            currentComment = (CommentCourse.Comment) currentSection.t;
            replyToComment(currentComment);
        });

        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls alike, keeping the position label
                // in step; the int milliseconds are divided down to seconds.
                positionText.setText(DateUtil.formatDuration(MyApplication.getContext(), seekBar.getProgress() / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, so dragging does not send a seek for every
                // step.
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            }
        });

        trackAdapter.setTrackClickListener((position, entity) -> {
            Track track = (Track) entity;
            currentTrack = track;
            playCurrentTrack();
        });

        if(playerControl != null){
            playerControl.setOnPlayProgressListener((progressMs, totalMs) -> updateProgress(totalMs, progressMs));
            // Observed with this activity as lifecycle owner; states with no song, or whose song
            // category is not "book", are ignored so other audio leaves this screen alone.
            playerControl.playbackState().observe(this, state -> {
                if (state == null) {
                    return;
                }
                SongInfo info = state.getSongInfo();
                if (info == null) {
                    return;
                }
                if(!"book".equals(info.getCategory())){
                    return;
                }
                switch (state.getStage()) {
                    case "BUFFERING":
                        playImage.setVisibility(View.GONE);
                        loadingIndicator.setVisibility(View.VISIBLE);
                        loadingIndicator.show();
                        break;
                    // Playing also refreshes the track list so its marks follow the current track,
                    // and refreshPlayInfo stores the song and updates the speed label.
                    case "PLAYING":
                        playImage.setVisibility(View.VISIBLE);
                        loadingIndicator.setVisibility(View.GONE);
                        loadingIndicator.hide();
                        playImage.setImageResource(R.mipmap.icon_radio_play_play);
                        circleImage.startRotate();
                        if (trackAdapter != null) {
                            trackAdapter.notifyDataSetChanged();
                        }
                        refreshPlayInfo(info);
                        break;
                    case "PAUSE":
                        playImage.setVisibility(View.VISIBLE);
                        loadingIndicator.setVisibility(View.GONE);
                        loadingIndicator.hide();
                        playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                        circleImage.pauseRotate();
                        if (trackAdapter != null) {
                            trackAdapter.notifyDataSetChanged();
                        }
                        // Pause redraws the bar from the player's own duration and position rather
                        // than waiting for a progress callback.
                        updateProgress(PlayerManager.getInstance().getDuration(), PlayerManager.getInstance().getPosition());
                        break;
                    // These three stages share one reset: spinner hidden, pause icon shown,
                    // position set to 0 with the duration kept.
                    case "IDEA":
                    case "ENDED":
                    case "ERROR":
                        loadingIndicator.setVisibility(View.GONE);
                        loadingIndicator.hide();
                        playImage.setVisibility(View.VISIBLE);
                        playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                        updateProgress(PlayerManager.getInstance().getDuration(),0);
                        circleImage.pauseRotate();
                        if (trackAdapter != null) {
                            trackAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            });
        }

        // Kept in a field so the same instance can be removed in onStop and added again in
        // onRestart; the label shows the countdown only while a timer is active.
        timerListener = (isCounting, isTimerActive, remainingTime, isFinished) -> {
            if (timerText != null) {
                timerText.setText(isTimerActive ? CountdownHelper.formatSeconds(remainingTime) : "定时关闭");
            }
        };
        if(playerControl != null){
            playerControl.addTimerListener(timerListener);
        }


    }

    // Inserts the new comment at index headerCount, just after any title sections, so it appears
    // at the top of the comments; with no title section yet it goes to index 0.
    private void addComment(int commentId, String content) {
        CommentCourse.Comment comment = CommentCourse.getComment(commentId, content);
        RadioCommentSection section = new RadioCommentSection(comment);
        commentSections.add(headerCount, section);
        recycler.scrollToPosition(headerCount);
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }


    // Prepends only the first reply in the result to currentComment's reply list; callers check
    // currentComment for null before calling.
    private void applyCommentResult(CommentComment commentComment) {
        CommentComment.ListBean replyData = null;
        if (commentComment.getList() != null && commentComment.getList().size() > 0) {
            replyData = commentComment.getList().get(0);
        }
        if (replyData != null) {
            CommentCourse.Comment.CommentBean dataBean = new CommentCourse.Comment.CommentBean();
            dataBean.setIs_manage(replyData.getIs_manage());
            dataBean.setContent(replyData.getContent());
            dataBean.setNickname(replyData.getNickname());
            if (currentComment.getComment_list() == null) {
                List<CommentCourse.Comment.CommentBean> comments = new ArrayList<>();
                comments.add(dataBean);
                currentComment.setComment_list(comments);
            } else {
                currentComment.getComment_list().add(0, dataBean);
            }

        }
        //回复评论
        if (currentSection != null && currentSection.t != null) {
            currentSection.t = currentComment;
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public synchronized void showCommentCourse(CommentCourse commentCourse) {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        if (commentCourse != null) {
            // Page 1 replaces the list; headerCount was reset to 0 by loadComments(true), so the
            // title added below brings it back to 1.
            if (page == 1 && commentSections != null) {
                commentSections.clear();
            }
            commentCount = commentCourse.getCount();
            commentCourse.getHot();
            List<CommentCourse.Comment> comments = commentCourse.getList();
            //数据处理
            if (comments != null && comments.size() > 0) {
                // The title section is added only when page 1 has comments, so a course without
                // comments shows no title row.
                if (page == 1) {
                    RadioCommentSection header = new RadioCommentSection(true, "全部评论", false);
                    commentSections.add(header);
                    headerCount++;
                }
                for (int k = 0; k < comments.size(); k++) {
                    RadioCommentSection section = new RadioCommentSection(comments.get(k), false);
                    commentSections.add(section);
                }

            } else {
                // An empty or missing list ends the current load-more cycle without adding rows.
                commentAdapter.loadMoreComplete();
            }
            //刷新数据
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
            //处理加载状态
            if (page > 1) {
                if (commentSections.size() - headerCount >= commentCourse.getCount()) {
                    commentAdapter.loadMoreEnd();
                } else {
                    commentAdapter.loadMoreComplete();
                }
            }

        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    // Acts only when the player's current track belongs to this course; any exception is logged
    // and leaves the controls as they were.
    public void refreshPlayInfo(SongInfo songInfo) {

        try {
            //判断是否相等
            if (!PlayerManager.getInstance().isCurrentTrack(course.getId())) {
                return;
            }
            if (songInfo == null) {
                return;
            }
            this.songInfo = songInfo;
            updateSpeedText();
            if (PlayerManager.getInstance().isTrackPlaying(course.getId())) {
                playImage.setImageResource(R.mipmap.icon_radio_play_play);
                circleImage.startRotate();
            } else {
                playImage.setImageResource(R.mipmap.icon_radio_play_pause);
                circleImage.pauseRotate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logThrowable("=== 刷新播放信息出错 === ", e);
        }
    }

    @Override
    public void showBookDetail(BookDetail BookDetail) {
        // A course without tracks closes the screen.
        tracks = BookDetail.getSections_list();
        if (tracks == null || tracks.size() == 0) {
            finish();
            return;
        }
        trackAdapter.setNewData(tracks);
        trackRecycler.setVisibility(View.VISIBLE);
        // Picks the first track not yet listened to; if all are listened but the course is not
        // marked done, the fallback below picks the first. Example: listened, listened, new gives
        // the third track.
        if (!course.isIs_listen_over()) {
            for (int i = 0; i < tracks.size(); i++) {
                if (!tracks.get(i).isIs_listen()) {
                    currentTrack = tracks.get(i);
                    break;
                }
            }
        } else {
            currentTrack = tracks.get(0);
        }
        if (currentTrack == null) {
            currentTrack = tracks.get(0);
        }
        // Loads the course into the player only when nothing is playing, so an ongoing playback is
        // not replaced.
        if (!PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().loadCourse(course, tracks);
        }

    }

    @Override
    public void showChat(ChatBean chatBean) {

    }

    @Override
    public void showCollectResult(boolean collected){

    }

    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        // A response without course info closes the screen.
        course = courseDetail.getCourse_info();
        if(course == null){
            finish();
           return;
        }
        trackAdapter.setCourse(course);
        // Uses the course id from the Intent but page and category ids from the loaded course.
        bookDetailPresenter.loadBookDetail(courseId,course.getPage_id(),course.getCategory_id());
        // 1. 标题与封面
        updateTitle(course);
        GlideImageHelper.loadUrl(this, course.getBody_img_new(), circleImage);
        if(course.isIs_collect()){
            likeImage.setImageResource(R.mipmap.icon_radio_like_red);
        }else{
            likeImage.setImageResource(R.mipmap.icon_radio_like_black);
        }
        if(TextUtils.isEmpty(course.getContent_details_title())){
            desTitleText.setVisibility(View.GONE);
        }else{
            desTitleText.setVisibility(View.VISIBLE);
            desTitleText.setText(course.getContent_details_title());
        }
        if(TextUtils.isEmpty(course.getContent_new())){
            desContentText.setVisibility(View.GONE);
        }else{
            desContentText.setVisibility(View.VISIBLE);
            desContentText.setText(course.getContent_new());
        }
        // With no URL the "more" text is hidden and made non-clickable; its click handler opens
        // this URL.
        if(TextUtils.isEmpty(course.getContent_details_url())){
            desMoreText.setVisibility(View.GONE);
            desMoreText.setClickable(false);
        }else{
            desMoreText.setVisibility(View.VISIBLE);
            desMoreText.setClickable(true);
        }
    }

    // Guests are sent to login with a request code; onActivityResult starts the same track after a
    // successful login.
    private void playCurrentTrack() {
        if(!UserManager.getInstance().isLogin()){
            LoginHelper.getInstance().startLoginWithOptions(this, LoginHelper.TYPE_DIALOG, ConsRequestCode.SEND_REQUEST_PLAY_BOOK_LOGIN);
            return;
        }
        PlayerManager.getInstance().playCourseTrack(course,tracks,currentTrack,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped, including a cancelled login.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE:
                if (data != null) {
                    // A missing comment id defaults to 0.
                    int commentId = data.getIntExtra("comment_id", 0);
                    String content = data.getStringExtra("comment_content");
                    addComment(commentId, content);
                }
                break;
            case ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE:
                if (data != null) {
                    CommentCourse.Comment.CommentBean dataBean = (CommentCourse.Comment.CommentBean) data.getSerializableExtra("comment_course_comment");
                    if (currentComment != null) {
                        // The reply count is raised locally instead of reloading the comment.
                        currentComment.setReplay_count(currentComment.getReplay_count() + 1);//评论数据加1
                        if (currentComment.getComment_list() == null) {
                            List<CommentCourse.Comment.CommentBean> comments = new ArrayList<>();
                            comments.add(dataBean);
                            currentComment.setComment_list(comments);
                        } else {
                            currentComment.getComment_list().add(0, dataBean);
                        }
                        //回复评论
                        if (currentSection != null && currentSection.t != null) {
                            currentSection.t = currentComment;
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case ConsRequestCode.SEND_REQUEST_PLAY_BOOK_LOGIN:
                PlayerManager.getInstance().playCourseTrack(course,tracks,currentTrack,null);
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent eventData) {
        super.onEventMainThread(eventData);
        // This event carries a CommentComment; the open comment is updated only when its id
        // matches, copying like state and reply count before adding the reply.
        if (eventData.getEventCode() == 1048632) {
            CommentComment commentComment = (CommentComment) eventData.getResult();
            if (commentComment == null) {
                return;
            }
            CommentCourse.Comment comment = commentComment.getComment();
            if (comment == null || currentComment == null) {
                return;
            }
            if (commentComment.getComment().getId() == currentComment.getId()) {
                currentComment.setZan_num(comment.getZan_num());
                currentComment.setIs_zan(comment.isIs_zan());
                currentComment.setReplay_count(commentComment.getCount());
                applyCommentResult(commentComment);
            }
        }else if(eventData.getEventCode() == 1048642){
            // This event reloads the comments from page 1.
            loadComments(true);
        }
    }

    public void replyToComment(CommentCourse.Comment comment) {
        SendCommentActivity.startReply(this, comment);
    }

    public void openCommentEditor() {
        if (course != null) {
            SendCommentActivity.startForCourse(this, course.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish; it goes through openPlayerOrMain with the fragment manager.
        PlaybackActionsKt.openPlayerOrMain(this, getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.play_audio_timer_txt://定时关闭
                startActivity(new Intent(this, TimerActivity.class));
                break;
            case R.id.play_speed_txt://倍速
                // The callback redraws the speed label after a speed is chosen.
                PlaybackSpeed.showSpeedDialog(this, this::updateSpeedText);
                break;
            case R.id.play_audio_backward_img://快退
                PlayerManager.getInstance().rewind();
                break;
            case R.id.play_audio_forward_img:
                PlayerManager.getInstance().fastForward();
                break;
            case R.id.play_audio_play_img:
                playCurrentTrack();
                break;
            case R.id.radio_like_img:
                collectCourse();
                break;
            case R.id.radio_comment_txt:
                openCommentEditor();
                break;
            case R.id.radio_share_img:
                shareCourse();
                break;
            case R.id.radio_des_more_txt:
                WebViewActivity.launch(this, course.getContent_details_url(), null);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rotating cover view after the base teardown.
        circleImage.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here stops timer and progress callbacks from updating a screen that is no
        // longer visible.
        if(playerControl != null){
            playerControl.removeTimerListener(timerListener);
            playerControl.removePlayProgressListener();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The timer and progress listeners are attached again when the screen comes back.
        if(playerControl != null){
            playerControl.addTimerListener(timerListener);
            // A new progress lambda is registered, since removePlayProgressListener dropped the
            // previous one.
            playerControl.setOnPlayProgressListener((progressMs, totalMs) -> updateProgress(totalMs, progressMs));
        }
    }

    @Override
    public void showLikeState(boolean collected) {
        if(collected){
            likeImage.setImageResource(R.mipmap.icon_radio_like_red);
            ToastUtil.show("已添加喜欢");
            if (course != null) {
                int trackId = -1;
                String trackName = "";
                if (songInfo != null) {
                    if (!TextUtils.isEmpty(songInfo.getSongId())) {
                        trackId = Integer.parseInt(songInfo.getSongId());
                    }
                    trackName = songInfo.getSongName();
                }
                BuriedPointTracker.trackCollection(course.getId(), course.getTitle(), trackId, trackName, getString(R.string.string_big_course_txt),
                        true, "");
            }
        }else{
            likeImage.setImageResource(R.mipmap.icon_radio_like_black);
            ToastUtil.show("已取消收藏");
            if (course != null) {
                int trackId = -1;
                String trackName = "";
                if (songInfo != null) {
                    if (!TextUtils.isEmpty(songInfo.getSongId())) {
                        trackId = Integer.parseInt(songInfo.getSongId());
                    }
                    trackName = songInfo.getSongName();
                }
                BuriedPointTracker.trackCollection(course.getId(), course.getTitle(), trackId, trackName, getString(R.string.string_big_course_txt),
                        false, "");
            }
        }
        // Posted after both like and unlike, so listeners hear either change.
        EventBus.getDefault().post(new BaseEvent(1048662));
    }
}
