/*
 * Shows the user's completed plan courses in a list, with an empty view when there are none.
 * initData calls getPlanCompleteCourse through ApiClient, applies RxSchedulers.compose and
 * bindLifecycle, and subscribes with a BaseObserver. On success the course list replaces the
 * adapter's data or the empty view is shown. On failure the empty view is shown after the base
 * observer's handling.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.DisplayUtil;

import java.util.List;

public class PlanCourseActivity extends MvpBaseActivity {

    @BindView(R.id.title_content_Text)
    TextView titleContentText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    private CourseVLStyleAdapter courseStyleAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_course;
    }

    @Override
    protected void initView() {
        titleContentText.setText("历史计划");
        // The adapter is given the planning-page click origin, so course taps from this list
        // report that origin.
        courseStyleAdapter = new CourseVLStyleAdapter(ConsClickOrigin.COURSE_PAGE_ORIGIN_PLANING);
        // The 10dp values are converted to pixels so the item spacing scales with screen density.
        CommonItemDecoration  commonItemDecoration = new CommonItemDecoration(0,0,0,
                DisplayUtil.dip2px(10.0F),0,DisplayUtil.dip2px(10.0F));
        recycler.addItemDecoration(commonItemDecoration);
        recycler.setAdapter(courseStyleAdapter);
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().createService(ApiService.class).getPlanCompleteCourse()
                .compose(RxSchedulers.compose())
                .compose(bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        // A null or empty result shows the empty view and leaves the adapter
                        // unchanged.
                        if (result.getResult() == null || result.getResult().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            // setNewData replaces the adapter's current list with the fetched
                            // courses instead of appending to it.
                            courseStyleAdapter.setNewData(result.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base failure handling runs first, and then the empty view is shown
                        // in place of the list.
                        super.onFailure(msg);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }
}
