/*
 * Lists the user's ordered courses. Setup binds a CourseVLStyleAdapter and asks OrderKindPresenter
 * for orders of kind "course", and pull-to-refresh or the empty view's retry sends the same
 * request. getOrderSuccess stops the spinner and shows either the list or an empty view. It then
 * asks MemberCenterMgr for the paid-course log and redraws the list when that call succeeds.
 */
package com.lanbetra.now.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.mvp_contract.OrderKindContract;
import com.lanbetra.now.mvp_presenter.OrderKindPresenter;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.view.EmptyViewUtils;

import java.util.List;

@CreatePresenter(presenter = OrderKindPresenter.class)
public class OrderCourseFragment extends MvpBaseFragment<OrderKindPresenter> implements OrderKindContract.IOrderView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mRefreshLayout;
    private CourseVLStyleAdapter mCourseVlAdapter;

    @Override
    protected void initEventAndData() {
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        mCourseVlAdapter = new CourseVLStyleAdapter(ConsClickOrigin.COURSE_PAGE_ORIGIN_ORDER);
        mRecyclerView.setAdapter(mCourseVlAdapter);
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0,0,0,25,0,0));
        // The first load starts at setup, not on first visibility.
        getPresenter().getOrder("course");
    }

    @Override
    public void getOrderSuccess(List<Course> data) {
        stopRefresh();
        // A null list and an empty list are handled alike: the data is cleared, and the empty
        // view's retry calls onRefresh.
        if (data == null || data.size() == 0) {
            mCourseVlAdapter.setNewData(null);
            mCourseVlAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), v -> onRefresh()));
            mCourseVlAdapter.notifyDataSetChanged();
        } else
            mCourseVlAdapter.setNewData(data);
        // This runs on both branches; success only calls notifyDataSetChanged, and failure is
        // ignored.
        getOrderCourseRefresh();
    }

    private void getOrderCourseRefresh() {
        MemberCenterMgr.getInstance().getPayCourseLog(true, new BaseCallBack() {
            @Override
            public void onSuc(Object obj) {
                if (mCourseVlAdapter != null) {
                    mCourseVlAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String failed) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_kinds_of_order;
    }

    @Override
    public void onRefresh() {
        // The request is sent only once the layout is bound; the spinner stops in getOrderSuccess.
        if (mRefreshLayout != null)
            getPresenter().getOrder("course");
    }

    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }
}
