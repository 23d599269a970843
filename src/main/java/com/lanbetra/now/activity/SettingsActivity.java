/*
 * Runs the app's settings screen. The binding class fills the annotated view fields and sends each
 * listed click to onClick. onClick opens other screens and gates the notification, profile and
 * account entries behind a login check. It also starts the version check or logout. Two checkboxes
 * read and write boolean preferences directly. The version check goes through the presenter and
 * ends in checkVersionView, which offers an update or reports the latest version. Logout confirms
 * in a dialog, then runs a BackgroundTask whose onResult closes the screen on success.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.download.DownloadProductActivity;
import com.lanbetra.now.activity.user.AccountActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.activity.user.UserInfoActivity;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.constant.ConsUrl;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.VersionContract;
import com.lanbetra.now.mvp_presenter.VersionPresenter;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.UpDateUtils;
import com.lanbetra.now.util.VersionUtil;
import com.lanbetra.now.util.XLog;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = VersionPresenter.class)
public class SettingsActivity extends MvpBaseActivity<VersionPresenter> implements VersionContract.IVersionView {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_content_text)
    TextView titleContentText;
    @BindView(R.id.version_name_txt)
    TextView versionNameTxt;
    @BindView(R.id.set_alarm_layout)
    RelativeLayout setAlarmLayout;
    @BindView(R.id.only_wifi_switch)
    CheckBox onlyWifiSwitch;
    @BindView(R.id.close_now_recommend_switch)
    CheckBox nowRecommendSwitch;
    @BindView(R.id.login_out_txt)
    TextView loginOutTxt;
    @BindView(R.id.send_log_layout)
    RelativeLayout sendLogLayout;
    @BindView(R.id.user_download_layout)
    RelativeLayout userDownloadLayout;
    @BindView(R.id.ignore_battery_rrl)
    RelativeLayout ignoreBatteryRrl;
    /**
     * Counts taps on the title. It is never reset while the screen lives, so every tap past the
     * third keeps the log entry visible.
     */
    private int count = 0;
    /**
     * A weak reference to this activity; get() supplies the context for dialogs, the update call
     * and the log mail.
     */
    private WeakReference<SettingsActivity> mWeakReference;

    @Override
    protected void initView() {
        initViewAndListener();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_settings;
    }

    protected void initViewAndListener() {

        mWeakReference = new WeakReference(this);
        titleContentText.setText(R.string.setting_txt);

        // Tapping the title more than three times reveals the log sending entry
        titleContentText.setOnClickListener(v -> {
            count += 1;
            if (count > 3) {
                sendLogLayout.setVisibility(View.VISIBLE);
            }
        });

        // Both preferences default to true when never saved, and each checkbox change is written
        // back at once under the same key.
        onlyWifiSwitch.setChecked(SpUtil.getInstance().getBoolenValue("download_only_wifi", true));
        onlyWifiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtil.getInstance().saveBooleanToSp("download_only_wifi", isChecked));

        nowRecommendSwitch.setChecked(SpUtil.getInstance().getBoolenValue("open_now_recommend", true));
        nowRecommendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtil.getInstance().saveBooleanToSp("open_now_recommend", isChecked);
            // Posts an event on the default EventBus so subscribers elsewhere learn that the
            // recommendation setting changed.
            EventBus.getDefault().post(new BaseEvent(1048664));
        });

        // Inserts the client version name into the formatted version string resource.
        versionNameTxt.setText(String.format(getString(R.string.version_name_txt), DeviceUtil.getClientVersionName()));

        // The logout button is shown only while a user is logged in.
        if (UserMgr.getInstance().isLogin()) {
            loginOutTxt.setVisibility(View.VISIBLE);
        } else {
            loginOutTxt.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_back_img, R.id.set_alarm_layout, R.id.set_notification_layout,
            R.id.set_user_info_layout, R.id.set_user_account_layout, R.id.version_update_layout,
            R.id.user_score_layout, R.id.about_app_layout, R.id.login_out_txt,
            R.id.privacy_policy_layout, R.id.send_log_layout, R.id.user_download_layout,
            R.id.ignore_battery_rrl
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.set_alarm_layout:
                startActivity(new Intent(SettingsActivity.this, BuzzerActivity.class));
                break;
            case R.id.set_notification_layout:
                // Without a login, the notification and account entries use the dialog login
                // style, and the profile entry uses the activity style.
                if (UserMgr.getInstance().isLogin()) {
                    startActivity(new Intent(SettingsActivity.this, SettingNotifyActivity.class));
                } else {
                    LoginCenter.getInstance().loginControl(this, LoginCenter.LoginStyleDialog);
                }
                break;
            case R.id.set_user_info_layout:
                if (UserMgr.getInstance().isLogin()) {
                    startActivity(new Intent(SettingsActivity.this, UserInfoActivity.class));
                } else {
                    LoginCenter.getInstance().loginControl(this, LoginCenter.LoginStyleActivity);
                }
                break;
            case R.id.set_user_account_layout:
                if (UserMgr.getInstance().isLogin()) {
                    AccountActivity.start(this);
                } else {
                    LoginCenter.getInstance().loginControl(this, LoginCenter.LoginStyleDialog);
                }
                break;
            case R.id.ignore_battery_rrl:
                WebViewActivity.openWebViewActivity(this, false, ConsUrl.getIgnoreBatteryUrl(), null, null);
                break;
            case R.id.version_update_layout:
                checkUpdateVersion();
                break;
            case R.id.user_score_layout:
                OpenUrlHelper.goMarketScore(this);
                break;
            case R.id.about_app_layout:
                startActivity(new Intent(SettingsActivity.this, AboutActivity.class));
                break;
            case R.id.login_out_txt:
                doLogout();
                break;
            case R.id.privacy_policy_layout:
                WebViewActivity.openWebViewActivity(this, false, "https://web.app.example/app_page/YinSiXieYi/privacy.html", "", "");
                break;

            case R.id.send_log_layout:
                // Mails the log file to the feedback address held in a string resource. This row
                // is only reachable after the title taps reveal it.
                XLog.sendFileEmail(mWeakReference.get(), getString(R.string.string_feed_email));
                break;
            case R.id.user_download_layout:
                startActivity(new Intent(SettingsActivity.this, DownloadProductActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The wait dialog goes up first; checkVersionView dismisses it when the presenter answers.
     */
    private void checkUpdateVersion() {
        showWaitLoading(getString(R.string.string_check_update_version));
        getPresenter().checkVersion();
    }

    private void checkVersion(String apkPath) {
        // The dialog's listener hands apkPath to UpDateUtils.upDateApk.
        DialogUtil.showDialog(mWeakReference.get(), getString(R.string.version_update_txt), (dialog, which) -> UpDateUtils.upDateApk(mWeakReference.get(), apkPath));
    }

    public void doLogout() {

        // Nothing happens until the user confirms. Only inside the dialog callback is the wait
        // dialog shown and the logout task started with request code 1.
        DialogUtil.showContinueLogout(mWeakReference.get(), (dialog, which) -> {
            showWaitLoading(getString(R.string.logout_ing));
            new BackgroundRunner(backgroundTask, 1);
        });
    }

    /**
     * call performs the logout request through NowHttpClient and returns its ReturnValue. onResult
     * receives that value as an Object and casts it back.
     */
    BackgroundTask backgroundTask = new BackgroundTask() {

        @Override
        public ReturnValue call(int requestCode, Object... params) {
            return NowHttpClient.getInstance().userLogOut();
        }

        @Override
        public void onResult(int requestCode, Object result) {
            ReturnValue rv = (ReturnValue) result;
            // A null result or a finishing activity skips all UI work.
            if (rv != null && !isFinishing()) {
                hideWaitLoading();
                // On success the logout button is hidden and the screen closes. On failure the
                // error message is shown in a toast.
                if (rv.isSuccess()) {
                    loginOutTxt.setVisibility(View.GONE);
                    finish();
                } else {
                    ToastUtils.showShortToastCenter(rv.getErrorMsg());
                }
            }
        }
    };

    @Override
    public void checkVersionView(Version Version) {
        if (Version != null) {
            // An update is offered only when getCode() is 1 and the installed version code is
            // below getUpgrade_version(). Example: installed 40 with upgrade version 42 and code 1
            // offers the update. Installed 42, or any other code, shows the latest-version tip.
            if (Version.getCode() == 1 && VersionUtil.getVersionCode(mWeakReference.get()) < Version.getUpgrade_version()) {
                checkVersion(Version.getUpdate_apk_action());
            } else {
                TipDialog.show(mWeakReference.get(), getString(R.string.last_version), 0, 2);
            }
        }
        // Runs for a null Version as well.
        WaitDialog.dismiss();
    }
}
