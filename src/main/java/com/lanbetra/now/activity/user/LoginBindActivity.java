/*
 * A screen that collects a phone number and a 4-character verification code, then binds, changes,
 * or registers-then-binds a phone for the user. The "login_flag" extra read in superInit picks the
 * mode, and initView and initData then use that mode to set the title and choose what submit
 * triggers. Sending a code goes through VerifyPresenter, and its success callback starts a
 * 60-second countdown that blocks resending. In register-bind mode, initData at once queues
 * registerTask, whose results chain into login or doBindPhone. Click handling fills the shared
 * phoneNumber and verCode fields, which the later asynchronous calls then read.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.area.CountryActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.BindPhoneContract;
import com.lanbetra.now.mvp_contract.VerifyContract;
import com.lanbetra.now.mvp_presenter.BindPhonePresenter;
import com.lanbetra.now.mvp_presenter.VerifyPresenter;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.dialog.FocusNowDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Names the two presenters whose results come back through the VerifyContract and
 * BindPhoneContract view methods this class implements.
 */
@CreatePresenter(presenter = {VerifyPresenter.class, BindPhonePresenter.class})
public class LoginBindActivity extends LoginBaseActivity implements VerifyContract.IVerifyView, BindPhoneContract.IBindPhoneView {

    // Possible values of the "login_flag" extra; each one selects the title, the close-button
    // visibility and the submit behaviour.
    public static final String VERIFY_TYPE_PHONE_BIND = "verify_phone_bind";
    public static final String VERIFY_TYPE_PHONE_CHANGE = "verify_phone_change";
    public static final String VERIFY_TYPE_REGISTER_BIND = "verify_register_bind";
    @BindView(R.id.id_login_close_img)
    ImageView titleBackImg;
    @BindView(R.id.bing_title_txt)
    TextView bingTitleTxt;
    @BindView(R.id.bing_des_txt)
    TextView bingDesTxt;
    @BindView(R.id.id_country_code_txt)
    TextView countryCodeTxt;
    @BindView(R.id.id_login_submit_txt)
    SuperTextView loginPhone;
    @BindView(R.id.id_input_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.id_input_ver_code_edit)
    EditText loginVerCodeEdit;
    @BindView(R.id.id_send_ver_code_txt)
    SuperTextView loginSendTxt;
    @BindView(R.id.id_login_one_key_txt)
    TextView loginOneKeyTxt;
    @BindView(R.id.id_skip_bind_txt)
    TextView skipBindTxt;
    @PresenterVariable
    VerifyPresenter verifyPresenter;
    @PresenterVariable
    BindPhonePresenter bindPhonePresenter;
    // Created on the first successful send and reused for every later countdown.
    private RxTimer rxTimer;
    // The current mode. registerTask switches it from register-bind to phone-bind after a
    // successful login, so later submits reach doBindPhone.
    private String BIND_PHONE_FLAG;
    // Stays "+86" unless the "country_code" extra or a CountryActivity result replaces it; both
    // click paths re-read it from countryCodeTxt, so the shown text wins.
    private String countryCode = "+86";
    private String phoneNumber;
    // Third-party account details copied from the intent in superInit; verCode is filled only when
    // submit is tapped.
    private String verCode, userOpenId, unionId, userNickName, userAvatar, platform;

