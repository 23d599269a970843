/*
 * Shows one paged course list for the college category it is created with, using a
 * SmartRefreshLayout for pull-to-refresh and load-more. initView restores the category and wires
 * the list and both listeners, and initData shows the loader and asks the presenter for the first
 * page. Every request and reply runs through pageIndex: refresh resets it to 1, load-more raises
 * it, and showFoundCourses reads it to choose between replacing and appending and lowers it again
 * when a later page fails.
 */
package com.lanbetra.now.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.CourseLiveAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.bean.CollegeType;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.mvp_contract.CollegeContract;
import com.lanbetra.now.mvp_presenter.CollegePresenter;
import com.lanbetra.now.util.DisplayUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CollegePresenter.class)
public class CollegeFragment extends MvpBaseFragment<CollegePresenter> implements CollegeContract.collegeView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CollegeType collegeType;
    private CourseLiveAdapter adapter;
    /**
     * 1-based page; it is the only thing showFoundCourses has for telling a refresh reply from a
     * load-more reply.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Stays null when no category is available, because initView then returns before the list and
     * adapter are made.
     */
    private List<FoundCourse> courses = null;

    /**
     * Without a category no request is sent.
     */
    private void loadCourses() {
        if (collegeType != null) {
            getPresenter().loadColleges(collegeType.getId(), pageIndex, pageSize);
        }
    }

    public static CollegeFragment newInstance(CollegeType collegeType) {
        CollegeFragment fragment = new CollegeFragment();
        fragment.collegeType = collegeType;
        // Also kept in the arguments, so a fragment rebuilt by the system gets it back in initView.
        Bundle args = new Bundle();
        args.putSerializable("college_type", collegeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (collegeType == null && getArguments() != null) {
            collegeType = (CollegeType) getArguments().getSerializable("college_type");
        }
        refreshLayout = (SmartRefreshLayout) getContentView().findViewById(R.id.swipe_layout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recycler_view);
        // This early return leaves adapter, courses and both listeners unset when no category was
        // supplied.
        if (collegeType == null) {
            return;
        }
        courses = new ArrayList<>();
        adapter = new CourseLiveAdapter(courses);
        // Every spacing value is 0 except the last, 13dp converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(0),  DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(13)));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            loadCourses();
        });

        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadCourses();
        });

    }

    @Override
    public void initData() {
        super.initData();
        loadingHelper.showLoading();
        loadCourses();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    /**
     * A null list counts as failure: the matching refresh or load-more indicator is closed, a
     * failed load-more gives back its pageIndex, and the error state is shown. An empty list on a
     * later page marks the end of data, e.g. pageIndex 3 returning no rows stops further load-more
     * while pageIndex stays 3.
     */
    @Override
    public void showFoundCourses(List<FoundCourse> data) {
        if (data == null) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageIndex--;
                refreshLayout.finishLoadMore();
            }
            loadingHelper.showError();
            return;
        }
        loadingHelper.showContent();
        if (pageIndex == 1) {
            this.courses.clear();
            this.courses.addAll(data);
            adapter.setNewData(courses);
            refreshLayout.finishRefresh();
        } else {
            if (data != null && !data.isEmpty()) {
                courses.addAll(courses.size(), data);
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
