/*
 * Offers login with a WeChat account, showing the avatar stored under "login_we_chat_avatar", with
 * links to the privacy page and to phone login. The layout is full screen or dialog-like depending
 * on the style passed in the intent. The WeChat button authorizes through LoginUtils and passes
 * the result to the inherited thirdLogin; the login event then calls goNext with the target stored
 * from the intent. finish is overridden so every close plays the exit animation.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.share.AuthorResult;
import com.lanbetra.now.share.LoginUtils;
import com.lanbetra.now.share.ShareLoginLister;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.dialog.CloseLoginDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginWeChatActivity extends LoginBaseActivity {
    @BindView(R.id.id_login_close_img)
    ImageView closeLoginImg;
    @BindView(R.id.id_we_chat_user_avatar_img)
    CircleImageView userAvatarImg;
    @BindView(R.id.id_we_chat_user_login_txt)
    SuperTextView userWeChatLoginTxt;
    @BindView(R.id.id_we_chat_other_login_txt)
    TextView otherLoginTxt;
    @BindView(R.id.id_login_privacy_txt)
    TextView privacyTxt;

    private String goNextActivity;
    private String goNextValue;
    private String goNextStyle;
    /**
     * Stays 0 when the extra is absent, and 0 means no result was requested.
     */
    private int goNextRequestCode = 0;

    @Override
    protected int setContentViewId() {
        // goNextStyle must already be set by superInit when this runs. For example, "activity"
        // gives activity_login_wechat, while "dialog" or null gives the dialog layout.
        return LoginCenter.LoginStyleActivity.equals(goNextStyle)  ?
                R.layout.activity_login_wechat : R.layout.activity_login_wechat_dialog;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected void initView() {
        // setFlags replaces every paint flag with the underline flag, which clears anti-aliasing,
        // so the next line must set it again.
        otherLoginTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        otherLoginTxt.getPaint().setAntiAlias(true);
    }

    @Override
    protected void superInit(Intent savedInstanceState) {
        super.superInit(savedInstanceState);
        // Each extra is read only if present, so the fields keep null or 0 otherwise.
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

    public static void openWeChatLogin(Activity activity, String goNextActivity, String goNextValue,
                                       String goNextStyle, int goNextRequestCode){
        // A null or finishing caller opens nothing.
        if (null == activity || activity.isFinishing()){
            return;
        }
        Intent intent = new Intent(activity, LoginWeChatActivity.class);
        intent.putExtra("go_next_activity", goNextActivity);
        intent.putExtra("go_next_value", goNextValue);
        intent.putExtra("go_next_style", goNextStyle);
        intent.putExtra("go_next_request_code",goNextRequestCode);
        // Only positive codes request a result; 0 falls back to startActivity.
        if (goNextRequestCode > 0){
            activity.startActivityForResult(intent,goNextRequestCode);
        }else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.login_bottom_in,R.anim.fake_anim);
    }

    @Override
    protected void initData() {
        String weChatAvatar = SpUtil.getInstance().getString("login_we_chat_avatar");
        // The default user icon is passed to the loader as the fallback image.
        ImageLoader.loadImageUrl(this,weChatAvatar,userAvatarImg,R.mipmap.icon_default_user_img);
    }

    @OnClick({R.id.id_login_privacy_txt, R.id.id_login_close_img, R.id.id_we_chat_user_login_txt, R.id.id_we_chat_other_login_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_login_privacy_txt:
                // Opens the privacy page in WebViewActivity.
                WebViewActivity.openWebViewActivity(this, false, "https://privacy.example/app_page/YinSiXieYi/privacy.html","","");
                break;
            case R.id.id_login_close_img:
                finish();
                break;
            case R.id.id_we_chat_user_login_txt:
                // The loader is shown before authorizing; failure hides it and shows the message
                // only when it is non-empty, cancel always shows a toast, and success leaves the
                // loader up.
                showWaitLoading(getResources().getString(R.string.login_ing));
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                LoginUtils.authorize(this, LoginUtils.TYPE.SHARE, platform, new ShareLoginLister() {
                    @Override
                    public void loginSuccess(AuthorResult result) {
                        thirdLogin(LoginWeChatActivity.this,result);
                    }

                    @Override
                    public void loginFailure(String message) {
                        if (!TextUtils.isEmpty(message)){
                            ToastUtils.showShortToast(message);
                        }
                        hideWaitLoading();
                    }

                    @Override
                    public void loginCancel() {
                        ToastUtils.showShortToast("取消授权登录");
                        hideWaitLoading();
                    }
                });
                break;
            case R.id.id_we_chat_other_login_txt:
                // phoneLogin runs before finish because it launches from this activity, and the
                // openers shown here return without launching once the activity is finishing.
                LoginCenter.getInstance().phoneLogin(this,goNextActivity,goNextValue,goNextStyle,goNextRequestCode);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so closing by button, by back press or after phone login all
        // use login_bottom_out.
        overridePendingTransition(0,R.anim.login_bottom_out);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048582 && !MyApplication.isFirstRegisterBindPhone){
            // Unlike LoginOtherActivity, this handler neither hides the loader nor closes the
            // one-key auth page before goNext.
            goNext(goNextActivity,goNextValue,goNextRequestCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the recommend request code asks for confirmation first; other codes close normally.
        if (goNextRequestCode == ConsRequestCode.SEND_REQUEST_LOGIN_NOW_RECOMMEND){
            new CloseLoginDialog().showDialog(this,view -> {
                finish();
            });
        }else {
            super.onBackPressed();
        }
    }
}
