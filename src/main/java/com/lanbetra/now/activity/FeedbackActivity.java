/*
 * Shows a feedback form with a body field and a contact field, and posts both to the server in the
 * background. Clicking post runs doSend, which checks both fields, shows a wait indicator and
 * queues a BackgroundRunner. That runner hands the two strings to backgroundTask.call, and
 * onResult then updates the screen. Tapping the QQ item copies a group number from string
 * resources to the clipboard. FeedbackActivity_ViewBinding fills the view fields and routes the
 * four clickable views to onClick.
 */
package com.lanbetra.now.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.XLog;
import com.sflin.csstextview.CSSTextView;

public class FeedbackActivity extends MvpBaseActivity {
    private static final String TAG = "FeedbackActivity";

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;

    @BindView(R.id.title_content_text)
    TextView titleContentText;

    @BindView(R.id.feedback_content)
    EditText feedbackContent;

    @BindView(R.id.feedback_contact)
    EditText feedbackContact;

    @BindView(R.id.feedback_post)
    Button feedbackPost;

    @BindView(R.id.qq_contact)
    TextView qqContact;

    @BindView(R.id.feedback_wx_tip)
    CSSTextView feedbackWxTip;

    @Override
    protected int setContentViewId() {
        // The base activity inflates this layout id.
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        titleContentText.setText(getString(R.string.feedback));
        feedbackWxTip.setText(" * 如果您问题紧急可以添加小Now微信公众号：Now冥想，我们将会尽快为您解决。");
        // Colors the leading " * " marker of the tip red so it stands out from the rest of the
        // sentence.
        feedbackWxTip.setTextArrColor(" * ", getResources().getColor(R.color.red));
    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.title_back_img, R.id.feedback_post, R.id.qq_contact, R.id.title_content_text})
    public void onClick(View view) {
        // Dispatches on view id. Title text clicks reach this switch but are ignored.
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.feedback_post:
                doSend();
                break;
            case R.id.qq_contact:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Uses one string resource as the clip label and the other as the copied text, so
                // changing either resource changes what the user pastes.
                ClipData mClipData = ClipData.newPlainText(getString(R.string.string_QQ_group_text), getString(R.string.string_qq_group_number));
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShortToastCenter(getString(R.string.copy_hint));
                break;
            case R.id.title_content_text:
                break;
        }
    }

    public void doSend() {

        // Despite its name, feedContactStr holds the feedback body, and contactStr holds the
        // contact details.
        String feedContactStr = feedbackContent.getText().toString();
        String contactStr = feedbackContact.getText().toString();
        // The body is checked before the contact, so if both are empty only the content-empty
        // toast appears and nothing is sent.
        if (TextUtils.isEmpty(feedContactStr))
        {
            ToastUtils.showShortToastCenter(getString(R.string.content_empty));
            return;
        }
        if (TextUtils.isEmpty(contactStr))
        {
            ToastUtils.showShortToastCenter(getString(R.string.empty_contact_hint));
            return;
        }
        showWaitLoading(getString(R.string.post_ing));
        // Passes event code 0 and the strings in body-then-contact order. The call method reads
        // them back by position, so the order here must match params[0] and params[1].
        addFinishQueue(new BackgroundRunner<ReturnValue>(backgroundTask, 0, feedContactStr, contactStr));
    }

    /**
     * Keeps the network call in call and the screen updates in onResult, so the request runs
     * inside the BackgroundRunner and not here.
     */
    BackgroundTask<ReturnValue> backgroundTask = new BackgroundTask<ReturnValue>() {
        @Override
        public ReturnValue call(int eventCode, Object... params) {
            return NowHttpClient.getInstance().feedback((String) params[0], (String) params[1]);
        }

        @Override
        public void onResult(int taskId, ReturnValue result) {
            // A null result, or an activity that is already finishing, skips every UI update,
            // including hiding the loading indicator.
            if (result != null && !isFinishing()) {
                hideWaitLoading();
                if (result.isSuccess()) {
                    ToastUtils.showShortToastCenter(getString(R.string.feedback_success));
                    finish();
                } else {
                    // Logs the server code and message, then shows the message itself as the toast
                    // text.
                    XLog.d(TAG, "=== 反馈失败 CODE : %s, MSG : %s ===", result.getErrorCode(), result.getErrorMsg());
                    ToastUtils.showShortToastCenter(result.getErrorMsg());
                }
            }
        }
    };
}
