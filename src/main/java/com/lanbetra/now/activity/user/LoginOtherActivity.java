/*
 * Shows a bottom list of login channels and starts the chosen one. Third-party channels authorize
 * through LoginUtils and pass the result to the inherited thirdLogin, while "phone" hands off to
 * LoginCenter.phoneLogin and closes this screen. The follow-up target read from the intent in
 * superInit goes either to phone login or to goNext once a login event arrives. Pressing back on
 * the recommend request code asks for confirmation first.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.share.AuthorResult;
import com.lanbetra.now.share.LoginUtils;
import com.lanbetra.now.share.ShareLoginLister;
import com.lanbetra.now.view.dialog.BottomListLoginDialog;
import com.lanbetra.now.view.dialog.CloseLoginDialog;

public class LoginOtherActivity extends LoginBaseActivity {
    private String goNextActivity;
    private String goNextValue;
    private String goNextStyle;
    /**
     * Stays 0 when the extra is absent, and 0 means no result was requested.
     */
    private int goNextRequestCode = 0;
    private BottomListLoginDialog listLoginDialog;

    @Override
    protected void superInit(Intent savedInstanceState) {
        super.superInit(savedInstanceState);
        // Each extra is read only if present, so the fields keep null or 0 when the activity
        // starts without openLogin.
        if (hasExtra("go_next_activity")){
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

    public static void openLogin(Activity activity, String goNextActivity, String goNextValue,
                                 String goNextStyle, int goNextRequestCode){
        // A null or finishing caller opens nothing, without any notice.
        if (null == activity || activity.isFinishing()){
            return;
        }
        Intent intent = new Intent(activity, LoginOtherActivity.class);
        intent.putExtra("go_next_activity", goNextActivity);
        intent.putExtra("go_next_value", goNextValue);
        intent.putExtra("go_next_style", goNextStyle);
        // All four extras are written even when their values are null, so the hasExtra checks in
        // superInit find them.
        intent.putExtra("go_next_request_code",goNextRequestCode);
        // Only positive codes request a result; for example, code 0 uses startActivity and the
        // caller gets no onActivityResult for it.
        if (goNextRequestCode > 0){
            activity.startActivityForResult(intent,goNextRequestCode);
        }else {
            activity.startActivity(intent);
        }
        // Applied on the caller after starting, this sets the enter animation for this screen and
        // the exit animation for the caller.
        activity.overridePendingTransition(R.anim.login_bottom_in,R.anim.fake_anim);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_login_other;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected void initView() {
        listLoginDialog = new BottomListLoginDialog();
        // The list dialog shows as soon as the view is built; its item click casts the
        // childPosition value to String and uses it as the channel.
        listLoginDialog.setAdapterOnItemViewClick((data, parentPosition, childPosition) -> doStartLogin((String) childPosition));
        listLoginDialog.show(getSupportFragmentManager(),BottomListLoginDialog.class.getSimpleName());
    }

    @Override
    protected void initData() {

    }

    private void doStartLogin(String channel){
        // A null or empty channel closes the screen without logging in; a non-empty channel
        // outside the cases below does nothing and leaves the screen open.
        if (TextUtils.isEmpty(channel)){
            finish();
            return;
        }

        switch (channel){
            case "mi":
                // "mi" and "hw" pass a null platform name; only "wx" and "qq" name a ShareSDK
                // platform.
                thirdLogin(LoginUtils.TYPE.MIUI,null);
                break;
            case "hw":
                thirdLogin(LoginUtils.TYPE.HUAWEI,null);
                break;
            case "wx":
                thirdLogin(LoginUtils.TYPE.SHARE,Wechat.NAME);
                break;
            case "qq":
                thirdLogin(LoginUtils.TYPE.SHARE, QQ.NAME);
                break;
            case "phone":
                // Phone login opens first, then the one-key auth page and this screen are closed.
                LoginCenter.getInstance().phoneLogin(this,goNextActivity,goNextValue,goNextStyle,goNextRequestCode);
                OneKeyLoginManager.getInstance().finishAuthActivity();
                finish();
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Moves on only when this login event arrives outside the first-register bind-phone state;
        // the loader is hidden and the auth page closed before goNext uses the stored target.
        if (event.getEventCode() == 1048582 && !MyApplication.isFirstRegisterBindPhone){
            hideWaitLoading();
            OneKeyLoginManager.getInstance().finishAuthActivity();
            goNext(goNextActivity,goNextValue,goNextRequestCode);
        }
    }

    private void thirdLogin(LoginUtils.TYPE type,String name) {
        // Failure and cancel hide the loader; success does not hide it here, so it stays until the
        // login event handler calls hideWaitLoading.
        showWaitLoading(getString(R.string.login_ing));
        Platform platform = ShareSDK.getPlatform(name);
        LoginUtils.authorize(this, type, platform, new ShareLoginLister() {
            @Override
            public void loginSuccess(AuthorResult result) {
                // Hands the authorization result to the two-argument thirdLogin overload, with
                // this activity as context.
                thirdLogin(LoginOtherActivity.this,result);
            }

            @Override
            public void loginFailure(String message) {
                hideWaitLoading();
            }

            @Override
            public void loginCancel() {
                hideWaitLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only the recommend request code asks for confirmation, and the dialog's click closes the
        // screen; every other code takes the normal back path.
        if (goNextRequestCode == ConsRequestCode.SEND_REQUEST_LOGIN_NOW_RECOMMEND){
            new CloseLoginDialog().showDialog(this,view -> {
                finish();
            });
        }else {
            super.onBackPressed();
        }
    }
}
