/*
 * Lists the tracks of one course in groups, with an ad banner. initView reads the course, page and
 * category ids from the arguments, takes the Course from CourseManager, sets up the adapter and
 * asks TrackPresenter for grouped tracks. The presenter answers through showTracks,
 * showGroupTracks and showTrack. Later reloads or highlights come through refreshCourse,
 * updateTrack and onEventMainThread.
 */
package com.lanbetra.now.fragment.comment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.adapter.GroupedTrackAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.databinding.FragmentCourseListBinding;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.mvp_contract.TrackContract;
import com.lanbetra.now.mvp_presenter.TrackPresenter;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.viewmodel.AdViewModel;

import java.util.List;
import java.util.Objects;

@CreatePresenter(presenter = TrackPresenter.class)
public class CourseListFragment extends MvpBaseFragment implements TrackContract.ITrackView {

    private int courseTrackId;
    private int categoryId;
    private int pageId;
    private Course course;
    private Activity activity;

    @PresenterVariable
    private TrackPresenter presenter;

    private GroupedTrackAdapter adapter;

    private FragmentCourseListBinding binding;


    /**
     * courseId is stored as course_track_id, and the keys must match those read in initView.
     * Without any arguments, all three ids stay 0.
     */
    public static CourseListFragment newInstance(int courseId, int pageId, int categoryId) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putInt("course_track_id", courseId);
        args.putInt("course_page_id", pageId);
        args.putInt("course_category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns 0 because the layout comes from getBindingLayoutId. initView casts the base class's
     * dataBinding to FragmentCourseListBinding, which relies on that layout.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_course_list;
    }

    /**
     * Uses an AdViewModel scoped to this fragment and requests the banner for courseTrackId. The
     * observer applies only successful results with non-null data. A failure or an empty result
     * leaves the banner as it was.
     */
    private void loadAdBanner() {
        AdViewModel adViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AdViewModel.class);
        adViewModel.loadBanner(courseTrackId);
        adViewModel.getBanner().observe(this, res -> {
            if (res.isSuccess()) {
                if (res.getData() != null)
                    binding.adCenterView.setAdBannerData(res.getData());
            }

        });

    }

    @Override
    public void showTracks(List<Track> tracks) {
        // The player is handed the fresh track list only when PlayerManager reports courseTrackId
        // as current and is not playing. While it plays, its queue is left alone.
        if (PlayerManager.getInstance().isCurrentTrack(courseTrackId) && !PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().loadCourse(course, tracks);
        }
        adapter.setTracks(tracks);
    }

    @Override
    public void showGroupTracks(List<GroupTrack> tracks) {
        if (adapter != null) {
            adapter.setGroupTracks(tracks);
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            courseTrackId = getArguments().getInt("course_track_id");
            pageId = getArguments().getInt("course_page_id");
            categoryId = getArguments().getInt("course_category_id");
        }
        binding = (FragmentCourseListBinding) dataBinding;
        course = CourseManager.getInstance().getCourse(courseTrackId);

        adapter = new GroupedTrackAdapter(requireActivity(), false);
        adapter.setCourse(course);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Requested only after the adapter is attached, since showGroupTracks drops results while
        // adapter is null.
        presenter.loadGroupTracks(courseTrackId, pageId, categoryId);
        loadAdBanner();
    }


    /**
     * Calls made before initView are dropped.
     */
    public void updateTrack(Track track) {
        if (adapter != null) {
            adapter.playTrack(track);
        }
    }

    /**
     * Stores the course for showTracks and the adapter. Passing false updates only the course and
     * makes no new request.
     */
    public void refreshCourse(Course course, boolean needRefreshTracks) {
        this.course = course;
        if (adapter != null) {
            adapter.setCourse(course);
        }
        if (needRefreshTracks)
            presenter.loadGroupTracks(courseTrackId, pageId, categoryId);
    }

    @Override
    public void showTrack(Track track) {
        // activity is set in onActivityCreated, so calls before that are ignored. Only a
        // ProductDetailActivity host receives the track.
        if (activity == null) {
            return;
        }
        if (activity instanceof ProductDetailActivity) {
            ((ProductDetailActivity) activity).setCurrentTrack(track);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // Code 1048613 reloads unconditionally. The other two codes act only when the event's
        // result, an Integer course id, equals courseTrackId. A result that is not an Integer
        // throws on the int cast.
        if (baseEvent.getEventCode() == 1048613) {
            presenter.loadGroupTracks(courseTrackId, pageId, categoryId);
        } else if (baseEvent.getEventCode() == 1048609) {
            int courseId = (int) baseEvent.getResult();
            if (courseId == courseTrackId) {
                presenter.refreshGroupTracks(courseTrackId);
            }
        } else if (baseEvent.getEventCode() == 1048641) {
            int courseId = (int) baseEvent.getResult();
            if (courseId == courseTrackId) presenter.fetchGroupTracks(courseTrackId);
        }
    }

}
