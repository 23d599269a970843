/*
 * Shows one course, looked up by catId, with a play button that starts the course's first track.
 * bindCourse draws the course and stores it in mCourse. It is called first with CourseManager's
 * cached course and again when CoursePresenter calls showCourseDetail. loadTracks fills track in
 * the background from TrackRepository. playCourse needs both mCourse and track before it can send
 * the user to the mini-sport player, the video player, payment or the audio player. The three ids
 * come from the extras that start writes and readIntent reads, and every load is keyed by them.
 */
package com.lanbetra.now.activity.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepAssistActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.play.PlayVideoActivity;
import com.lanbetra.now.activity.sport.MiNiSportPlayActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.databinding.ActivityProductSingleBinding;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.mvp_presenter.CoursePresenter;
import com.lanbetra.now.payment.PaymentNavigator;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.player.TrackPermission;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CoursePresenter.class})
public class ProductSingleActivity extends MvpBaseActivity implements CourseContract.ICourseView {

    @PresenterVariable
    CoursePresenter presenter;

    private ActivityProductSingleBinding binding;
    private Track track;
    // Holds the loadTracks subscription so that onDestroy can clear it and a pending load cannot
    // set track after the screen is gone.
    private final CompositeDisposable disposables = new CompositeDisposable();
    //参数
    private int catId;
    private int coursePageId;
    private int courseCategoryId;


    // Fetches track groups for the three ids and indexes them under catId. It merges cached
    // grouped tracks with the remote result through cacheAndRemote, and its only lasting effect is
    // setting track. Each call adds a new subscription to disposables.
    private void loadTracks() {
        Observable flowable1 = TrackRepository.getInstance().fetchTrackGroups(catId, coursePageId, courseCategoryId);
        disposables.add(flowable1
                .compose(com.lanbetra.now.net.SchedulerTransformers.ioToMain())
                .map(TrackRepository.getInstance().indexTracks(catId))
                .publish(com.lanbetra.now.net.CacheMergeTransformer.cacheAndRemote(TrackRepository.getInstance().loadGroupedTracks(catId)))
                .map(tracksResult -> {
                    List<Track> result = TrackRepository.getInstance().getChineseTracks(catId);
                    if (result != null && result.size() > 0) {
                        track = result.get(0);
                    }

                    return tracksResult;
                })
                .compose(com.lanbetra.now.net.SchedulerTransformers.ioToMain())
                .subscribe(result -> {

                }, throwable -> {
                }));
    }

    // An application context makes this a no-op. Any other context is cast to Activity for the
    // enter animation, so callers must pass an Activity. The extra keys must match the ones
    // readIntent checks.
    public static void start(Context context, int catId, int coursePageId, int courseCategoryId) {
        if (context instanceof MyApplication) {
            return;
        }

        Intent intent = new Intent(context, ProductSingleActivity.class);
        intent.putExtra("cat_id", catId);
        intent.putExtra("course_page_id", coursePageId);
        intent.putExtra("course_category_id", courseCategoryId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.fake_anim);

    }

