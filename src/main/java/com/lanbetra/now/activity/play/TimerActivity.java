/*
 * Shows a list of sleep-timer choices and turns the one picked into a timed stop on the shared
 * player control, then closes. The adapter hands back a position and a value. -3 stops at the end
 * of the current track, -2 just closes, and -1 opens a bottom sheet for a number of minutes. Any
 * other value is taken as seconds.
 */
package com.lanbetra.now.activity.play;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.TimerAdapter;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TimerActivity extends MvpBaseActivity {
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.timer_recycler);
        // The selection listener below is the only logic here; each branch ends by calling
        // `finish`, apart from the early returns inside the dialog.
        final TimerAdapter timeradapter = new TimerAdapter();

        recyclerView.setAdapter(timeradapter);
        timeradapter.setTimerSelectListener((position, value) -> {
            // The adapter's value is cast to int before the special values are compared.
            int currentTime = (int) value;
            if (currentTime == -3) {
                // Stop when the current track ends
                long remainingTime = PlayerManager.getInstance().getDuration() - PlayerManager.getInstance().getPosition();
                // Remaining time is duration minus position, e.g. 300000 - 120000 = 180000 ms.
                // This path is the only one that passes true as the third argument.
                PlayerManager.getInstance().getPlayerControl().startTimedOff(remainingTime, false, true);
                finish();
            } else if (currentTime == -2) {
                //关闭
                finish();
            } else if (currentTime == -1) {
                // Custom time entered in minutes
                BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(TimerActivity.this, R.style.BottomSheetEdit);
                // The inflated view is not attached to a parent, because the dialog becomes its
                // container through `setContentView`.
                View editView = LayoutInflater.from(TimerActivity.this).inflate(R.layout.layout_input_timer, null);
                mBottomSheetDialog.setContentView(editView);
                mBottomSheetDialog.show();
                EditText editTime = editView.findViewById(R.id.timer_input_edit);
                // The length filter limits input to four characters, e.g. 9999 at most.
                editTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                TextView start = editView.findViewById(R.id.timer_start);
                start.setOnClickListener(v -> {
                    String timeStr = editTime.getText().toString().trim();
                    if (TextUtils.isEmpty(timeStr)) {
                        ToastUtil.show("自定义时间不能为空哦");
                        // The click is tracked before each early return, because the tracking call
                        // at the end is skipped when the handler returns.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (timeStr.length() > 5) {
                        ToastUtil.show("自定义时间不能超过24小时哦");
                    }

                    try {
                        // Minutes become milliseconds, e.g. 45 -> 45 * 60 * 1000 = 2700000. The
                        // long cast makes the multiplication run in long arithmetic. Values above
                        // 1440 are rejected with the dialog left open.
                        int time = Integer.valueOf(timeStr);
                        if (time > 1440) {
                            ToastUtil.show("自定义时间不能超过24小时哦");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        //开始计时
                        PlayerManager.getInstance().getPlayerControl().startTimedOff(((long) time) * 60 * 1000, false, false);

                        // The dialog is dismissed only if it is still showing.
                        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                            mBottomSheetDialog.dismiss();
                        }
                    } catch (Exception e) {
                        // A value that cannot be parsed shows this toast. Control then falls
                        // through to `finish`.
                        ToastUtil.show("自定义时间不能超过24小时哦");
                    }
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                // Logs the raw value under tag "tag" before starting the timer.
                AppLogger.logErrorWithTag("tag", "========currentTime===" + currentTime);
                //开始计时
                PlayerManager.getInstance().getPlayerControl().startTimedOff(currentTime * 1000, false, false);

                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timer;
    }

    @Override
    protected void startTimerTask() {

    }
}
