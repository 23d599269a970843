/*
 * Login step of the plan flow. A tap on login_txt hands off to LoginCenter with request code
 * SEND_REQUEST_PLAN_START, and the outcome comes back either as an OK activity result or as event
 * 1048656 carrying that request code. Both paths go through nextEnterActivity, which asks the
 * presenter to add questionId and fetch the plan. planContentData then picks the plan id and, when
 * the three-step RxTimer countdown ends, calls removeAllPlanStack and opens PlanCurrentActivity.
 * initData must create the timer before any plan response arrives.
 */
package com.lanbetra.now.activity.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.bean.PlanContent;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.mvp_contract.PlanContentContract;
import com.lanbetra.now.mvp_presenter.PlanContentPresenter;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.util.StackUtils;
import com.lanbetra.now.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 冥想计划登录页：登录成功后为所选问题生成计划并进入当前计划页
 */

@CreatePresenter(presenter = {PlanContentPresenter.class})
public class PlanLoginActivity extends MvpBaseActivity<PlanContentPresenter> implements PlanContentContract.IPlanContentView {

    private int questionId;
    private RxTimer timer;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_login;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("question_id")) {
            questionId = intent.getIntExtra("question_id", -1);
        }
        // Finishes only when the read id is -1; without the extra, questionId stays 0.
        if (questionId == -1) finish();
    }

    @Override
    protected void initView() {
        StackUtils.addActivity(this);
    }

    @Override
    protected void initData() {
        timer = new RxTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and the user stays on this page.
        if (resultCode == RESULT_OK) {
            nextEnterActivity(requestCode);
        }
    }

    // Any request code other than SEND_REQUEST_PLAN_START is ignored, so unrelated results and
    // events do nothing here.
    private void nextEnterActivity(int requestCode) {
        if (requestCode == ConsRequestCode.SEND_REQUEST_PLAN_START) {
            addQuestionGetCurrentPlan(questionId);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048656) {
            // The event result is cast straight to int, so it must be a boxed Integer holding a
            // request code.
            int requestCode = (int) event.getResult();
            nextEnterActivity(requestCode);
        }
    }


    private void addQuestionGetCurrentPlan(int questionId) {
        getPresenter().addQuestionGetCurrentPlan(questionId);
    }

    @OnClick({R.id.login_tip_txt, R.id.login_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tip_txt:
                // Skipping login calls StackUtils.removeAllPlanStack and closes this page without
                // requesting a plan.
                StackUtils.removeAllPlanStack();
                finish();
                break;
            case R.id.login_txt:
                //登录
                LoginCenter.getInstance().loginControl(this, LoginCenter.LoginStyleActivity, ConsRequestCode.SEND_REQUEST_PLAN_START);
                break;
        }
    }

    @Override
    public void planContentData(PlanContent planContent) {
        if (planContent == null) return;
        int finalPlanId;
        // With empty text, the nested plan's id is used. With text present, a top-level plan_id of
        // 0 is passed on as 0 with no toast; any other plan_id is used and the text is toasted.
        // For example, empty text with plan.plan_id 12 gives 12, and text "x" with plan_id 7 gives
        // 7 plus a toast.
        if (TextUtils.isEmpty(planContent.getText())) {
            finalPlanId = planContent.getPlan().getPlan_id();
        } else {
            if (planContent.getPlan_id() == 0) {
                finalPlanId = 0;
            } else {
                finalPlanId = planContent.getPlan_id();
                ToastUtils.showLongToastCenter(planContent.getText());
            }
        }
        // The per-tick action is empty; only onComplete matters, so the next page opens when the
        // countdown of 3 ends.
        timer.timerDown(3, new RxTimer.RxAction() {
            @Override
            public void action(long number) {

            }

            @Override
            public void onComplete() {
                StackUtils.removeAllPlanStack();
                // finalPlanId is assigned exactly once on every branch, which lets this anonymous
                // callback capture it.
                startActivity(new Intent(PlanLoginActivity.this, PlanCurrentActivity.class).putExtra("plan_id", finalPlanId));
                EventBus.getDefault().post(new BaseEvent(1048647));
            }
        });
    }
}
