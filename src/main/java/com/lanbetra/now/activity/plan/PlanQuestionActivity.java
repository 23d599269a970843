/*
 * Lists plan questions. When the page is opened with a question item, it shows that item's title,
 * subtitle and questions at once; otherwise initData asks PlanQuestionPresenter for the data and
 * questionData shows the reply. Both paths go through setTitle, which also hands the title,
 * subtitle and plan type to QuestionAdapter. initView must create the adapter before either path
 * runs.
 */
package com.lanbetra.now.activity.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.QuestionAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.PlanQuestion;
import com.lanbetra.now.mvp_contract.PlanQuestionContract;
import com.lanbetra.now.mvp_presenter.PlanQuestionPresenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.StackUtils;

import java.io.Serializable;

/**
 * 冥想计划问题列表：传入的问题项优先，否则从服务端获取
 */
@CreatePresenter(presenter = PlanQuestionPresenter.class)
public class PlanQuestionActivity extends MvpBaseActivity<PlanQuestionPresenter> implements PlanQuestionContract.IPlanQuestionView {
    @BindView(R.id.question_title_txt)
    TextView questionTitleTxt;
    @BindView(R.id.question_subtitle_txt)
    TextView questionSubtitleTxt;
    @BindView(R.id.question_recycler)
    RecyclerView questionRecycler;
    @BindView(R.id.title_content_txt)
    TextView titleContentText;

    private QuestionAdapter questionAdapter;
    private PlanQuestion.QuestionBean questionBean;
    private String mType;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_question;
    }

    /**
     * The item is cast to Serializable here and read back as PlanQuestion.QuestionBean in
     * superInit. A non-Serializable object throws ClassCastException here, and another
     * Serializable type throws when the page starts. A null item makes the page fetch its data
     * from the presenter.
     */
    public static void openPlanQuestionActivity(Context context, Object questionBean, String type) {
        Intent intent = new Intent(context, PlanQuestionActivity.class);
        intent.putExtra("plan_que_sub_item", (Serializable) questionBean);
        intent.putExtra("plan_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StackUtils.addActivity(this);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("plan_que_sub_item")) {
            questionBean = (PlanQuestion.QuestionBean) intent.getSerializableExtra("plan_que_sub_item");
        }
        if (hasExtra("plan_type")) {
            // mType stays null when no type is passed and reaches the adapter as null.
            mType = intent.getStringExtra("plan_type");
        }
    }

    @Override
    protected void initView() {
        questionAdapter = new QuestionAdapter();
        questionRecycler.setAdapter(questionAdapter);
        // The spacing values are 20dp, converted to pixels before they reach the decoration.
        questionRecycler.addItemDecoration(new CommonItemDecoration(0, DisplayUtil.dip2px(this, 20), 0, DisplayUtil.dip2px(this, 20), 0, DisplayUtil.dip2px(this, 20)));
    }

    @Override
    protected void initData() {
        // Without an item from the intent, the data comes back later through questionData.
        if (questionBean == null) {
            getPresenter().getQuestionData();
        } else {
            // getQuestions and getSubquestions supply the title and subtitle, and getQuestion
            // supplies the list.
            setTitle(questionBean.getQuestions(), questionBean.getSubquestions());
            questionAdapter.setNewData(questionBean.getQuestion());
        }

    }

    @Override
    public void questionData(PlanQuestion planQuestion) {
        // A null reply leaves the list empty and the titles unset.
        if (planQuestion == null) return;
        setTitle(planQuestion.getQuestion_title(), planQuestion.getQuestion_subtitle());
        questionAdapter.setNewData(planQuestion.getQuestion());
    }

    private void setTitle(String title, String subtitle) {
        questionTitleTxt.setText(title);
        questionSubtitleTxt.setText(subtitle);
        questionAdapter.setTitle(title, subtitle, mType);
    }

    /**
     * Only the close button is bound here; it ends the page.
     */
    @OnClick(R.id.close_ly)
    public void onViewClicked() {
        finish();
    }


}
