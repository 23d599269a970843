/*
 * Shows one course's detail screen and starts playing it. openActivity opens either this screen or
 * the audio player, depending on whether the course is already playing. The screen first shows the
 * locally cached course, then refreshes it from the presenter's detail result. At the same time
 * getTrack fetches the course's tracks, stores them and keeps the first stored track in mTrack, so
 * the play button can hand mCourse and mTrack to PlayCenter. Playing requires login: a logged-out
 * user gets a login dialog, and onEventMainThread resumes playback when an event carrying the
 * single-play request code arrives. initView and initData both read courseId, which superInit
 * fills from the launching intent.
 */
package com.lanbetra.now.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.mvp_presenter.CoursePresenter;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ImageLoader;

import java.util.List;

/**
 * The annotation supplies the CoursePresenter that is placed in coursePresenter; showCourseDetail
 * is the view callback this activity implements for its detail result.
 */
@CreatePresenter(presenter = {CoursePresenter.class})
public class ProductSingleActivity extends MvpBaseActivity implements CourseContract.ICourseView {

    @BindView(R.id.course_bg_img)
    ImageView courseBgImg;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.course_name_txt)
    TextView courseNameTxt;
    @BindView(R.id.course_play_img)
    ImageView coursePlayImg;
    @BindView(R.id.course_detail_txt)
    TextView courseDetailTxt;
    @PresenterVariable
    CoursePresenter coursePresenter;
    @BindView(R.id.play_audio_course_tag_img)
    ImageView playCourseTagImg;

    // Stays 0 when the intent has no cat_id extra, and getIntExtra also falls back to 0.
    private int courseId;

    // Starts as the cached course and is replaced by each non-null course passed to
    // updateCourseUi; stays null if neither the cache nor the detail result supplies one.
    private Course mCourse;
    // First stored track of the course, set inside getTrack's chain; null until that step runs
    // with a non-empty list.
    private Track mTrack;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    // Returns early for the application context because the transition call below casts context to
    // Activity. A course that is already playing opens the player directly. Otherwise this screen
    // opens with FLAG_ACTIVITY_NO_HISTORY so it is not kept in the back stack once left. Both
    // intents carry the id under cat_id.
    public static void openActivity(Context context, int courseId) {
        if (context instanceof MyApplication)
            return;

        Intent intent;
        if (PlayCenter.getInstance().isCurrentAlbumPlaying(courseId)) {
            intent = new Intent(context, PlayAudioActivity.class);
        } else {
            intent = new Intent(context, ProductSingleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        intent.putExtra("cat_id", courseId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.fake_anim);
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_product_single;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("cat_id")) {
            courseId = intent.getIntExtra("cat_id", 0);
        }
    }

    @Override
    protected void initView() {
        // Shows cached data at once; a null result leaves the views empty until initData's detail
        // request returns a course.
        mCourse = CourseMgr.getInstance().getLocalCourseById(courseId);
        updateCourseUi(mCourse);
    }

    private void updateCourseUi(Course course) {
        // Returning on null keeps the current content when the cache misses or the detail has no
        // course.
        if (course == null)
            return;
        mCourse = course;

        courseNameTxt.setText(course.getTitle());
        courseDetailTxt.setText(course.getContent_new());
        // The description is capped at 200dp and scrolls inside the TextView, so long text does
        // not stretch the layout.
        courseDetailTxt.setMaxHeight(DisplayUtil.dip2px(200));
        courseDetailTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageLoader.loadImageUrl(this, course.getPlaying_background_img(), courseBgImg);
        // Tag priority is purchased, then VIP, then time-limited free; a course with none of these
        // flags leaves the tag image unchanged.
        if (mCourse.isPurchased()) {
            playCourseTagImg.setImageResource(R.mipmap.icon_has_buy_img);
        } else {
            if (mCourse.isVip())
                playCourseTagImg.setImageResource(R.mipmap.icon_course_vip_middle);
            else if (mCourse.isTimeFreeCourse())
                playCourseTagImg.setImageResource(R.mipmap.icon_time_free);
        }
    }

    @Override
    protected void initData() {
        // Course detail and tracks are requested independently, so either may arrive first.
        coursePresenter.loadCourseDetail(courseId, 0, 0);
        getTrack();
    }

    private void getTrack() {
        // Requests the course's next tracks, saves them to the database, publishes through a
        // function built from the cache observable, then reads the stored tracks back to pick the
        // first. The error consumer does nothing, so on failure mTrack keeps its previous value.
        TrackMgr.getInstance().getNextTrackObservable(courseId)
                .compose(RxSchedulers.compose())
                .map(TrackMgr.getInstance().saveTracksToDb(courseId))
                .publish(PublishFunction.getFunction(TrackMgr.getInstance().getCacheObservable(courseId)))
                .map(aBoolean -> {
                    // remember the first track of the course for playback
                    List<Track> tracks = TrackMgr.getInstance().getTrackByCourseId(courseId);
                    if (tracks != null && tracks.size() > 0) {
                        mTrack = tracks.get(0);
                    }
                    return aBoolean;
                })
                .compose(RxSchedulers.compose())
                .subscribe(aBoolean -> {
                }, throwable -> {
                });
    }

    @OnClick({R.id.close_img, R.id.share_img, R.id.course_play_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                onBackPressed();
                break;
            case R.id.share_img:
                if (mCourse != null) {
                    // With no share title, the shared title becomes the listening prefix plus the
                    // course title; with no share description, the subtitle is used.
                    ShareActivity.doShareUrl(ProductSingleActivity.this, mCourse.getShare_button_url(), TextUtils.isEmpty(mCourse.getShare_title()) ? getString(R.string.string_is_listening) + mCourse.getTitle() : mCourse.getShare_title(), TextUtils.isEmpty(mCourse.getShare_description()) ? mCourse.getSubtitle_new() : mCourse.getShare_description(), mCourse.getThumb_img());
                }
                break;
            case R.id.course_play_img:
                // A logged-out user gets the login dialog, tagged with the single-play request
                // code, and play stops here; onEventMainThread calls playSingleTrack when the
                // matching event arrives.
                if (!UserMgr.getInstance().isLogin()) {
                    LoginCenter.getInstance().loginControl(ProductSingleActivity.this, LoginCenter.LoginStyleDialog, ConsRequestCode.SEND_REQUEST_SINGLE_PLAY_LOGIN);
                    return;
                }
                playSingleTrack();
                break;
        }
    }

    private void playSingleTrack() {
        // A missing course or track triggers a new request before the play call; startPlayActivity
        // is passed to PlayCenter as the callback that opens the player.
        if (mCourse == null) {
            coursePresenter.loadCourseDetail(courseId, 0, 0);
        }
        if(mTrack == null){
            getTrack();
        }
        PlayCenter.getInstance().playTrack(this,mCourse,mTrack,()->startPlayActivity());
    }

    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        // A null detail is ignored, and updateCourseUi separately ignores a null course inside it.
        if (courseDetail != null)
            updateCourseUi(courseDetail.getCourse_info());
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-down exit mirrors the bottom_in entry animation set by openActivity.
        overridePendingTransition(0, R.anim.bottom_out);

    }

    @Override
    public void onBackPressed() {
        // Finishes normally when the stack holds other activities or the application reports
        // MainActivity as current. Otherwise this is the only screen, so MainActivity is opened
        // and this screen is finished.
        boolean isClassPlayed = MainActivity.class.equals(MyApplication.getInstance().currentActivity());
        if (com.lanbetra.now.ActivityStack.getInstance().getSize() > 1 || isClassPlayed) {
            finish();
        } else {
            openActivity(MainActivity.class, true);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048665) {
            // Playback resumes only when the event result equals the single-play request code, so
            // logins started by other screens do not trigger it.
            if ((Integer) event.getResult() == ConsRequestCode.SEND_REQUEST_SINGLE_PLAY_LOGIN) {
                playSingleTrack();
            }
        }
    }

    private void startPlayActivity(){
        PlayAudioActivity.start(mContext);
    }

    @Override
    public void showCollectResult(boolean result) {

    }
}
