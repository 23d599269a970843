/*
 * Lists courses in one of three modes chosen by the "course_list_type" extra: a category, which
 * also needs a MedTypeTitle, the recent listening history, or micro courses. superInit derives the
 * toolbar title, the category id and the click origin string passed to the adapter. initView
 * builds the toolbar, the adapter and pull-to-refresh. initData shows the loading view and calls
 * getData. The presenter answers in showCourses, which ends refresh, shows content and sets either
 * the data or an empty view with retry.
 */
package com.lanbetra.now.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.adapter.loading.ToolbarAdapter;
import com.lanbetra.now.adapter.loading.ToolbarUtils;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.mvp_contract.CourseListContract;
import com.lanbetra.now.mvp_presenter.CourseListPresenter;
import com.lanbetra.now.view.EmptyViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CourseListPresenter.class)
public class CourseListActivity extends MvpBaseActivity<CourseListPresenter> implements CourseListContract.ICourseListView {
    /**
     * Values for the "course_list_type" extra. Any other value leaves mTitle and origin null and
     * makes getData request nothing.
     */
    public static final int LISTEN = 0;
    public static final int CATEGORY = 1;
    public static final int MICRO = 2;

    @BindView(R.id.course_list_rlv)
    RecyclerView mRecycler;

    @BindView(R.id.course_list_swipe_layout)
    SmartRefreshLayout mSwipeLayout;

    private CourseVLStyleAdapter mAdapter;
    private LoadingHelper loadingHelper;

    private String mTitle;
    private String origin;
    private int mType;
    private int catId;
    private MedTypeTitle mMedTypeTitle;

    public static void openCourseListActivity(Context context, int type, MedTypeTitle medTypeTitle) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("course_list_type", type);
        // MedTypeTitle is passed as a Serializable extra and cast back in superInit.
        intent.putExtra("medTypeTitle", medTypeTitle);
        context.startActivity(intent);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("course_list_type")) {
            // When the extra is absent, mType keeps its default of 0, which is LISTEN.
            mType = intent.getIntExtra("course_list_type", -1);
        }
        if (hasExtra("medTypeTitle")) {
            mMedTypeTitle = (MedTypeTitle) getIntent().getSerializableExtra("medTypeTitle");
        }
        if (mMedTypeTitle != null) {
            catId = mMedTypeTitle.getId();
        }

        // CATEGORY without a MedTypeTitle matches none of the branches, so the title and origin
        // stay null.
        if (CATEGORY == mType && mMedTypeTitle != null) {
            // The origin is the category prefix followed by the category id; for id 7 the prefix
            // gets "7" appended.
            origin = ConsClickOrigin.COURSE_PAGE_ORIGIN_MED + mMedTypeTitle.getId();
            mTitle = mMedTypeTitle.getTitle();
        } else if (mType == LISTEN) {
            mTitle = "最近练习";
            origin = ConsClickOrigin.COURSE_PAGE_ORIGIN_LISTENING;
        } else if (MICRO == mType) {
            mTitle = "微课";
            origin = ConsClickOrigin.COURSE_PAGE_ORIGIN_found;
        }
    }

    @Override
    protected void initView() {
        // Uses the mTitle computed in superInit.
        loadingHelper = ToolbarUtils.setToolbar(this, mTitle, com.lanbetra.now.adapter.loading.NavIconType.BACK);
        mAdapter = new CourseVLStyleAdapter(origin);
        mRecycler.setAdapter(mAdapter);
        mRecycler.addItemDecoration(new CommonItemDecoration(0, 0, 0, 25, 0, 0));

        // A refresh repeats the same request. hideRefresh stops the spinner when showCourses runs.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    protected void initData() {

        loadingHelper.showLoadingView();

        getData();
    }

    private void getData() {
        // The branch conditions mirror superInit's, so title, origin and request always come from
        // the same mode.
        if (CATEGORY == mType && mMedTypeTitle != null) {
            getPresenter().loadCategoryCourses(catId, 0, 0);
        } else if (mType == LISTEN) {
            getPresenter().loadListenHistory(0, 0, 0);
        } else if (MICRO == mType) {
            getPresenter().loadMicroCourses(0, 0);
        }

    }

    public void hideRefresh() {
        // The null check allows hideRefresh to be called safely before the views are bound.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.finishRefresh();
        }
    }

    @Override
    public void showCourses(List<Course> courseList) {
        hideRefresh();
        loadingHelper.showContentView();
        // A null or empty result clears the list and shows an empty view whose click calls getData
        // again.
        if (courseList == null || courseList.size() == 0) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, view -> {
                getData();
            }));
        } else {
            mAdapter.setNewData(courseList);
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_course_list;
    }
}
