/*
 * Shows one tab of the user's purchases, chosen by the type index given to newInstance: types 0
 * and 1 request book courses with different type strings, type 2 requests found courses. initView
 * builds the adapter for that type behind a shared ad header inside a ConcatAdapter; initData
 * shows the loader, sends the request and observes an ad slot whose result fills the header. The
 * presenter replies through showOrderCourses or showOrderFoundCourses, both closing the refresh
 * indicator, and an event can clear the header when this tab is the one selected in OrderActivity.
 */
package com.lanbetra.now.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.member.OrderActivity;
import com.lanbetra.now.adapter.CourseJpAdapter;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.TrainAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.adapter.home.HomeAdAdapter;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.mvp_contract.OrderContract;
import com.lanbetra.now.mvp_presenter.OrderPresenter;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.EmptyUtils;
import com.lanbetra.now.view.EmptyViewHelper;
import com.lanbetra.now.viewmodel.AdViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = OrderPresenter.class)
public class OrderFragment extends MvpBaseFragment<OrderPresenter> implements OrderContract.IOrderView, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CourseVLStyleAdapter vlStyleAdapter;
    private CourseJpAdapter jpAdapter;
    private TrainAdapter trainAdapter;
    private int listType;//0课程 1大师课 2训练营
    /**
     * Used for type 2 only; passed to TrainAdapter when it is built and refilled in place by
     * showOrderFoundCourses, which then notifies the adapter.
     */
    private List<FoundCourse> trainCourses;

    /**
     * The ad header adapter comes first in the ConcatAdapter, so the ad row sits above the course
     * rows for every type.
     */
    private ConcatAdapter concatAdapter;
    private AdViewModel adViewModel;
    private HomeAdAdapter headerAdapter;

    public static OrderFragment newInstance(int index) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type_id", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks CoinManager for order products and, on success, redraws only the type 0 list; an error
     * leaves the list as it is. It runs after each showOrderCourses, so every course reply starts
     * another product request.
     */
    private void registerDataObserver() {
        CoinManager.getInstance().loadOrderProducts(true, new HttpCallback() {

            @Override
            public void onSuccess(Object data) {
                if (null != vlStyleAdapter) {
                    vlStyleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
            }
        });

    }

    @Override
    protected void initView() {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        listType = getArguments().getInt("type_id");
        // The header starts with no items and is filled only when the ad slot returns data.
        headerAdapter = new HomeAdAdapter(new ArrayList<>(), true, true);

        refreshLayout = (SmartRefreshLayout) getContentView().findViewById(R.id.swipe_layout);
        // The refresh layout's callback is routed to onRefresh, so a pull and a tap on the empty
        // view share one path.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recycler_view);


        if (listType == 0) {

            vlStyleAdapter = new CourseVLStyleAdapter(
                    "order"
            );
            vlStyleAdapter.setParentCategoryName(getString(R.string.string_my_order));
            vlStyleAdapter.setCategoryName(getString(R.string.string_my_buy_meditation_tab));

            concatAdapter = new ConcatAdapter(headerAdapter, vlStyleAdapter);
            recyclerView.setAdapter(concatAdapter);

            // The count check keeps a second decoration from being stacked on the same
            // RecyclerView, which would double the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {

                recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, DisplayUtils.dpToPx(18)
                        , 0, DisplayUtils.dpToPx(14), 0, DisplayUtils.dpToPx(14)));
            }
        } else if (listType == 1) {
            jpAdapter = new CourseJpAdapter(false, "order");
            jpAdapter.setSourceId(getString(R.string.string_my_order));
            jpAdapter.setSourceType(getString(R.string.string_my_bug_expand_advanced));

            concatAdapter = new ConcatAdapter(headerAdapter, jpAdapter);
            recyclerView.setAdapter(concatAdapter);

            if (recyclerView.getItemDecorationCount() == 0) {

                recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, DisplayUtils.dpToPx(18)
                        , 0, DisplayUtils.dpToPx(14), 0, DisplayUtils.dpToPx(14)));
            }
        } else if (listType == 2) {
            trainCourses = new ArrayList<>();
            trainAdapter = new TrainAdapter(trainCourses);

            concatAdapter = new ConcatAdapter(headerAdapter, trainAdapter);
            recyclerView.setAdapter(concatAdapter);

            if (recyclerView.getItemDecorationCount() == 0) {
                // Type 2 adds 13dp side values that the other two types leave at 0.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                        0, DisplayUtils.dpToPx(18),
                        DisplayUtils.dpToPx(13), DisplayUtils.dpToPx(14),
                        DisplayUtils.dpToPx(13), DisplayUtils.dpToPx(14)));
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        loadingHelper.showLoading();
        if (listType == 0) {
            getPresenter().loadBookCourses("course");
        } else if (listType == 1) {
            getPresenter().loadBookCourses("teacher_course");
        } else if (listType == 2) {
            getPresenter().loadFoundCourses();
        }
        // NewInstanceFactory builds AdViewModel through its no-argument constructor, scoped to
        // this fragment; observing with the view's lifecycle owner ties the header updates to the
        // view.
        adViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AdViewModel.class);
        adViewModel.loadSlot(13);
        adViewModel.getSlot().observe(getViewLifecycleOwner(), listResource -> {
            // A successful, non-empty result is a single ad, wrapped in a one-item list; type 2
            // passes it through updateData with extra values while the other types just replace
            // the header items.
            if (listResource.isSuccess() && EmptyUtils.isNotEmpty(listResource.getData())) {
                ArrayList<AdResourceBean> data = new ArrayList<>();
                data.add(listResource.getData());
                if (listType == 2) {
                    headerAdapter.updateData(data, true, 3.0f, 2.0f, 3.0f, 2.0f);
                } else {
                    headerAdapter.setNewData(data);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_order;
    }

    /**
     * Re-issues the same request as initData for the current type but without the full-screen
     * loader; the null check makes it do nothing before initView has found the layout.
     */
    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            if (listType == 0) {
                getPresenter().loadBookCourses("course");
            } else if (listType == 1) {
                getPresenter().loadBookCourses("teacher_course");
            } else if (listType == 2) {
                getPresenter().loadFoundCourses();
            }
        }
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }


    /**
     * Only the fragment whose type index equals the current tab of OrderActivity's tab layout
     * clears its ad header, so the other pages keep theirs; this relies on tab positions matching
     * the type values 0 to 2.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048678) {
            if (getActivity() instanceof OrderActivity) {
                SlidingTabLayout tabLayout = ((OrderActivity) getActivity()).findViewById(R.id.tabLayout);
                if (tabLayout.getCurrentTab() == listType) {
                    headerAdapter.setNewData(new ArrayList<>());
                }
            }
        }
    }

    /**
     * Handles types 0 and 1; a null or empty list clears the adapter and shows an empty view whose
     * tap refreshes. For type 2 neither branch runs, yet the product request below still starts.
     */
    @Override
    public void showOrderCourses(List<Course> data) {
        finishRefresh();
        loadingHelper.showContent();
        if (listType == 0) {
            if (data == null || data.size() == 0) {
                vlStyleAdapter.setNewData(null);
                vlStyleAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), view -> {
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }));
                vlStyleAdapter.notifyDataSetChanged();
            } else {
                vlStyleAdapter.setNewData(data);
            }
        } else if (listType == 1) {
            if (data == null || data.size() == 0) {
                jpAdapter.setNewData(null);
                jpAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), view -> {
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }));
            } else {
                jpAdapter.setNewData(data);
            }

        }

        registerDataObserver();
    }

    /**
     * Only for type 2, since trainCourses and trainAdapter exist only then. The list is cleared
     * first, so an empty reply shows the empty view with no stale rows left behind it.
     */
    @Override
    public void showOrderFoundCourses(List<FoundCourse> data) {
        finishRefresh();
        loadingHelper.showContent();
        trainCourses.clear();
        if (data == null || data.size() == 0) {
            trainAdapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), view -> {
                onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
        } else {
            trainCourses.addAll(data);
        }
        trainAdapter.notifyDataSetChanged();
    }
}
