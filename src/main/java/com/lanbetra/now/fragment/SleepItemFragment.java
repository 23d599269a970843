/*
 * Shows the courses of one sleep category as a two-column grid with pull-to-refresh and paged
 * load-more. For category id 1 it instead shows a favourites list from the collect presenter.
 * initEventAndData builds the views and listeners, then getData calls whichever presenter fits the
 * category; results come back through categoryItemData or collectDataView. Both rewrite the shared
 * courseList, which the adapter and the span lookup both read. pageNum is advanced before a
 * load-more request and rolled back when that request fails, and lastPageNum records the page of
 * the last success so a rebuilt view can reuse the held list.
 */
package com.lanbetra.now.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.adapter.SleepCourseAdapter;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.Collection;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.bean.SleepData;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.CollectContract;
import com.lanbetra.now.mvp_contract.SleepItemContract;
import com.lanbetra.now.mvp_presenter.CollectPresenter;
import com.lanbetra.now.mvp_presenter.SleepItemPresenter;
import com.lanbetra.now.view.EmptyViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类里面二级栏目对象 显示数据
 */
@CreatePresenter(presenter = {SleepItemPresenter.class, CollectPresenter.class})
public class SleepItemFragment extends MvpBaseFragment implements SleepItemContract.ISleepItemView, CollectContract.ICollectView {
    private RecyclerView recyclerView;
    private SleepCourseAdapter sleepCourseAdapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private GridLayoutManager layoutManager;
    // This same list instance is handed to the adapter and read by the span lookup, so it is
    // changed in place and then the adapter is notified.
    private List<Course> courseList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 30;
    // Stays -1 until the first successful category response, so the first initEventAndData always
    // fetches.
    private int lastPageNum = -1;
    private SleepCategory mSleepCategory;
    private MainActivity mActivity;

    @PresenterVariable
    SleepItemPresenter sleepItemPresenter;
    @PresenterVariable
    CollectPresenter collectPresenter;

    // The category is set straight on the field rather than through fragment arguments.
    public static SleepItemFragment getInstance(SleepCategory category) {
        SleepItemFragment sleepItemFragment = new SleepItemFragment();
        sleepItemFragment.mSleepCategory = category;
        return sleepItemFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_sleep_item;
    }

    @Override
    protected void initEventAndData() {
        mActivity = (MainActivity) getActivity();
        swipeRefreshLayout = getRootView().findViewById(R.id.swipe_layout);
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        // The recycler's touch handling is consumed or not according to what the activity's
        // gesture detector returns.
        recyclerView.setOnTouchListener((view, motionEvent) -> mActivity.mGestureDetector.onTouchEvent(motionEvent));
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A course's item type is used as its span out of 2, so type 1 takes half a row
                // and two fit side by side. Positions past the list, such as adapter extras, or
                // null courses take the full width.
                if (courseList.size() > position) {
                    Course course = courseList.get(position);
                    if (course != null) {
                        return course.getItemType();
                    }
                }
                return 2;
            }
        });
        // A null category gives the adapter an empty name.
        sleepCourseAdapter = new SleepCourseAdapter(courseList, mSleepCategory == null ? "" : mSleepCategory.getCategory_name());
        recyclerView.setAdapter(sleepCourseAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Without a category the empty adapter is attached but no listeners are set and nothing is
        // loaded.
        if (mSleepCategory == null) return;
        //添加数据
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData(false);
        });
        swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getData(false);
        });
        // Favourites are fetched in one call with no page number, so load-more is turned off for
        // them.
        swipeRefreshLayout.setEnableLoadMore(mSleepCategory.getId() != 1);
        // Example: pageNum 3 and lastPageNum 3 with a non-empty list reuse the held courses.
        // Otherwise a fetch with the loading indicator starts from the current pageNum.
        if (pageNum != lastPageNum || courseList.size() == 0) {
            getData(true);
        } else {
            sleepCourseAdapter.setNewData(courseList);
        }

    }

    public synchronized void getData(boolean isLoading) {
        if (mSleepCategory == null) return;
        if (mSleepCategory.getId() == 1) {
            //我的收藏
            courseList.clear();
            // Favourites are cleared and redrawn before the request, while paged categories keep
            // their items until the response arrives.
            sleepCourseAdapter.notifyDataSetChanged();
            collectPresenter.getCollect(mSleepCategory.getModel_id(), isLoading);
        } else {
            sleepItemPresenter.getCategoryItem(mSleepCategory, pageNum, pageSize, isLoading);
        }
    }

    @Override
    public void categoryItemData(SleepData data) {
        if (data == null) return;
        List<Course> list = data.getCourse();
        lastPageNum = pageNum;
        // Page 1 replaces the list and ends the refresh. A later page appends, and an empty later
        // page tells the layout there is no more data.
        if (pageNum == 1) {
            swipeRefreshLayout.finishRefresh();
            courseList.clear();
            if (list != null) courseList.addAll(list);
            sleepCourseAdapter.setNewData(courseList);
        } else {
            if (list != null && !list.isEmpty()) {
                courseList.addAll(courseList.size(), list);
                sleepCourseAdapter.notifyDataSetChanged();
                swipeRefreshLayout.finishLoadMore();
            } else {
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void categoryItemDataFail(String msg) {
        // A failed first page shows the retry view. A failed later page steps pageNum back so the
        // next load-more asks for the same page again.
        if(pageNum==1){
            swipeRefreshLayout.finishRefresh(false);
            noNetworkView();
        }else{
            pageNum--;
            swipeRefreshLayout.finishLoadMore(false);
        }

    }

    @Override
    public void collectDataView(Collection result) {
        // The refresh is finished before the null check so the spinner stops even when no result
        // comes back.
        swipeRefreshLayout.finishRefresh();
        if (result == null) return;
        courseList.clear();
        // A synthetic first row with id -1 carries the favourites title and the total count from
        // the result, ahead of the plan entries.
        Course fakeCourse = new Course();
        fakeCourse.setId(-1);
        fakeCourse.setTitle(getString(R.string.string_track_favorite));
        fakeCourse.setSmall_num(result.getCount());
        courseList.add(0, fakeCourse);
        courseList.addAll(courseList.size(), result.getPlan());
        sleepCourseAdapter.setNewData(courseList);
    }

    @Override
    public void collectDataFailView() {
        swipeRefreshLayout.finishRefresh(false);

        // The login prompt is set after the retry view, so a signed-out user sees the prompt
        // instead.
        noNetworkView();
        noLoginView();

    }

    @Override
    public void onEventMainThread(BaseEvent bean) {
        super.onEventMainThread(bean);
        if (bean.getEventCode() == 1048611) {
            // Both event codes reload quietly, without the loading indicator.
            getData(false);
        } else if (bean.getEventCode() == 1048582) {
            getData(false);
        }
    }

    private void noNetworkView() {
        if(sleepCourseAdapter!=null) {
            // Tapping the retry view reloads the current page without the loading indicator.
            sleepCourseAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), view -> getData(false)));
        }
    }

    private void noLoginView() {
        if (!UserMgr.getInstance().isLogin()) {
            if(sleepCourseAdapter!=null) {
                sleepCourseAdapter.setEmptyView(EmptyViewUtils.getSleepLikeLogin(getActivity(), v -> LoginCenter.getInstance().loginControl(getActivity())));
            }
        }
    }

    @Override
    public void collectTrackAndCourseData(List<CollectEntity> result) {

    }
}
