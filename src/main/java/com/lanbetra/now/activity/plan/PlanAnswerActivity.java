/*
 * Shows the intro for one plan question and starts the next step. superInit reads the extras, and
 * the "plan_que_sub_item" extra becomes either a first-level QuestionBean or a second-level
 * QuestionSubBean. initView and the start-button click branch on whichever one was set. A
 * first-level question opens PlanQuestionActivity. A second-level one either joins the plan right
 * away (buzzer_state true) or first gets a result from PlanTimerActivity. Joining runs through
 * goAddCurrentPlan: a logged-in user goes to the presenter, whose planContentData callback opens
 * PlanCurrentActivity, and anyone else goes to PlanLoginActivity.
 */
package com.lanbetra.now.activity.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.PlanContent;
import com.lanbetra.now.bean.PlanQuestion;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.PlanContentContract;
import com.lanbetra.now.mvp_presenter.PlanContentPresenter;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.StackUtils;
import com.lanbetra.now.util.ToastUtils;
import com.sflin.csstextview.CSSTextView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = PlanContentPresenter.class)
public class PlanAnswerActivity extends MvpBaseActivity<PlanContentPresenter> implements PlanContentContract.IPlanContentView {

    @BindView(R.id.question_des_txt)
    CSSTextView questionDesTxt;
    @BindView(R.id.question_name_txt)
    TextView questionNameTxt;

    /**
     * At most one of questionBean and questionSubBean is set, because superInit's instanceof chain
     * assigns only the matching type.
     */
    private PlanQuestion.QuestionBean questionBean;
    private PlanContent mPlanContent;
    private String title;
    /**
     * Passed on to PlanQuestionActivity when a first-level question is started.
     */
    private String mType;
    private String subTitle;
    private PlanQuestion.QuestionBean.QuestionSubBean questionSubBean;

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("plan_que_sub_item")) {
            // An extra of any other type leaves both beans null, so initView shows nothing and the
            // start button does nothing.
            Serializable serializableExtra = intent.getSerializableExtra("plan_que_sub_item");
            if (serializableExtra instanceof PlanQuestion.QuestionBean) {
                questionBean = (PlanQuestion.QuestionBean) serializableExtra;
            } else if (serializableExtra instanceof PlanQuestion.QuestionBean.QuestionSubBean) {
                questionSubBean = (PlanQuestion.QuestionBean.QuestionSubBean) serializableExtra;
            }
        }
        if (hasExtra("plan_que_title")) {
            title = intent.getStringExtra("plan_que_title");
        }
        if (hasExtra("plan_que_subtitle")) {
            subTitle = intent.getStringExtra("plan_que_subtitle");
        }
        if (hasExtra("plan_type")) {
            mType = intent.getStringExtra("plan_type");
        }
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_answer;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Registers this screen with StackUtils, the same helper whose removeAllPlanStack runs
        // once a plan is joined.
        StackUtils.addActivity(this);
        if (questionBean != null) {
            questionNameTxt.setText(questionBean.getTitle());
            // The title is put into the question_first_des template, then every occurrence of it
            // is colored main_color. For a title "Sleep", each "Sleep" in the sentence is
            // highlighted.
            String questionDes = String.format(getString(R.string.question_first_des)
                    , questionBean.getTitle());
            questionDesTxt.setText(questionDes);
            questionDesTxt.setTextArrColor(questionBean.getTitle(), getResources().getColor(R.color.main_color));
        } else if (questionSubBean != null) {
            questionDesTxt.setText(R.string.question_second_des);
            questionNameTxt.setText(questionSubBean.getOption_content());
        }
    }

    @OnClick({R.id.close, R.id.plan_start_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.plan_start_img:
                if (questionBean != null) {
                    PlanQuestionActivity.openPlanQuestionActivity(this, questionBean, mType);
                } else if (questionSubBean != null) {
                    // Reads the "buzzer_state" preference, which defaults to false and so takes
                    // the timer path when unset.
                    boolean isBuzzer = SpUtil.getInstance().getBoolenValue("buzzer_state", false);
                    if (isBuzzer) {
                        goAddCurrentPlan();
                    } else {
                        // Request code 0. Its result comes back through onActivityResult, which
                        // does not check the code.
                        startActivityForResult(new Intent(PlanAnswerActivity.this, PlanTimerActivity.class)
                                        .putExtra("question_id", questionSubBean.getQid())
                                , 0);
                    }
                }
                break;

        }
    }

    /**
     * Assumes questionSubBean is non-null. Both callers reach it only through the second-level
     * branch, since the timer is started only from there.
     */
    private void goAddCurrentPlan() {
        if (UserMgr.getInstance().isLogin()) {
            getPresenter().addQuestionGetCurrentPlan(questionSubBean.getOption_id());
        } else {
            // The "question_id" extra here carries the option id, while PlanTimerActivity got the
            // question's qid under the same key.
            startActivity(new Intent(PlanAnswerActivity.this, PlanLoginActivity.class)
                    .putExtra("question_id", questionSubBean.getOption_id()));
        }
    }

    @Override
    public void planContentData(PlanContent data) {
        // A null result is ignored, so the screen stays open with nothing started.
        if (data != null) {
            mPlanContent = data;
            int planId;
            //有提醒文案时弹出提示
            if (TextUtils.isEmpty(mPlanContent.getText())) {
                // With no reminder text, the id comes from the nested plan object. Otherwise it
                // comes from the top-level plan_id.
                planId = mPlanContent.getPlan().getPlan_id();
            } else {
                planId = mPlanContent.getPlan_id();
                ToastUtils.showLongToastCenter(mPlanContent.getText());
            }
            // The plan screen stack is cleared before PlanCurrentActivity is started.
            StackUtils.removeAllPlanStack();
            startActivity(new Intent(PlanAnswerActivity.this, PlanCurrentActivity.class)
                    .putExtra("plan_id", planId));
            // Posts a BaseEvent with this code on the default EventBus for subscribers of that
            // code.
            EventBus.getDefault().post(new BaseEvent(1048647));
        }
    }

    /**
     * PlanTimerActivity 返回成功后加入当前计划
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK joins the plan, whatever the request code. Cancelling the timer leaves the
        // screen as it was.
        if (resultCode == RESULT_OK) {
            goAddCurrentPlan();
        }
    }
}
