/*
 * Lets the user pick a reminder time and switch a buzzer reminder on or off. Each picker change
 * stores hour and minute, updates the label, sets isChangeTime and reschedules through
 * ReminderUtils.setBuzzer with the checkbox's current state. The checkbox state is saved under
 * "buzzer_state" as soon as it changes. The title-bar save action stores the label text under
 * "time". onPause reapplies the reminder when it is enabled and a new time was picked.
 */
package com.lanbetra.now.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.receiver.ReminderUtils;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.widget.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuzzerActivity extends MvpBaseActivity {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_content_text)
    TextView titleContentText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.buzzer_cb)
    CheckBox buzzerCb;
    @BindView(R.id.select_time_tv)
    TextView mSelectTv;
    @BindView(R.id.pick_time_view)
    PickTimeView pickTimeView;

    /**
     * Both stay 0 until the picker reports a change, which is why calls that pass them are gated
     * by isChangeTime.
     */
    private int hour;
    private int minute;

    /**
     * Set only by the picker listener. It stops a checkbox toggle or onPause from scheduling a
     * reminder at the unset 0:00.
     */
    private boolean isChangeTime = false;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_buzzer;
    }

    @Override
    protected void initView() {
        Date date = new Date();
        // If the label still shows the default placeholder, it is replaced with the current time.
        // Minutes are not padded, so 9:05 shows as "9:5".
        if (!TextUtils.isEmpty(mSelectTv.getText().toString()) &&
                getString(R.string.string_default_time).equals(mSelectTv.getText().toString())) {
            mSelectTv.setText(date.getHours() + ":" + date.getMinutes());
        }
        titleMore.setText(R.string.save_txt);
        titleContentText.setText(getString(R.string.buzzer_title));

        // HH gives 24-hour values, so a picked 8:05 pm formats as "20:05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        pickTimeView.setViewType(2);
        pickTimeView.setOnSelectedChangeListener((view, selectedDate) -> {
            if (view == pickTimeView) {
                String selectedTime = simpleDateFormat.format(selectedDate);
                if (!TextUtils.isEmpty(selectedTime) && selectedTime.contains(":")) {
                    String[] times = selectedTime.split(":");
                    if (times.length > 1) {
                        // Parsing drops leading zeros, so "08:05" gives hour 8 and minute 5, and
                        // the label reads "8:5".
                        hour = Integer.valueOf(times[0]);
                        minute = Integer.valueOf(times[1]);
                        mSelectTv.setText(hour + ":" + minute);
                        isChangeTime = true;
                        ReminderUtils.setBuzzer(buzzerCb.isChecked(), hour, minute);
                    }
                }
            }
        });
        // The saved state is restored before the listener is attached, so restoring it neither
        // re-saves it nor touches the reminder.
        buzzerCb.setChecked(SpUtil.getInstance().getBoolenValue("buzzer_state", false));
        buzzerCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtil.getInstance().saveBooleanToSp("buzzer_state", isChecked);
            // Turning the box off always passes false to setBuzzer. Turning it on schedules a
            // reminder only if a time was picked on this visit.
            if (!isChecked || isChangeTime) {
                ReminderUtils.setBuzzer(isChecked, hour, minute);
            }
            if (isChecked) {
                StatisticalMgr.getInstance().statisticalNotifyStatus(1);
            }
        });

        // A previously saved time overrides the label, including the current-time text set at the
        // top of this method.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("time"))) {
            mSelectTv.setText(SpUtil.getInstance().getString("time"));
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_back_img, R.id.title_more, R.id.select_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.title_more:
                // An empty label removes the saved key instead of storing an empty string. The
                // screen closes in both cases.
                ToastUtils.showShortToastCenter(getString(R.string.save_hint));
                if (!TextUtils.isEmpty(mSelectTv.getText())) {
                    SpUtil.getInstance().putString("time", mSelectTv.getText().toString());
                } else {
                    SpUtil.getInstance().removeValue("time");
                }
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //更改闹钟提醒
        if (buzzerCb != null && buzzerCb.isChecked() && isChangeTime) {
            ReminderUtils.setBuzzer(true, hour, minute);
        }
    }
}
