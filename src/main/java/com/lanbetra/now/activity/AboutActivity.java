/*
 * Shows an about screen with the app's version and lets the signed-in user delete their account.
 * ButterKnife fills the annotated view fields before initView sets the title and version text, and
 * onClick routes taps by view id. Confirming the delete dialog shows a wait indicator and sends an
 * API request. Its observer hides the indicator on every outcome. On a successful result it also
 * clears the stored user info and restarts at the login screen.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginActivity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.ToastUtils;

public class AboutActivity extends MvpBaseActivity {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_content_text)
    TextView titleContent;
    @BindView(R.id.version_name_txt)
    TextView versionNameTxt;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        titleContent.setText(R.string.about_txt);
        // version_name_txt is a format string, and the client version name is substituted into its
        // placeholder.
        versionNameTxt.setText(String.format(getString(R.string.version_name_txt), DeviceUtil.getClientVersionName()));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_back_img, R.id.close_account_rrl, R.id.version_update_txt})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.close_account_rrl:
                // Only the dialog's confirm callback starts deletion, so dismissing the dialog
                // leaves the account untouched.
                DialogUtil.showSelectDialog(this, getString(R.string.cancellation_account_txt),
                        "注销账号会删除您账号下所有信息，确定要注销吗?", (dialog, which) -> {
                            showWaitLoading("注销帐号...");
                            cancellationAccount();
                        });
                break;
        }
    }

    /**
     * 注销账号
     */
    private void cancellationAccount() {
        // Both observer callbacks call hideWaitLoading, so the indicator opened in the dialog
        // callback is closed whether the request succeeds or fails.
        ApiClient.getInstance().createService(ApiService.class).cancellationAccount()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> booleanBaseResult) {
                        hideWaitLoading();
                        // A response that arrives but reports isSuccess false only hides the
                        // indicator: no toast is shown and the user stays on this screen.
                        if (booleanBaseResult.isSuccess()) {
                            UserMgr.getInstance().clearUserInfo();
                            ToastUtils.showShortToast("账号注销成功");
                            Intent intent = new Intent(AboutActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK discards the whole back stack, so
                            // Back from the login screen cannot return to screens of the deleted
                            // account.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        hideWaitLoading();
                        ToastUtils.showShortToast("账号注销失败");
                    }
                });
    }
}
