/*
 * Signs a user in by phone number plus SMS code, or through third-party account authorization, and
 * then continues to a destination chosen by the caller. openLogin packs the destination activity,
 * value, style and request code into the intent; superInit reads them back, and setContentViewId
 * uses the style to pick a full-page or dialog layout. Sending a code and phone login go through
 * the verify presenter, whose results return to the view callbacks here. An event with a specific
 * code, unless MyApplication.isFirstRegisterBindPhone is set, closes the loader and calls goNext
 * with the saved destination. A confirmed code send starts a 60-count timer that locks the send
 * button.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.area.CountryActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.mvp_contract.VerifyContract;
import com.lanbetra.now.mvp_presenter.VerifyPresenter;
import com.lanbetra.now.share.AuthorResult;
import com.lanbetra.now.share.LoginUtils;
import com.lanbetra.now.share.ShareLoginLister;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.RomUtils;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.dialog.CloseLoginDialog;

@CreatePresenter(presenter = VerifyPresenter.class)
public class LoginActivity extends LoginBaseActivity implements VerifyContract.IVerifyView {

    @PresenterVariable
    VerifyPresenter verifyPresenter;

    @BindView(R.id.id_country_code_txt)
    TextView countryCodeTxt;

    @BindView(R.id.id_input_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.id_input_ver_code_edit)
    EditText loginVerCodeEdit;

    @BindView(R.id.id_login_submit_txt)
    SuperTextView loginPhone;

    @BindView(R.id.id_login_one_key_txt)
    TextView loginOneKeyTxt;
    @BindView(R.id.id_login_mi_ui_txt)
    TextView loginMiTxt;
    @BindView(R.id.id_login_hua_wei_txt)
    TextView loginHuaWeiTxt;
    @BindView(R.id.id_login_wei_bo_txt)
    TextView loginWeiBoTxt;
    @BindView(R.id.id_login_we_chat_txt)
    TextView loginWeChatTxt;
    @BindView(R.id.id_login_qq_txt)
    TextView loginQqTxt;

    @BindView(R.id.id_send_ver_code_txt)
    SuperTextView loginSendTxt;
    @BindView(R.id.id_login_privacy_txt)
    TextView privacyTxt;

    /**
     * Destination data read from the launching intent in superInit; activity, value and request
     * code go to goNext after login, and all four go to the one-key flow.
     */
    private String goNextActivity;
    private String goNextValue;
    private String goNextStyle;
    /**
     * Stays 0 when the extra is absent; a positive value makes openLogin use
     * startActivityForResult, and one specific value makes back ask for confirmation.
     */
    private int goNextRequestCode;
    /**
     * Key of the last used login channel, read from shared preferences.
     */
    private String mLoginChannelStr;

    /**
     * Created on the first confirmed code send and reused for every later countdown.
     */
    private RxTimer rxTimer;

    private String countryCode;//国家代码
    private String phoneNumber;//输入电话号码
    private String verCode;//输入的验证码

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if(hasExtra("go_next_activity")){
            goNextActivity = getIntent().getStringExtra("go_next_activity");
        }

        if (hasExtra("go_next_value")){
            goNextValue = getIntent().getStringExtra("go_next_value");
        }

        if (hasExtra("go_next_style")){
            goNextStyle = getIntent().getStringExtra("go_next_style");
        }
        if (hasExtra("go_next_request_code")){
            goNextRequestCode = getIntent().getIntExtra("go_next_request_code",0);
        }
    }


    /**
     * Falls back to the app's current activity when the given one is null or finishing, and does
     * nothing if no usable activity remains. For example, a request code of 0 starts the screen
     * plainly, while 5 starts it for a result that returns to the caller under code 5.
     */
    public static void openLogin(Activity activity, String goNextActivity, String goNextValue,String goNextStyle,int goNextRequestCode){
        if(activity == null || activity.isFinishing()){
            activity = MyApplication.getInstance().currentActivity();
        }
        if(activity!=null && !activity.isFinishing()){
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("go_next_activity", goNextActivity);
            intent.putExtra("go_next_value", goNextValue);
            intent.putExtra("go_next_style", goNextStyle);
            intent.putExtra("go_next_request_code", goNextRequestCode);

            if (goNextRequestCode>0){
                activity.startActivityForResult(intent, goNextRequestCode);
            }else {
                activity.startActivity(intent);
            }
            // Applies the login_bottom_in enter animation and no exit animation to the caller.
            activity.overridePendingTransition(R.anim.login_bottom_in, 0);
        }
    }

    @Override
    protected int setContentViewId() {
        // Only the LoginStyleActivity style gets the full layout; any other value, including null
        // when the extra was absent, gets the dialog layout, and calling equals on the constant
        // keeps null from throwing.
        return LoginCenter.LoginStyleActivity.equals(goNextStyle)?R.layout.activity_login:R.layout.activity_login_dialog;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected void initView() {
        loginOneKeyTxt.setVisibility(View.GONE);
        loginVerCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the code field holds exactly 4 characters; typing a
                // fifth or deleting one disables it again and switches it to the un-clickable
                // colour.
                if(s!=null && 4 == s.length()){
                    loginPhone.setClickable(true);
                    loginPhone.setSolid(getResources().getColor(R.color.main_color));
                }else{
                    loginPhone.setClickable(false);
                    loginPhone.setSolid(getResources().getColor(R.color.un_click_login_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initChannelLogin();
        initLastLogin();
    }

    private void initLastLogin(){
        // Marks at most one channel button with the last-login label; a stored key outside the
        // five cases changes nothing.
        mLoginChannelStr = SpUtil.getInstance().getString("login_channel");
        switch (mLoginChannelStr){
            case "qq":loginQqTxt.setText(R.string.last_login_type); break;
            case  "wx":loginWeChatTxt.setText(R.string.last_login_type); break;
            case "wb": loginWeiBoTxt.setText(R.string.last_login_type); break;
            case "mi":loginMiTxt.setText(R.string.last_login_type); break;
            case "hw":loginHuaWeiTxt.setText(R.string.last_login_type); break;
        }
    }
    private void initChannelLogin(){
        // Vendor account buttons are made visible only when the device system matches; otherwise
        // they keep their layout visibility.
        if(RomUtils.isEmui()){
            loginHuaWeiTxt.setVisibility(View.VISIBLE);
        }

        if(RomUtils.isMiui()){
            loginMiTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.id_login_close_img, R.id.id_country_code_txt, R.id.id_send_ver_code_txt,R.id.id_login_mi_ui_txt,R.id.id_login_one_key_txt,R.id.id_login_privacy_txt,R.id.id_login_hua_wei_txt,R.id.id_login_qq_txt,R.id.id_login_wei_bo_txt,R.id.id_login_we_chat_txt,R.id.id_login_user_agreement_txt,R.id.id_login_submit_txt,R.id.id_skip_login_txt})
    public void onClick(View v) {
        // One handler serves every listed id; the two vendor channels pass a null platform name,
        // and the other three channels pass the platform name their library defines.
        switch (v.getId()) {
            case R.id.id_login_close_img:
                onBackPressed();
                break;
            case R.id.id_country_code_txt: //  选择国家代码
                // The chosen code comes back in onActivityResult under this same request code.
                startActivityForResult(new Intent(this, CountryActivity.class), ConsRequestCode.SEND_REQUEST_COUNTRY_CODE);
                break;
            case R.id.id_send_ver_code_txt:
                senVerCode();
                break;
            case R.id.id_login_one_key_txt:
                oneKeyLogin();
                break;
            case R.id.id_login_hua_wei_txt:
                thirdLogin(LoginUtils.TYPE.HUAWEI, null);
                break;
            case R.id.id_login_mi_ui_txt:
                thirdLogin(LoginUtils.TYPE.MIUI, null);
                break;
            case R.id.id_login_qq_txt:
                thirdLogin(LoginUtils.TYPE.SHARE, QQ.NAME);
                break;
            case R.id.id_login_privacy_txt:
                WebViewActivity.openWebViewActivity(this,false,"https://web.example/app_page/YinSiXieYi/privacy.html","","");
                break;
            case R.id.id_login_we_chat_txt:
                thirdLogin(LoginUtils.TYPE.SHARE, Wechat.NAME);
                break;
            case R.id.id_login_wei_bo_txt:
                thirdLogin(LoginUtils.TYPE.SHARE, SinaWeibo.NAME);
                break;
            case R.id.id_login_user_agreement_txt:
                WebViewActivity.openWebViewActivity(this,false,"https://web.example/app_page/user_protocol/index.html","","");
                break;
            case R.id.id_login_submit_txt:
                phoneLogin();
                break;
            case R.id.id_skip_login_txt:
                openActivity(MainActivity.class, true);
                break;
            default:break;
        }
    }


    private void oneKeyLogin() {
        // Passes on all four destination values so the one-key flow can continue to the same
        // target.
        LoginCenter.getInstance().oneKeyLogin(this,goNextActivity,goNextValue,goNextStyle,goNextRequestCode);
    }

    @Override
    public void loginSuccessView() {

    }

    @Override
    public void loginFailView(String failMsg) {
        // Closes the waiting dialog opened by phoneLogin or thirdLogin before showing the server
        // message.
        hideWaitLoading();
        ToastUtils.showLongToastBottom(failMsg);
    }

    private void senVerCode() {
        // Checks run in order: an empty number is reported first, then a number of wrong length;
        // only a number passing both shows the loader and asks the presenter to send a code.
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
        showWaitLoading();
        // The result arrives in sendVerifyCodeSuccessView or sendVerifyCodeFailView.
        verifyPresenter.sendVerifyCode(countryCode, phoneNumber);
    }

    private void phoneLogin() {
        countryCode = countryCodeTxt.getText().toString().trim();
        phoneNumber = loginPhoneEdit.getText().toString().trim();
        // Unlike sending, this path also needs a non-empty code; the 4-character rule is enforced
        // only through the submit button's clickable state.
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
        showWaitLoading(getString(R.string.login_ing));
        // loginSuccessView does nothing; continuing after login happens in onEventMainThread, and
        // failures reach loginFailView.
        verifyPresenter.getAccessToken(phoneNumber, verCode,null);
    }


    /**
     * The loader is shown before authorization and hidden on failure or cancel; on success the
     * AuthorResult goes to the two-argument thirdLogin with this activity, which leaves the loader
     * up.
     */
    private void thirdLogin(LoginUtils.TYPE channelLogin, String channelName) {
        showWaitLoading(getString(R.string.login_ing));
        LoginUtils.authorize(this, channelLogin, ShareSDK.getPlatform(channelName), new ShareLoginLister() {
            @Override
            public void loginSuccess(AuthorResult AuthorResult) {
                thirdLogin(LoginActivity.this, AuthorResult);
            }

            @Override
            public void loginFailure(String error) {
                hideWaitLoading();
            }

            @Override
            public void loginCancel() {
                hideWaitLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed country pick is handled; the chosen number replaces both countryCode
        // and the label, which senVerCode and phoneLogin read back.
        if (requestCode == ConsRequestCode.SEND_REQUEST_COUNTRY_CODE && resultCode == RESULT_OK) {
            final Bundle extras = data.getExtras();
            countryCode = extras.getString("countryNumber");
            countryCodeTxt.setText(countryCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // Every finish, including the one from the close dialog, plays the login_bottom_out exit
        // animation.
        super.finish();
        overridePendingTransition(0, R.anim.login_bottom_out);

    }

    @Override
    public void sendVerifyCodeSuccessView() {
        hideWaitLoading(0L);
        ToastUtils.showLongToastBottom(getString(R.string.string_verify_send_success));
        // The countdown starts only after the send is confirmed, so a failed send leaves the
        // button usable.
        startTimer();
    }

    @Override
    public void sendVerifyCodeFailView(String failMsg) {
        hideWaitLoading(0L);
        ToastUtils.showLongToastBottom(failMsg);
    }

    /***
     * 刷新获取验证码
     */
    private void startTimer() {
        if (rxTimer == null) {
            rxTimer = new RxTimer();
        }
        // Each tick shows the remaining count in the label and locks the button, for example 42
        // reads as 42s; onComplete restores the label, the colours and clickability.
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
    public void onEventMainThread(BaseEvent baseEvent) {
        // The base handler runs first; after it, only this event code, with the first-register
        // phone-binding flag off, leads on to the saved destination.
        super.onEventMainThread(baseEvent);
        if (1048582 == baseEvent.getEventCode() && !MyApplication.isFirstRegisterBindPhone) {
            hideWaitLoading();
            goNext(goNextActivity,goNextValue,goNextRequestCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Only a screen opened with SEND_REQUEST_LOGIN_NOW_RECOMMEND asks for confirmation, and
        // the dialog callback finishes it; the close image also routes here.
        if(goNextRequestCode == ConsRequestCode.SEND_REQUEST_LOGIN_NOW_RECOMMEND){
            new CloseLoginDialog().showDialog(this, view -> finish());
        }else {
            super.onBackPressed();
        }
    }
}
