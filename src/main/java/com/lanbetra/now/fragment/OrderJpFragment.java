/*
 * Lists the user's ordered teacher courses with a CourseJpAdapter, asking OrderKindPresenter for
 * orders of kind "teacher_course". The first request waits until the fragment is first visible,
 * and pull-to-refresh or the empty view's retry sends it again. getOrderSuccess stops the spinner
 * and either fills the list or clears it and shows an empty view.
 */
package com.lanbetra.now.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.CourseJpAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.mvp_contract.OrderKindContract;
import com.lanbetra.now.mvp_presenter.OrderKindPresenter;
import com.lanbetra.now.view.EmptyViewUtils;

import java.util.List;

@CreatePresenter(presenter = OrderKindPresenter.class)
public class OrderJpFragment extends MvpBaseFragment<OrderKindPresenter> implements OrderKindContract.IOrderView ,SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    private CourseJpAdapter mJpCourseVerListAdapter;

    @Override
    protected void initEventAndData() {
        mJpCourseVerListAdapter = new CourseJpAdapter(false, ConsClickOrigin.COURSE_PAGE_ORIGIN_ORDER);
        mRecyclerView.setAdapter(mJpCourseVerListAdapter);

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.addItemDecoration(new CommonItemDecoration(0,28,0,28,0,0));

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The load is deferred to first visibility, so creating the fragment alone fetches
        // nothing.
        getPresenter().getOrder("teacher_course");
    }

    @Override
    public void getOrderSuccess(List<Course> data) {
        stopRefresh();
        // A null list and an empty list are handled alike: the data is cleared, and the empty
        // view's retry calls onRefresh.
        if (data == null || data.size() == 0) {
            mJpCourseVerListAdapter.setNewData(null);
            mJpCourseVerListAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), v -> onRefresh()));
        } else
            mJpCourseVerListAdapter.setNewData(data);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_kinds_of_order;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and retry send the same request; the spinner is cleared in
        // getOrderSuccess.
        getPresenter().getOrder("teacher_course");
    }

    /**
     * Called at the start of every successful load, whether or not it returned any orders.
     */
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }
}
