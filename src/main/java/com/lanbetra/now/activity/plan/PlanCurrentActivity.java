/*
 * Shows the user's current meditation plan. superInit reads the plan id, initData asks
 * CurrentPlanPresenter for the plan, and the presenter answers through currentPlanData, which
 * fills the header, the five-column track grid and the bottom buttons. When the plan is complete,
 * the same update shows the recommendation row and requests a certificate, and
 * currentPlanCertificate then opens PlanCertActivity. A tap on a recommended course and event
 * 1048609 both send the plan request again, so the whole view is rebuilt from each new response.
 * mPlanCurrent holds the last response and decides what the continue button does.
 */
package com.lanbetra.now.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseSceneAdapter;
import com.lanbetra.now.adapter.PlanTrackAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.bean.PlanCurrent;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.mvp_contract.CurrentPlanContract;
import com.lanbetra.now.mvp_presenter.CurrentPlanPresenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.StackUtils;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.dialog.ChangePlanDialog;
import com.sflin.csstextview.CSSTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 当前冥想计划页：展示计划课程与练习进度，计划完结后显示相关推荐
 */
@CreatePresenter(presenter = {CurrentPlanPresenter.class})
public class PlanCurrentActivity extends MvpBaseActivity<CurrentPlanPresenter> implements CurrentPlanContract.ICurrentPlanView {