    // A null activity falls back to the application's current activity. A requestCode above zero
    // starts for a result, while zero or a negative value starts plainly. verifyOpenId is stored
    // as "bind_open_id" and openId as "union_id".
    public static void openPhoneBindActivity(Activity activity, int requestCode, String bindFlag, String verifyOpenId, String openId, String bindPlatform, String userNickName, String userAvatar) {
        if (activity == null) {
            activity = MyApplication.getInstance().currentActivity();
        }
        Intent intent = new Intent(activity, LoginBindActivity.class);
        intent.putExtra("login_flag", bindFlag);
        intent.putExtra("bind_open_id", verifyOpenId);
        intent.putExtra("union_id", openId);
        intent.putExtra("bind_platform", bindPlatform);
        intent.putExtra("bind_nick_name", userNickName);
        intent.putExtra("bind_user_icon", userAvatar);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        // The bottom slide-in here pairs with the login_bottom_out exit that finish() applies.
        activity.overridePendingTransition(R.anim.login_bottom_in, R.anim.fake_anim);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        BIND_PHONE_FLAG = intent.getStringExtra("login_flag");
        if (hasExtra("country_code")) {
            countryCode = intent.getStringExtra("country_code");
        }
        if (hasExtra("bind_open_id")) {
            userOpenId = intent.getStringExtra("bind_open_id");
        }
        if (hasExtra("union_id")) {
            unionId = intent.getStringExtra("union_id");
        }
        if (hasExtra("bind_nick_name")) {
            userNickName = intent.getStringExtra("bind_nick_name");
        }
        if (hasExtra("bind_user_icon")) {
            userAvatar = intent.getStringExtra("bind_user_icon");
        }
        if (hasExtra("bind_platform")) {
            platform = intent.getStringExtra("bind_platform");
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected void initView() {
        if (VERIFY_TYPE_PHONE_BIND.equals(BIND_PHONE_FLAG)) {
            bingTitleTxt.setText("绑定手机号");
            loginPhone.setText("确定");
            titleBackImg.setVisibility(View.VISIBLE);
        } else if (VERIFY_TYPE_REGISTER_BIND.equals(BIND_PHONE_FLAG)) {
            bingTitleTxt.setText("绑定手机号");
            loginPhone.setText("确定");
            titleBackImg.setVisibility(View.GONE);
            bindPhonePresenter.isShowSkipBind();
        } else if (VERIFY_TYPE_PHONE_CHANGE.equals(BIND_PHONE_FLAG)) {
            bingTitleTxt.setText("修改手机号");
            loginPhone.setText("确定");
            titleBackImg.setVisibility(View.VISIBLE);
        }
        // Hidden in every mode.
        loginOneKeyTxt.setVisibility(View.GONE);

        loginVerCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only at exactly 4 characters: "123" or "12345" keeps it grey
                // and unclickable, while "1234" turns it main_color.
                if (s != null && s.length() == 4) {
                    loginPhone.setClickable(true);
                    loginPhone.setSolid(getResources().getColor(R.color.main_color));
                } else {
                    loginPhone.setClickable(false);
                    loginPhone.setSolid(getResources().getColor(R.color.un_click_login_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        if (BIND_PHONE_FLAG.equals(VERIFY_TYPE_REGISTER_BIND)) {
            MyApplication.isFirstRegisterBindPhone = true;
            doRegister();
        }
    }

    @OnClick({R.id.id_country_code_txt, R.id.id_login_submit_txt, R.id.id_send_ver_code_txt, R.id.id_login_close_img, R.id.id_skip_bind_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_login_close_img:
            case R.id.id_skip_bind_txt:
                onBackPressed();
                break;
            case R.id.id_country_code_txt:
                startActivityForResult(new Intent(this, CountryActivity.class), ConsRequestCode.SEND_REQUEST_COUNTRY_CODE);
                break;
            case R.id.id_send_ver_code_txt:
                // Each input is re-read on every tap. An empty number or one that fails
                // CommonUtil.isMobileLength shows a toast and returns before the loading indicator
                // appears.
                countryCode = countryCodeTxt.getText().toString().trim();
                phoneNumber = loginPhoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShortToastCenter(getString(R.string.phone_num_non_null));
                    return;
                }
                if (!CommonUtil.isMobileLength(phoneNumber)) {
                    ToastUtils.showShortToastCenter(getString(R.string.string_txt_phone_error));
                    return;
                }
                // Both send callbacks hide this indicator again.
                showWaitLoading();
                verifyPresenter.sendVerifyCode(countryCode, phoneNumber);
                break;
            case R.id.id_login_submit_txt:
                countryCode = countryCodeTxt.getText().toString().trim();
                phoneNumber = loginPhoneEdit.getText().toString().trim();
                verCode = loginVerCodeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShortToastCenter(getString(R.string.phone_num_non_null));
                    return;
                }
                if (!CommonUtil.isMobileLength(phoneNumber)) {
                    ToastUtils.showShortToastCenter(getString(R.string.string_txt_phone_error));
                    return;
                }
                if (TextUtils.isEmpty(verCode)) {
                    ToastUtils.showShortToastCenter(getString(R.string.input_correct_ver_code_txt));
                    return;
                }
                // Only change and bind modes act here. In register-bind mode the checks run but
                // nothing is sent until a successful login has switched the flag to phone-bind.
                if (VERIFY_TYPE_PHONE_CHANGE.equals(BIND_PHONE_FLAG)) {
                    doChangeBindPhone();
                } else if (VERIFY_TYPE_PHONE_BIND.equals(BIND_PHONE_FLAG)) {
                    doBindPhone();
                }
                break;
        }
    }

    // Required by the view contracts; this screen leaves both empty.
    @Override
    public void loginSuccessView() {

    }

    @Override
    public void loginFailView(String error) {

    }

    @Override
    public void sendVerifyCodeSuccessView() {
        // Zero delay closes the indicator at once, before the toast and countdown start.
        hideWaitLoading(0L);
        ToastUtils.showLongToastBottom(getString(R.string.string_verify_send_success));
        startTimer();
    }

    @Override
    public void sendVerifyCodeFailView(String error) {
        hideWaitLoading(0L);
        ToastUtils.showLongToastBottom(error);
    }

    // Counts down from 60 seconds. Each tick shows the remaining seconds and disables the send
    // button; for example, number 42 shows "重新发送(42s)". onComplete restores the original label,
    // the clickable state and the main colour.
    private void startTimer() {
        if (rxTimer == null) {
            rxTimer = new RxTimer();
        }
        rxTimer.justTimerDown(60L, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                loginSendTxt.setText("重新发送(" + number + "s)");
                loginSendTxt.setClickable(false);
                loginSendTxt.setTextColor(getResources().getColor(R.color.white));
                loginSendTxt.setSolid(getResources().getColor(R.color.un_click_login_color));
            }

            @Override
            public void onComplete() {
                loginSendTxt.setText("获取验证码");
                loginSendTxt.setClickable(true);
                loginSendTxt.setTextColor(getResources().getColor(R.color.white));
                loginSendTxt.setSolid(getResources().getColor(R.color.main_color));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a RESULT_OK reply from the country picker; a cancelled pick leaves the code
        // unchanged. It expects data to carry a "countryNumber" extra.
        if (requestCode == ConsRequestCode.SEND_REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            countryCode = data.getExtras().getString("countryNumber");
            countryCodeTxt.setText(countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Queues registerTask with task id 1001.
    private void doRegister() {
        showWaitLoading();
        addFinishQueue(new BackgroundRunner<>(registerTask, 1001));
    }

    // Queues registerTask with task id 1002, passing registerToken as args[0].
    private void doLogin(String registerToken) {
        showWaitLoading();
        addFinishQueue(new BackgroundRunner<>(registerTask, 1002, registerToken));
    }

    // call does the UserMgr work picked by task id and returns null for an unknown id. onResult
    // switches on the same id and ignores null results and results that arrive while the activity
    // is finishing.
    BackgroundTask registerTask = new BackgroundTask<ReturnValue>() {
        @Override
        public ReturnValue call(int taskId, Object... args) {
            switch (taskId) {
                case 1001:
                    return UserMgr.getInstance().doRegister(userOpenId, unionId, platform, phoneNumber, verCode, "DEFAULT_PASSWORD_PLACEHOLDER", userNickName, userAvatar, null, null, null);

                case 1002:
                    return UserMgr.getInstance().doLogin((String) (args[0]), unionId, "DEFAULT_PASSWORD_PLACEHOLDER");

            }
            return null;
        }

        @Override
        public void onResult(int taskId, ReturnValue retValue) {
            if (retValue != null && !isFinishing()) {
                switch (taskId) {
                    case 1001:
                        hideWaitLoading();
                        // After a successful register, register-bind mode logs in with userOpenId
                        // as the token, and other modes bind directly. Error 1007 also leads to
                        // binding; any other error shows the server message.
                        if (retValue.isSuccess()) {
                            if (VERIFY_TYPE_REGISTER_BIND.equals(BIND_PHONE_FLAG)) {
                                doLogin(userOpenId);

                            } else {
                                doBindPhone();
                            }

                        } else {
                            if (retValue.getErrorCode() == 1007) {
                                doBindPhone();
                            } else {
                                ToastUtils.showShortToastBottom(retValue.getErrorMsg());
                            }
                        }
                        break;

                    case 1002:
                        hideWaitLoading();
                        if (retValue.isSuccess()) {

                            // Switching the flag makes the next submit call doBindPhone instead of
                            // doing nothing.
                            if (BIND_PHONE_FLAG.equals(VERIFY_TYPE_REGISTER_BIND)) {
                                BIND_PHONE_FLAG = VERIFY_TYPE_PHONE_BIND;
                            }
                        } else {
                            // Codes 1020 and 1110 get their own messages; any other failure shows
                            // the generic login error.
                            if (retValue.getErrorCode() == 1020) {
                                ToastUtils.showShortToastBottom(getString(R.string.user_not_exist));
                            } else if (retValue.getErrorCode() == 1110) {
                                ToastUtils.showShortToastBottom(getString(R.string.user_or_pass_error));
                            } else {
                                ToastUtils.showShortToastBottom(getString(R.string.login_error));
                            }

                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (MyApplication.isFirstRegisterBindPhone) {
            openActivity(MainActivity.class, true);
            MyApplication.isFirstRegisterBindPhone = false;
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.login_bottom_out);
    }

    /**
     * 是否显示跳过绑定
     */
    @Override
    public void isShowSkipBindView(boolean isShow) {
        // INVISIBLE rather than GONE keeps the skip text's space in the layout.
        skipBindTxt.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    // Reads the current fields, so phoneNumber and verCode must already hold the submitted values.
    // On success it marks the cached user as bound, sets its username to the phone, posts
    // BaseEvent 1048595 and leaves through onBackPressed. Error 1200 opens FocusNowDialog; other
    // errors and transport failures show a long toast.
    private void doBindPhone() {
        UserMgr.getInstance().bindPhone(userOpenId, unionId, phoneNumber, platform, userNickName, verCode, new BaseCallBack<ApiResult>() {
            @Override
            public void onSuc(ApiResult apiResult) {

                if (apiResult.isSuccess()) {
                    if (UserMgr.getInstance().getUser() != null) {
                        UserMgr.getInstance().getUser().setBinding("yes");
                        UserMgr.getInstance().getUser().setUsername(phoneNumber);
                    }
                    ToastUtils.showShortToastBottom(getResources().getString(R.string.phone_bind_success));
                    EventBus.getDefault().post(new BaseEvent(1048595));
                    onBackPressed();
                } else {
                    if (apiResult.getError_code() == 1200) {
                        FocusNowDialog focusNowDialog = new FocusNowDialog();
                        focusNowDialog.showDialog(LoginBindActivity.this, getString(R.string.string_alter_tip_title), "该手机号已被注册，如需帮助请关注Now微信公众号联系客服哦  点击复制微信公众号", "Now冥想");
                    } else {
                        ToastUtils.showLongToastCenter(apiResult.getMessage());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showLongToastCenter(error);
            }
        });
    }

    // Needs only the phone and the code. On success it updates the cached username, posts the same
    // event, sets RESULT_OK for callers that passed a requestCode, and calls finish directly,
    // skipping the first-register check.
    private void doChangeBindPhone() {
        UserMgr.getInstance().changBindPhone(phoneNumber, verCode, new BaseCallBack<ApiResult>() {
            @Override
            public void onSuc(ApiResult apiResult) {

                if (apiResult.isSuccess()) {
                    if (UserMgr.getInstance().getUser() != null) {
                        UserMgr.getInstance().getUser().setUsername(phoneNumber);
                    }
                    EventBus.getDefault().post(new BaseEvent(1048595));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (apiResult.getError_code() == 1200) {
                        FocusNowDialog focusNowDialog = new FocusNowDialog();
                        focusNowDialog.showDialog(LoginBindActivity.this, getString(R.string.string_alter_tip_title), "该手机号已被注册，需要协助请联系小Now微信公众号", "Now冥想");
                    } else {
                        ToastUtils.showLongToastCenter(apiResult.getMessage());
                    }
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showLongToastCenter(error);
            }
        });
    }

}
