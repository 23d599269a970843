/*
 * Lets the user pick a reminder time on a PickTimeView and, on confirm, schedules it through
 * ReminderUtils and stores it in preferences. An optional question_id extra read in superInit
 * decides the preset time in initData. The picker listener keeps hour and minute in step with the
 * user's choice. Confirming first checks whether notifications are enabled; when they are off it
 * opens a settings dialog and saves once onActivityResult receives that request back. Both the
 * confirm path and the skip path finish with RESULT_OK.
 */
package com.lanbetra.now.activity.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.receiver.ReminderUtils;
import com.lanbetra.now.util.NotificationUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.view.dialog.OpenNotificationDialog;
import com.lanbetra.now.view.widget.PickTimeView;

import java.text.SimpleDateFormat;

public class PlanTimerActivity extends MvpBaseActivity {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_more_txt)
    TextView titleMoreTxt;
    @BindView(R.id.pickTime)
    PickTimeView pickTime;
    @BindView(R.id.plan_start_img)
    ImageView planStartImg;
    private int hour;
    /**
     * Starts at 30 and is changed only by the picker listener, so the preset applied in initData
     * always ends in :30.
     */
    private int minute = 30;
    SimpleDateFormat   sdfTime;
    /**
     * Stays -1 when no question_id extra was supplied, and initData then leaves the picker at its
     * own default.
     */
    private int questionId = -1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_timer;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("question_id")) {
            questionId = intent.getIntExtra("question_id", -1);
        }
    }

    @Override
    protected void initView() {
        titleBackImg.setVisibility(View.GONE);
        titleMoreTxt.setText("跳过");
        sdfTime = new SimpleDateFormat("HH:mm");
        pickTime.setViewType(2);
        pickTime.setOnSelectedChangeListener((sl, m) -> {
            if (sl == pickTime ) {
                // The chosen value is formatted as HH:mm and split. For example, "07:05" gives
                // hour 7 and minute 5, because Integer.valueOf drops the leading zero.
                String time = sdfTime.format(m);
                if(!TextUtils.isEmpty(time) && time.contains(":")){
                    String[] times = time.split(":");
                    if(times.length > 1){
                        hour = Integer.valueOf(times[0]);
                        minute = Integer.valueOf(times[1]);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (questionId == -1) {
            return;
        }

        // Question 4 presets 22:30; any other id presets 6:30.
        if (questionId == 4) {
            hour = 22;
        } else {
            hour = 6;
        }
        pickTime.setTime(hour, minute);
    }

    @OnClick({R.id.title_more_txt,R.id.plan_start_img})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.plan_start_img:
                if (NotificationUtil.isNotificationEnable(this)) {
                    saveBuzzer();
                } else {
                    new OpenNotificationDialog().showDialog(this, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY);
                }
                break;
            case R.id.title_more_txt:
                // Finishes without scheduling a reminder but still reports RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    private void saveBuzzer() {
        ReminderUtils.setBuzzer(true, hour, minute);
        // The time is stored without zero padding, so hour 6 and minute 5 is saved as "6:5".
        SpUtil.getInstance().putString("time", hour+":"+minute);

        SpUtil.getInstance().saveBooleanToSp("buzzer_state", true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves whenever this request returns, whatever the resultCode, and does not recheck
        // whether notifications are now enabled.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveBuzzer();
        }
    }

}
