/*
 * Diary editor that keeps an unsent draft in SpUtil under the key "diary". initView restores the
 * draft and starts text tracking, and onTextChanged keeps content in step with the editor while
 * showing how many of 1000 characters remain. Publishing is throttled to one click per second and
 * goes through submitComment to the presenter. updateDailySuccess clears the draft and finishes
 * with RESULT_OK. onDestroy saves the current text as the draft unless a publish succeeded.
 */
package com.lanbetra.now.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.mvp_contract.DailyContract;
import com.lanbetra.now.mvp_presenter.DailyPresenter;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = DailyPresenter.class)
public class DiaryActivity extends MvpBaseActivity<DailyPresenter> implements DailyContract.IDailyView, TextWatcher {

    @BindView(R.id.activity_daily_cancelTv)
    TextView activityDiaryCancelTv;

    @BindView(R.id.activity_daily_titleTv)
    TextView activityDiaryTitleTv;

    @BindView(R.id.activity_daily_publishTv)
    TextView activityDiaryPublishTv;

    @BindView(R.id.activity_daily_input_contentEdt)
    EditText activityDiaryInputcontentEdt;

    @BindView(R.id.activity_daily_texcount)
    TextView activityDiaryTextcount;

    /**
     * Mirrors the editor text. It stays null until a draft is restored or the user types.
     */
    String content;
    /**
     * These values are sent with every submission. duration is never assigned in this class, so it
     * is sent as 0.
     */
    int course_id = 0;
    int section_id = 0;
    String title = "我的日记";
    String type = "diary";
    long duration;
    /**
     * Set only on a successful publish; it stops onDestroy from saving the sent text as a draft.
     */
    boolean isSuccess = false;

    @Override
    protected void initView() {
        // Restores the draft and puts the cursor at its end.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("diary"))){
            content = SpUtil.getInstance().getString("diary");
            activityDiaryInputcontentEdt.setText(content);
            activityDiaryInputcontentEdt.setSelection(content.length());
        }else{
            activityDiaryInputcontentEdt.setText("");
        }
        // The listener is added after setText, so restoring the draft does not call onTextChanged;
        // that is why content is assigned directly above.
        activityDiaryInputcontentEdt.addTextChangedListener(this);
        RxView.clicks(activityDiaryPublishTv)
                .throttleFirst(1, TimeUnit.SECONDS)//在一秒内只发第一次点击，其余点击过滤掉
                .subscribe((unti) -> {
                    submitComment();
                });

    }

    @OnClick({R.id.activity_daily_cancelTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_daily_cancelTv) {
            finish();
        }
    }

    private void submitComment() {
        // Empty text shows one toast and a trimmed length of 1001 or more shows another. The
        // counter uses the raw length, so 1005 characters that include 10 trailing spaces show -5
        // but still pass.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToastCenter(getString(R.string.content_empty));
        } else {
            if (content.trim().length() >= 1001) {
                ToastUtils.showShortToastCenter(getString(R.string.content_beyond));
            } else {
                showWaitLoading();
                // The ids go as strings and the second-to-last argument is the current time in
                // milliseconds as a string.
                getPresenter().updateDaily(content, course_id + "", section_id + "", title
                        , type, duration, System.currentTimeMillis() + "", 0);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        content = charSequence.toString();
        // Remaining characters. The counter appears once remaining drops below 11, that is from
        // 990 characters. At 995 it shows 5 and the publish text turns main colour; at 1003 it
        // shows -3 in red and the publish text turns grey.
        int length = 1000 - charSequence.length();
        if (length < 11) {
            activityDiaryTextcount.setVisibility(View.VISIBLE);
            if (length < 0) {
                activityDiaryTextcount.setTextColor(getResources().getColor(R.color.red));
                activityDiaryPublishTv.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                activityDiaryTextcount.setTextColor(getResources().getColor(R.color.color_333333));
                activityDiaryPublishTv.setTextColor(getResources().getColor(R.color.main_color));
            }
            activityDiaryTextcount.setText("" + length);
        } else {
            activityDiaryTextcount.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_daily;
    }

    @Override
    public void updateDailySuccess(Object object) {
        hideWaitLoading();
        // isSuccess is set, the stored draft is cleared and the activity closes only for a
        // non-null result.
        if (object != null) {
            isSuccess = true;
            SpUtil.getInstance().putString("diary", "");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // If the user cleared the text, content is "" and is saved. initView treats that the same
        // as having no draft.
        if (content != null && !isSuccess) {
            SpUtil.getInstance().putString("diary", content);
        }
        super.onDestroy();
    }
}
