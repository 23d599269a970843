/*
 * Runs the same edit-and-save flow as the daily reminder screen, but for a sleep reminder. It
 * reuses the activity_buzzer layout, adds a sleep caption, and keeps its state under
 * "set_sleep_time" and "set_sleep_status". The picker and switch listeners update hour, minute and
 * sleepStatus. The save button needs login and notification permission, and a denied permission is
 * retried through onActivityResult. The stored values go to UserManager with reminder type 2, and
 * 22:00 is shown when nothing has been stored yet.
 */
package com.lanbetra.now.activity.setting;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.ActivityBuzzerBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.PermissionChecker;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.StringUtils;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.PermissionRequestDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;

public class BuzzerSleepActivity extends MvpBaseActivity {

    /**
     * Stored sleep time as unpadded hour:minute text, or empty before the first save.
     */
    private String savedSleepTime;
    /**
     * Read with a default of 0; only 1 turns the switch on at start.
     */
    private int savedSleepStatus = 0;
    /**
     * Filled only by the picker listener and saved as they stand.
     */
    private int hour;
    private int minute;
    private ActivityBuzzerBinding binding;

    /**
     * 1 when the switch is on and 2 when it is off, passed as the status to saveSleepSettings.
     */
    private int sleepStatus = 1;

    /**
     * Also called after returning from the permission request, so it checks the permission again
     * and does nothing if it is still missing.
     */
    private void saveAndFinish() {
        if (PermissionChecker.hasPermission(this)) {
            saveSleepSettings(sleepStatus, hour, minute);
            ToastUtil.show(getString(R.string.save_hint));
            finish();
        }
    }

    /**
     * Uses keys separate from the daily reminder, so both can be stored side by side; a time of
     * 22:05 is written as "22:5". The fixed type 2 marks this config for UserManager.
     */
    public static void saveSleepSettings(int status, int hour, int minute) {
        PrefsManager.getInstance().putString("set_sleep_time", hour + ":" + minute);
        PrefsManager.getInstance().putInt("set_sleep_status", status);
        UserManager.getInstance().saveRemindConfig(status, hour, minute, 2);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buzzer);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initView() {
        savedSleepTime = PrefsManager.getInstance().getString("set_sleep_time");
        savedSleepStatus = PrefsManager.getInstance().getInt("set_sleep_status", 0);
        // The same layout as the daily reminder screen; this caption is what sets the sleep screen
        // apart.
        binding.flagText.setText(getString(R.string.sleep_buzzer_flag));
        binding.titleBar.rightText.setText(R.string.save_txt);
        binding.titleBar.titleText.setText(getString(R.string.buzzer_title));
        final SimpleDateFormat f = new SimpleDateFormat("HH:mm");

        binding.pickTimeView.setViewType(2);
        // Turns each pick into HH:mm text and back into integers, so 22:05 gives hour 22 and
        // minute 5, and the label shows the formatted time.
        binding.pickTimeView.setOnSelectedChangeListener((pickView, time) -> {
            if (pickView == binding.pickTimeView) {
                String date = f.format(time);
                if (!TextUtils.isEmpty(date) && date.contains(":")) {
                    String[] arr = date.split(":");
                    if (arr.length > 1) {
                        hour = Integer.valueOf(arr[0]);
                        minute = Integer.valueOf(arr[1]);
                        binding.timeText.setText(StringUtils.twoDecimalNumber(hour) + ":"
                                + StringUtils.twoDecimalNumber(minute));
                    }
                }
            }
        });
        // Set up before the stored state is applied, so setChecked below updates sleepStatus
        // through this listener.
        binding.remindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sleepStatus = 1;
            } else {
                sleepStatus = 2;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        if (savedSleepStatus == 1) {
            binding.remindSwitch.setChecked(true);
        } else {
            binding.remindSwitch.setChecked(false);
        }

        // Stored text is split on the colon; any parse error is printed and the screen stays as it
        // is.
        if (!TextUtils.isEmpty(savedSleepTime)) {
            try {
                // The raw stored text is shown first, so it stays visible if parsing below throws;
                // a successful parse then replaces it with the formatted time.
                binding.timeText.setText(savedSleepTime);
                String[] arr = savedSleepTime.split(":");
                if (arr.length > 0) {
                    int hour = Integer.valueOf(arr[0]).intValue();
                    int min = Integer.valueOf(arr[1]).intValue();
                    binding.pickTimeView.setTime(hour, min);
                    binding.timeText.setText(StringUtils.twoDecimalNumber(hour) + ":"
                            + StringUtils.twoDecimalNumber(min));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Default shown when no sleep time has been stored.
            binding.pickTimeView.setTime(22, 0);
            binding.timeText.setText("22:00");
        }

        binding.titleBar.backBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Logged-out users are sent to login without saving. Logged-in users save at once when
        // permitted, or get the permission dialog, whose result is handled in onActivityResult.
        binding.titleBar.rightText.setOnClickListener(v -> {
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.getInstance().startLogin(this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (PermissionChecker.hasPermission(this)) {
                saveAndFinish();
            } else {
                new PermissionRequestDialog().show(this, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code retries the save, and the permission check inside
        // decides whether it happens.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveAndFinish();
        }
    }

    @Override
    protected int getLayoutResId() {
        // Returns 0 because bindLayout sets the content view through data binding.
        return 0;
    }

    @Override
    protected void loadData() {

    }

}
