/*
 * Shows the feedback form and support contacts, and sends the feedback through SettingViewModel.
 * bindLayout creates the view model and binding, and attaches FeedbackClickHandler for the
 * clickable views in the layout. initView styles the texts and observes the feedback result.
 * loadData replaces the default contact values with those from ConfigManager. submitFeedback
 * checks both inputs and shows a loading dialog, and the observer closes it and either finishes
 * the screen or shows the error message.
 */
package com.lanbetra.now.activity.setting;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.lanbetra.now.databinding.ActivityFeedbackBinding;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.util.ClipboardUtils;
import com.lanbetra.now.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FeedbackActivity extends MvpBaseActivity {
    private ActivityFeedbackBinding binding;
    /**
     * Default value, replaced in loadData by the number from ConfigManager's config.
     */
    private String phoneNumber = "13800000000";
    private String wechatContact = "13800000000";
    private SettingViewModel viewModel;

    @Override
    protected void loadData() {
        // Both contact fields are overwritten here, and the click handler later uses these values
        // for dialing.
        phoneNumber = ConfigManager.getInstance().getConfig().getMobile();
        wechatContact = ConfigManager.getInstance().getConfig().getContact();
        binding.phoneText.setText(phoneNumber);
        // The suffix is added only to the displayed text; wechatContact itself stays unchanged, so
        // the call_phone_contact action dials the bare value.
        binding.wechatText.setText(wechatContact+"(微信同号)");
    }

    @Override
    protected void bindLayout() {
        // The view model is created here and read by initView and submitFeedback, so this must run
        // before either of them.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setLifecycleOwner(this);
        binding.setFeedback(new FeedbackClickHandler());
    }


    public class FeedbackClickHandler {

        /**
         * Dispatches on the clicked view's id; an id not listed here does nothing.
         */
        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.fqa_txt:
                    FAQActivity.launch(view.getContext());
                    break;
                case R.id.feedback_post:
                    submitFeedback();
                    break;
                case R.id.call_phone:
                    OpenUrlHelper.callPhone(view.getContext(), phoneNumber);
                    break;
                case R.id.qq_contact:
                    // Copies the QQ group number from the string resources, not from the server
                    // config.
                    ClipboardUtils.INSTANCE.copyToClipboard(getString(R.string.string_qq_group_number));
                    break;
                case R.id.call_phone_contact:
                    OpenUrlHelper.callPhone(view.getContext(), wechatContact);
                    break;
            }
        }
    }

    /**
     * Checks the content first and then the contact, and stops at the first empty field with its
     * own message. The loading dialog shown before the request is closed by the result observer
     * registered in initView.
     */
    public void submitFeedback() {
        String content = binding.contentInput.getText().toString();
        String contact = binding.contactInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(R.string.content_empty));
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(getString(R.string.empty_contact_hint));
            return;
        }
        // Closed by dismissTipDialog in the result observer, whether the request succeeds or
        // fails.
        showLoadingDialog(getString(R.string.post_ing));
        viewModel.submitFeedback(content, contact);
    }


    @Override
    protected void initView() {
        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing.
        binding.callPhoneText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Turns anti-aliasing back on after setFlags cleared it.
        binding.callPhoneText.getPaint().setAntiAlias(true);
        binding.includedLayout.titleText.setText(getString(R.string.feedback));
        binding.urgentText.setText(" * 紧急问题请电联客服 工作日 9:30-18:30");
        binding.urgentText.setTextArrColor(" * ", getResources().getColor(R.color.red));
        binding.hintText.setText(" * 在联系我们之前，你可以点击常见问题以帮助你快速找到想要的答案或疑惑。");
        binding.hintText.setTextArrColor(" * ", getResources().getColor(R.color.red));
        binding.includedLayout.backBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tied to this activity's lifecycle. Success shows a toast and closes the screen; failure
        // shows the result's own message and keeps the form filled in.
        viewModel.getFeedbackResult().observe(
                this, result -> {
                    dismissTipDialog();
                    if (result.isSuccess()) {
                        ToastUtil.show(getString(R.string.feedback_success));
                        finish();
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
        );
    }


    @Override
    protected int getLayoutResId() {
        // Returns 0 because bindLayout sets the content view through data binding.
        return 0;
    }


}