    @BindView(R.id.title_more_txt)
    TextView titleMoreTxt;
    @BindView(R.id.course_img)
    RoundImageView courseImg;
    @BindView(R.id.course_name_txt)
    TextView courseNameTxt;
    @BindView(R.id.course_describe_txt)
    TextView courseDescribeTxt;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.plan_recommend_recycler)
    RecyclerView recommendRecycler;
    @BindView(R.id.plan_tips_txt)
    CSSTextView planTipsTxt;
    @BindView(R.id.group_recommend)
    Group recommendLly;
    @BindView(R.id.plan_continue_txt)
    TextView planContinueTxt;
    @BindView(R.id.plan_reply_txt)
    TextView planReplyTxt;
    @BindView(R.id.repeat_listen_tips_txt)
    TextView repeatListenTipsTxt;
    @BindView(R.id.space)
    Space space;

    // Plan to show; read from the "plan_id" extra and sent with every plan request.
    private int currentPlanId;
    // Never reassigned, so the first request and the event-driven reload always send -1. A tapped
    // recommendation sends its own id for that one request and does not store it.
    private int courseId = -1;


    private GridLayoutManager gridLayoutManager;
    private PlanTrackAdapter planTrackAdapter;
    private CourseSceneAdapter courseStyle3Adapter;
    private LinearLayoutManager linearLayoutManager;
    // Last non-null plan response. It stays null until the first one arrives, and onViewClicked
    // treats null as a plan that is not complete.
    private PlanCurrent mPlanCurrent;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StackUtils.addActivity(this);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("plan_id")) {
            currentPlanId = intent.getIntExtra("plan_id", -1);
        }
        // Only a read value of -1 closes the page. Without a "plan_id" extra the field keeps its
        // default 0, and 0 is what gets requested.
        if (currentPlanId == -1) finish();
    }

    @Override
    protected void initView() {
        titleMoreTxt.setText("历史计划");
        titleMoreTxt.setTextColor(getResources().getColor(R.color.main_color));
        // Five tracks per row in the plan grid.
        gridLayoutManager = new GridLayoutManager(this, 5);
        recycler.setLayoutManager(gridLayoutManager);
        planTrackAdapter = new PlanTrackAdapter();
        recycler.setAdapter(planTrackAdapter);

        courseStyle3Adapter = new CourseSceneAdapter();
        courseStyle3Adapter.setPlanCourse(true);
        linearLayoutManager = new LinearLayoutManager(this);
        // The 10dp spacing values are converted to pixels with dip2px before they reach the
        // decoration.
        recommendRecycler.addItemDecoration(new CommonItemDecoration(0, 0, DisplayUtil.dip2px(10), 0, 0, DisplayUtil.dip2px(10)));
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecycler.setLayoutManager(linearLayoutManager);
        recommendRecycler.setAdapter(courseStyle3Adapter);
        courseStyle3Adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's course id is passed as the second argument of the plan request.
            getPresenter().getCurrentPlan(currentPlanId, courseStyle3Adapter.getData().get(position).getId());
        });
    }

    @Override
    protected void initData() {
        getPresenter().getCurrentPlan(currentPlanId, courseId);
    }

    // A null response returns early and leaves both the previous view and mPlanCurrent untouched.
    private void updateCurrentPlanDataView(PlanCurrent planCurrent) {
        if (planCurrent == null) return;
        mPlanCurrent = planCurrent;
        List<Track> track_info = planCurrent.getSection();
        ImageLoader.loadImageUrl(this, planCurrent.getCourse().getBody_img_new(), courseImg);
        courseNameTxt.setText(planCurrent.getCourse().getTitle());
        courseDescribeTxt.setText(planCurrent.getCourse().getSubtitle_new());
        planTrackAdapter.setCourse(planCurrent.getCourse());
        planTrackAdapter.setNewData(track_info);
        // Only the first track's status picks the label: "current" gives 开始练习 and any other status
        // gives 继续练习. The reply button and spacer are hidden here and shown again below if the
        // plan is complete; with a null or empty track list this block does not touch them.
        if (track_info != null && track_info.size() > 0) {
            Track track = track_info.get(0);
            planReplyTxt.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
            if ("current".equals(track.getCurrent_status())) {
                planContinueTxt.setText("开始练习");
            } else {
                planContinueTxt.setText("继续练习");
            }
        }
        //计划完结的逻辑判断
        if (planCurrent.getPlan().isComplete_status()) {   //完结的状态
            space.setVisibility(View.VISIBLE);
            planReplyTxt.setVisibility(View.VISIBLE);
            planReplyTxt.setText("重复练习");
            planContinueTxt.setText("更改计划");
            recommendLly.setVisibility(View.VISIBLE); //重复播放时显示问题相关冥想推荐
            repeatListenTipsTxt.setVisibility(View.VISIBLE);
            courseStyle3Adapter.setNewData(planCurrent.getRelation_course());
            // The question text gets " 相关推荐" appended and is then tinted in the main colour. For a
            // question "Sleep", the tip reads "Sleep 相关推荐" with "Sleep" coloured.
            planTipsTxt.setText(planCurrent.getRelation_question() + " 相关推荐");
            planTipsTxt.setTextArrColor(planCurrent.getRelation_question(), getResources().getColor(R.color.main_color));
            //完结阶段显示完结页面
            getPresenter().addPlanCertificate(planCurrent.getPlan().getPlan_id(), planCurrent.getCourse().getId());
            MemberCenterMgr.getInstance().getPayCourseLog(true, null);
        } else {
            repeatListenTipsTxt.setVisibility(View.GONE);
            recommendLly.setVisibility(View.GONE);
        }
    }

    // All four clickable views route here, and each tap is debounced before the switch on its id.
    @OnClick({R.id.close_ly, R.id.plan_continue_txt, R.id.title_more_txt, R.id.plan_reply_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_ly:
                finish();
                break;
            case R.id.plan_continue_txt:
                // Before the first response mPlanCurrent is null, so a tap plays through the
                // adapter instead of opening the dialog.
                if (mPlanCurrent != null && mPlanCurrent.getPlan().isComplete_status()) {
                    //更改计划的弹窗
                    new ChangePlanDialog(this).show();
                } else {
                    //播放当前的音频
                    if (planTrackAdapter != null) {
                        planTrackAdapter.playCurrentPlan();
                    }
                }
                break;
            case R.id.plan_reply_txt:
                //重复练习
                ToastUtils.showLongToastCenter("点击已练完的课程即可重复练习哦！");
                break;
            case R.id.title_more_txt:
                //历史计划
                startActivity(new Intent(this, PlanCourseActivity.class));
                break;
        }
    }

    @Override
    public void currentPlanData(boolean is_event, PlanCurrent planCurrent) {
        //获取计划数据
        updateCurrentPlanDataView(planCurrent);
        // Posts event 1048647 only when the presenter flags the response as event-driven.
        // PlanLoginActivity posts the same code after it opens this page.
        if (is_event) {
            EventBus.getDefault().post(new BaseEvent(1048647));
        }
    }

    @Override
    public void currentPlanCertificate(PlanCertificate planCertificate) {
        // A null certificate opens nothing. A non-null one is passed to PlanCertActivity under
        // "plan_cert".
        if (planCertificate != null) {
            startActivity(new Intent(this, PlanCertActivity.class).putExtra("plan_cert", planCertificate));
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Reloads with the fixed courseId, so a course picked from the recommendations is not
        // kept. Unlike PlanLoginActivity, this override does not call super.onEventMainThread.
        if (event.getEventCode() == 1048609) {
            getPresenter().getCurrentPlan(currentPlanId, courseId);
        }
    }
}
