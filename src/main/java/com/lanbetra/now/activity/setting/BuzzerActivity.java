/*
 * Lets the user pick a daily reminder time and turn it on or off, stores both locally and passes
 * them to UserManager. initView reads the stored "time" and "practice_remind_status" values, seeds
 * the picker and switch, and registers listeners that keep hour, minute and remindStatus in step
 * with the UI. Saving needs a logged-in user and notification permission. Without permission a
 * request dialog is shown, and onActivityResult tries the save again on return. saveRemindSettings
 * is static, so the same write can run without this screen.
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

public class BuzzerActivity extends MvpBaseActivity {

    /**
     * Stored text in the form hour:minute, or empty when nothing has been saved yet.
     */
    private String savedTime;
    /**
     * Switch state read at start with a default of 0; only the value 1 turns the switch on.
     */
    private int savedStatus = 0;
    /**
     * Set only by the picker's change listener; these fields, not the values parsed from
     * preferences, are what get saved.
     */
    private int hour;
    private int minute;

    /**
     * 1 means reminders on and 2 means off; it is passed as the status argument of
     * saveRemindSettings with reminder type 1.
     */
    private int remindStatus = 1;
    private ActivityBuzzerBinding binding;

    /**
     * Checks the permission again because it is also reached from onActivityResult; if the
     * permission is still missing, nothing is saved and the screen stays open.
     */
    private void saveAndFinish() {
        if (PermissionChecker.hasPermission(this)) {
            saveRemindSettings(remindStatus, hour, minute, 1);
            ToastUtil.show(getString(R.string.save_hint));
            finish();
        }
    }

    /**
     * The time is written without padding, so 7:05 is stored as "7:5"; initView splits it on the
     * colon and parses each part as an integer, which reads it back as 7 and 5.
     */
    public static void saveRemindSettings(int status, int hour, int minute, int remindType) {
        PrefsManager.getInstance().putString("time", hour + ":" + minute);
        PrefsManager.getInstance().putInt("practice_remind_status", status);
        UserManager.getInstance().saveRemindConfig(status, hour, minute, remindType);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buzzer);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initView() {
        savedTime = PrefsManager.getInstance().getString("time");
        savedStatus = PrefsManager.getInstance().getInt("practice_remind_status", 0);
        binding.titleBar.rightText.setText(R.string.save_txt);
        binding.titleBar.titleText.setText(getString(R.string.buzzer_title));

        final SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        binding.pickTimeView.setViewType(2);
        // Formats the picked time as HH:mm and splits it back into integers, so a pick of 7:05
        // gives "07:05", hour 7 and minute 5.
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
        // Registered before the saved state is applied below, so setChecked can update
        // remindStatus through this listener.
        binding.remindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                remindStatus = 1;
            } else {
                remindStatus = 2;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        if (savedStatus == 1) {
            binding.remindSwitch.setChecked(true);
        } else {
            binding.remindSwitch.setChecked(false);
        }


        // If parsing the stored text fails, the error is printed and the picker and label keep
        // their current state.
        if (!TextUtils.isEmpty(savedTime)) {
            try {
                String[] arr = savedTime.split(":");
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
            // 20 * 2 is 40, which matches the "07:40" label shown when no time has been saved.
            binding.pickTimeView.setTime(7, 20 * 2);
            binding.timeText.setText("07:40");
        }

        binding.titleBar.backBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A logged-out user is sent to login and nothing is saved. A logged-in user saves at once
        // if the permission check passes; otherwise the permission dialog opens and its result
        // comes back through onActivityResult.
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
        // The result code is not checked here, because saveAndFinish checks the permission itself.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveAndFinish();
        }
    }

    @Override
    protected int getLayoutResId() {
        // Returns 0 because the content view is set through data binding in bindLayout.
        return 0;
    }


    @Override
    protected void loadData() {

    }


}
