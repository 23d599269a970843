/*
 * Shows the track groups and an ad banner for one course, chosen by mCourseId. initEventAndData
 * loads the locally stored course, builds a TrackGroupAdapter, watches playback state to refresh
 * preview items, and asks TrackPresenter for the tracks and the ad. The presenter answers through
 * the ITrackView callbacks, which pass data to the adapter, the PlayCenter play list, the host
 * activity or the ad view. Bus events re-request tracks, some only when their payload equals
 * mCourseId. mCourseId must be set, through getInstance or the arguments, before initEventAndData
 * runs, because every presenter request here uses it.
 */
package com.lanbetra.now.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.TrackGroupAdapter;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.mvp_contract.TrackContract;
import com.lanbetra.now.mvp_presenter.TrackPresenter;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.view.custom.AdView;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;

import java.util.List;

@CreatePresenter(presenter = {TrackPresenter.class})
public class CourseTrackFragment extends MvpBaseFragment implements TrackContract.ITrackView {


    @PresenterVariable
    private TrackPresenter trackPresenter;

    @BindView(R.id.course_list)
    RecyclerView courseList;

    @BindView(R.id.ad_view)
    AdView adView;


    // Set from the local lookup in initEventAndData and later replaced by setCourse; it is passed
    // to the adapter and to PlayCenter.updatePlayList.
    private Course mCourse;
    private TrackGroupAdapter groupAdapter;
    private int mCourseId;
    // Captured in onActivityCreated; showNextTracksData does nothing while it is still null.
    private Activity mActivity;

    private static final String ARG_COURSE_ID = "course_id";

    // The course id is kept in the field and in the arguments Bundle. A fragment re-created
    // through the no-arg constructor reads mCourseId back from the arguments in onCreate.
    public static CourseTrackFragment getInstance(int courseId) {
        CourseTrackFragment fragment = new CourseTrackFragment();
        fragment.mCourseId = courseId;
        Bundle args = new Bundle();
        args.putInt(ARG_COURSE_ID, courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default, so a Bundle without the key leaves
            // mCourseId unchanged instead of resetting it to 0.
            mCourseId = getArguments().getInt(ARG_COURSE_ID, mCourseId);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
    }

    /**
     * 获取展示视图的布局
     *
     * @return 布局 layout 的 id
     */
    @Override
    protected int getContentId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initEventAndData() {
        // This overwrites any course given earlier through setCourse, so a course set before views
        // are initialised is replaced by the local lookup.
        mCourse = CourseMgr.getInstance().getLocalCourseById(mCourseId);
        groupAdapter = new TrackGroupAdapter(requireActivity(), false);
        groupAdapter.setCourse(mCourse);
        courseList.setAdapter(groupAdapter);
        // The following line turns off change animations, so item change notifications redraw rows
        // in place without the default crossfade.
        courseList.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) courseList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The observer is bound to this fragment as lifecycle owner. Only states carrying a
        // preview song refresh the adapter; null states and non-preview songs are ignored.
        StarrySky.with().playbackState().observe(this, playbackStage -> {

            if (playbackStage == null) {
                return;
            }
            SongInfo songInfo = playbackStage.getSongInfo();

            if (songInfo == null || !songInfo.isPreview()) {
                return;
            }

            if (groupAdapter != null) {
                groupAdapter.notifyPreviewChanged();
            }
        });

        // Both requests are sent together, and their results come back separately through the view
        // callbacks below.
        trackPresenter.getCourseTracks(mCourseId);
        trackPresenter.getCourseAd(mCourseId);
    }

    // When the adapter does not exist yet, only the field is stored. Tracks are re-requested only
    // when isChangeCourse is true, and the request still uses mCourseId rather than an id taken
    // from course.
    public void setCourse(Course course, boolean isChangeCourse) {
        mCourse = course;
        if (groupAdapter != null) {
            groupAdapter.setCourse(mCourse);
        }
        if (isChangeCourse) {
            trackPresenter.getCourseTracks(mCourseId);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent result) {
        super.onEventMainThread(result);

        // 1048613 reloads tracks unconditionally. 1048609 and 1048641 carry an Integer course id
        // and act only for this course. 1048665 carries an Integer request code. The (int) casts
        // unbox the payload, so a non-Integer result throws ClassCastException.
        if (result.getEventCode() == 1048613) {
            trackPresenter.getCourseTracks(mCourseId);
        } else if (result.getEventCode() == 1048609) {
            int downloadCId = (int) result.getResult();
            if (downloadCId == mCourseId) {
                trackPresenter.getLocalCourseTracks(mCourseId);
            }
        } else if (result.getEventCode() == 1048665) {
            int code = (int) result.getResult();
            onLoginResult(code);
        } else if (result.getEventCode() == 1048641) {
            int deletedCid = (int) result.getResult();
            if (deletedCid == mCourseId) {
                trackPresenter.refreshLocalCourseTracks(mCourseId);
            }
        }
    }

    private void onLoginResult(int code) {
        // Only this request code reaches the adapter's no-argument onClickTrackItem; every other
        // login result is dropped.
        if (code == ConsRequestCode.SEND_REQUEST_LIST_PLAY_LOGIN) {
            if (groupAdapter != null) {
                groupAdapter.onClickTrackItem();
            }
        }
    }

    /**
     * 点击了track，修改item状态（UI）
     */
    public void onClickTrackItem(Track track) {
        if (groupAdapter != null) {
            groupAdapter.onClickTrackItem(track);
        }
    }

    /**
     * 更新课程节目列表
     */
    @Override
    public void showCourseTracksData(List<GroupTrack> groupTrackList) {
        if (groupAdapter != null) {
            groupAdapter.setTrackGroups(groupTrackList);
        }
    }


    /**
     * 更新播放列表
     */
    @Override
    public void showPlayList(List<Track> list) {
        // The play list is replaced only when this course is PlayCenter's current album and
        // nothing is playing, so running playback never has its queue swapped.
        if (PlayCenter.getInstance().isCurrentAlbumPlay(mCourseId)) {
            if (PlayCenter.getInstance().isPlaying()) {
                return;
            }
            PlayCenter.getInstance().updatePlayList(mCourse, list);
        }
    }

    /**
     * 更新Activity节目序号
     */
    @Override
    public void showNextTracksData(Track track) {
        if (mActivity == null) {
            return;
        }
        // Only a ProductDetailActivity host receives the current track; any other host ignores it.
        if (mActivity instanceof ProductDetailActivity) {
            ((ProductDetailActivity) mActivity).setCurrentTrack(track);
        }
    }

    @Override
    public void courseAd(Banner bannerBean) {
        // Nothing is shown when the view is unbound or the presenter returned no banner.
        if (adView != null && bannerBean != null)
            adView.setAdBannerData(bannerBean.getId(), bannerBean.getImgURL(), bannerBean.getTag(),
                    bannerBean.getLessionsID(), bannerBean.getEnd_time(), 6);

    }

}
