/*
 * Shows the user's collected courses and tracks in a pull-to-refresh list and lets them remove
 * entries. initData asks collectPresenter for the combined data, and collectTrackAndCourseData
 * fills the adapter or shows an empty view with a retry action. An item click records its position
 * and dispatches on the item's type. Course items go to courseLikePresenter.toggleCollect and
 * CollectTrackBean items go to trackAddLikePresenter.collectTrackById. Either presenter's result
 * callback then removes the row at the recorded position. Pull-to-refresh, the empty view's retry
 * and event code 1048611 all reload through the same request.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseLikeLevelAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Collection;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.mvp_contract.CollectContract;
import com.lanbetra.now.mvp_contract.CourseLikeContract;
import com.lanbetra.now.mvp_contract.TrackAddLikeContract;
import com.lanbetra.now.mvp_presenter.CollectPresenter;
import com.lanbetra.now.mvp_presenter.CourseLikePresenter;
import com.lanbetra.now.mvp_presenter.TrackAddLikePresenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.view.EmptyViewUtils;

import java.util.List;

@CreatePresenter(presenter = {CollectPresenter.class, CourseLikePresenter.class,
        TrackAddLikePresenter.class
})
public class CollectCourseActivity extends MvpBaseActivity implements CollectContract.ICollectView,
        CourseLikeContract.ICourseLikeView, TrackAddLikeContract.ITrackAddLikeView, SwipeRefreshLayout.OnRefreshListener {

    private TextView titleContentText;
    private RecyclerView allCollectRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private CourseLikeLevelAdapter courseLikeLevelAdapter;

    @PresenterVariable
    CollectPresenter collectPresenter;
    @PresenterVariable
    CourseLikePresenter courseLikePresenter;
    @PresenterVariable
    TrackAddLikePresenter trackAddLikePresenter;

    // Index of the last clicked row, read later by removeDataResult when a presenter answers. A
    // second click before that answer replaces it.
    private int currentPosition;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_all_collect;
    }

    @Override
    protected void initView() {
        titleContentText = (TextView) findView(R.id.title_content_text);
        allCollectRecyclerView = (RecyclerView) findView(R.id.all_collect_recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.all_collect_swipe_refresh);
        titleContentText.setText(getString(R.string.user_collect));

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        swipeRefreshLayout.setOnRefreshListener(this);
        courseLikeLevelAdapter = new CourseLikeLevelAdapter();
        // Only one of the six spacing arguments is non-zero: 13dp converted to pixels.
        allCollectRecyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0,
                DisplayUtil.dip2px(13), 0, 0));
        allCollectRecyclerView.setLayoutManager(new LinearLayoutManager(CollectCourseActivity.this, LinearLayoutManager.VERTICAL, false));
        allCollectRecyclerView.setAdapter(courseLikeLevelAdapter);
        ((SimpleItemAnimator) allCollectRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        courseLikeLevelAdapter.setAdapterOnItemClick((position, o) -> {
            currentPosition = position;
            if (o instanceof Course) {
                // Null checks guard both collect presenters before the click result is sent to
                // them.
                if (null != courseLikePresenter) {
                    courseLikePresenter.toggleCollect((Course) o);
                }
            } else if (o instanceof CollectTrackBean) {
                if (null != trackAddLikePresenter) {
                    trackAddLikePresenter.collectTrackById(((CollectTrackBean) o).getCourse_id(), ((CollectTrackBean) o).getSection_id());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The same call serves the first load, pull-to-refresh and event-driven reloads.
        collectPresenter.getCollectTrackAndCourse(0, false);
    }

    private void getCollection() {
        initData();
    }

    @OnClick(R.id.title_back_img)
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // Only events with this code reload the list. All others get the base class handling
        // alone.
        if (baseEvent.getEventCode() == 1048611) {
            getCollection();
        }
    }

    @Override
    public void collectDataView(Collection data) {

    }

    @Override
    public void collectTrackAndCourseData(List<CollectEntity> data) {
        // The spinner is stopped first, so it ends whether or not data came back.
        stopRefresh(swipeRefreshLayout);
        if (data != null && data.size() > 0) {
            courseLikeLevelAdapter.setNewData(data);
        } else {
            // The rows are cleared before the empty view is set, so old entries do not stay behind
            // the retry view.
            courseLikeLevelAdapter.setNewData(null);
            courseLikeLevelAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, view -> onRefresh()));
        }
    }

    @Override
    public void collectDataFailView() {
        // On failure the spinner stops and the rows already shown are kept.
        stopRefresh(swipeRefreshLayout);
    }

    @Override
    public void onRefresh() {
        getCollection();
    }

    @Override
    public void showLikeState(boolean data) {
        // The boolean result is not checked, so any response removes the clicked row.
        removeDataResult();
    }

    @Override
    public void showLikeResult(boolean data) {
        removeDataResult();
    }

    private void removeDataResult() {
        if (null != courseLikeLevelAdapter) {
            // After removal, if no rows are left, the empty view is attached and a full data-set
            // change is sent so it becomes visible.
            courseLikeLevelAdapter.remove(currentPosition);
            List<CollectEntity> dataList = courseLikeLevelAdapter.getData();
            if (null == dataList || dataList.size() < 1) {
                courseLikeLevelAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, view -> onRefresh()));
                courseLikeLevelAdapter.notifyDataSetChanged();
            }
        }
    }

}