    // Bound to the layout as the product variable in initBinding. onClick dispatches on the view
    // id for close, share and play.
    public class ProductClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close_img:
                    onBackPressed();
                    break;
                case R.id.share_img:
                    // Sharing needs course data, so a tap before bindCourse has stored a course is
                    // ignored.
                    if (mCourse == null) {
                        return;
                    }
                    // An empty share title falls back to string_is_listening followed by the
                    // course title. An empty share description falls back to subtitle_new.
                    ShareActivity.startWithParams(
                            view.getContext(),
                            mCourse.getShare_button_url(),
                            TextUtils.isEmpty(mCourse.getShare_title()) ? getString(R.string.string_is_listening) + mCourse.getTitle() : mCourse.getShare_title(),
                            TextUtils.isEmpty(mCourse.getShare_description()) ? mCourse.getSubtitle_new() : mCourse.getShare_description(),
                            mCourse.getThumb_img(), true);
                    break;
                case R.id.course_play_img:
                    playCourse();
                    break;
            }
        }
    }

    // Set only in bindCourse, so it holds either the cached course or the one from the latest
    // showCourseDetail.
    private Course mCourse;

    // When the course or the track is missing, it starts the matching load and then returns. Both
    // loads are asynchronous, so the checks below still see null, and the user must tap again once
    // the data arrives. Example: with a cached course but no track yet, the first tap only calls
    // loadTracks.
    private void playCourse() {
        if (null == mCourse) {
            presenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        }
        if (track == null) {
            loadTracks();
        }
        // Mini-sport courses go to their own player with a one-item track list. They still return
        // early while track is null.
        if (mCourse != null && "mini_sports".equals(mCourse.getType())) {
            if (track == null) {
                return;
            }

            ArrayList<Track> trackArrayList = new ArrayList<>();
            trackArrayList.add(track);
            MiNiSportPlayActivity.Launcher.launch(mActivity, track, mCourse, trackArrayList);
            return;
        }

        if (track == null || mCourse == null) {
            return;
        }


        // Permission is checked before login. A track the user may not play goes to payment even
        // when logged out, while a playable one still requires login.
        if (track.isVideo()) {
            boolean hasPermission = TrackPermission.canPlayTrack(mCourse, track);
            if (hasPermission) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.getInstance().startLogin(mActivity);
                    return;
                }

                PlayVideoActivity.launch(mActivity, mCourse, track);
            } else {
                // Payment starts from whatever activity ActivityStack reports as current, which
                // need not be this one.
                PaymentNavigator.startCoursePayment(ActivityStack.getInstance().getCurrentActivity(), mCourse);
            }
            return;
        } else {
            // The callback runs once PlayerManager has taken the track. With auto-play on, it
            // plays at once and closes any SleepAssistActivity; otherwise it opens
            // PlayAudioActivity. In both cases this screen then finishes.
            PlayerManager.getInstance().playTrack(mActivity, mCourse, track, () -> {
                if (ConfigManager.getInstance().isAutoPlay()) {
                    PlayerManager.getInstance().play();
                    ActivityStack.getInstance().finishActivitiesOfClass(SleepAssistActivity.class);
                } else {
                    PlayAudioActivity.start(mActivity);
                }
                mActivity.finish();
            });
        }
    }

    // A null course is ignored, so a cache miss leaves the views empty until showCourseDetail
    // supplies a course.
    private void bindCourse(Course course) {
        if (course != null) {
            mCourse = course;
            binding.textThree.setText(course.getTitle());
            binding.textTwo.setText(course.getContent_new());
            // Caps the description at 200dp and makes it scroll. The line count is known only
            // after layout, hence post; more than 10 lines reveals textOne.
            binding.textTwo.setMaxHeight(DisplayUtils.dpToPx(200));
            binding.textTwo.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.textTwo.post(() -> {
                if (binding.textTwo.getLineCount()>10){
                    binding.textOne.setVisibility(View.VISIBLE);
                }
            });

            GlideImageHelper.loadUrlWithPlaceholder(this, course.getPlaying_background_img(), binding.imageTwo, R.mipmap.icon_play_audio_default_bg);

            // Badge priority is purchased, then VIP or time-free, otherwise hidden. Example: a
            // purchased VIP yoga course shows the bought icon, not svip.
            if (mCourse.isPurchased()) {
                binding.imageFour.setVisibility(View.VISIBLE);
                binding.imageFour.setImageResource(R.mipmap.icon_course_status_buy);
            } else if (mCourse.isVip() || mCourse.isTimeFreeCourse()) {
                binding.imageFour.setVisibility(View.VISIBLE);
                // These five course kinds get the svip icon; other VIP or time-free courses get
                // the vip icon.
                if (mCourse.isTeacherCourse() || mCourse.isMindfulnessCourse() || mCourse.isMiniSportCourse() || mCourse.isYogaCourse() || mCourse.isBook()) {
                    binding.imageFour.setImageResource(R.mipmap.icon_course_status_svip);
                } else {

                    binding.imageFour.setImageResource(R.mipmap.icon_course_status_vip);
                }
            } else {
                binding.imageFour.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void showCollectResult(boolean hasCollect) {

    }


    @Override
    protected void initData() {
        // Refreshes the course from the network and loads the tracks. showCourseDetail then
        // redraws over whatever initView bound from the cache.
        presenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        loadTracks();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initBinding() {
        // The content view is set here through data binding, and a new click handler is bound as
        // the product variable.
        binding = (ActivityProductSingleBinding) DataBindingUtil.setContentView(this, R.layout.activity_product_single);
        binding.setLifecycleOwner(this);
        binding.setProduct(new ProductClickHandler());
    }

    @Override
    protected void readIntent(Intent intent) {
        super.readIntent(intent);
        // A missing extra leaves the field at its default of 0.
        if (hasExtra("cat_id")) {
            catId = intent.getIntExtra("cat_id", 0);
        }

        if (hasExtra("course_page_id")) {
            coursePageId = intent.getIntExtra("course_page_id", 0);
        }
        if (hasExtra("course_category_id")) {
            courseCategoryId = intent.getIntExtra("course_category_id", 0);
        }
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
        // Replaces the exit animation with bottom_out; start pairs it with bottom_in on entry.
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    protected void initView() {
        //本地缓存获取
        mCourse = CourseManager.getInstance().getCourse(catId);
        // A cache miss passes null, which bindCourse ignores.
        bindCourse(mCourse);
    }

    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        // Only course_info is used, and a null detail changes nothing.
        if (courseDetail != null) {
            Course course = courseDetail.getCourse_info();
            bindCourse(course);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With no MainActivity on the stack, back opens MainActivity instead of simply closing
        // this screen.
        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity.class)) {
            finish();
        } else {
            launchActivity(MainActivity.class, true);
        }
    }
}
