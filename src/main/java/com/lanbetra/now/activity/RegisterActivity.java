/*
 * Final registration step: it adds gender and birthday to the account, nickname and avatar passed
 * in by PhoneUserInfoActivity, then submits everything. parseIntent copies the extras and takes
 * the city from "range_location", or from the "ocation" preference with a fixed default when that
 * is empty. onCreate builds the date picker and attaches RegisterPickerListener. Once birthday and
 * gender are both set, the finish button shows a progress dialog and queues an ActivityTask with
 * code 1001, which is handled by RegisterCallback.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.a_2;
import com.bigkoo.pickerview.b_2;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.util.PickerUtil;
import com.lanbetra.now.util.PrefsManager;

import java.util.ArrayList;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private a_2 picker;
    ArrayList cityList;

    String avatar;
    String username;
    String password;
    String nickname;
    String gender;
    /**
     * Read by initViews and by the finish check but assigned by no method of this class; it has
     * package access.
     */
    String birthday;
    String rangeLocation;

    private ImageView femaleIcon;
    private ImageView maleIcon;
    TextView birthdayView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        avatar = getIntent().getStringExtra("avatar");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        nickname = getIntent().getStringExtra("nickname");
        gender = getIntent().getStringExtra("gender");

        rangeLocation = getIntent().getStringExtra("range_location");

        if (TextUtils.isEmpty(rangeLocation)) {
            // Falls back to the city saved by PhoneUserInfoActivity's location callback, and to
            // the literal default when nothing has been stored.
            rangeLocation = PrefsManager.getInstance().getString("ocation", "西安市");
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @Override
    protected void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        TextView titleText = (TextView) findViewById(R.id.force_title);
        titleText.setText("完善您的资料");

        femaleIcon = (ImageView) findViewById(R.id.female_icon);
        maleIcon = (ImageView) findViewById(R.id.male_icon);
        birthdayView = (TextView) findViewById(R.id.birthday_pick);

        femaleIcon.setOnClickListener(this);
        maleIcon.setOnClickListener(this);
        birthdayView.setOnClickListener(this);
        findViewById(R.id.finish_btn).setOnClickListener(this);

        // Any non-empty value other than "female" shows male as selected, e.g. "male" or an
        // unrecognised platform sex string.
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equals("female")) {
                femaleIcon.setImageResource(R.drawable.female_icon_selected);
                maleIcon.setImageResource(R.drawable.male_icon);
            } else {
                maleIcon.setImageResource(R.drawable.male_icon_selected);
                femaleIcon.setImageResource(R.drawable.female_icon);
            }
        }

        if (!TextUtils.isEmpty(birthday)) {
            birthdayView.setText(birthday);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_btn:
                // Birthday is checked before gender, so when both are missing only the birthday
                // message appears.
                if (TextUtils.isEmpty(birthday)) {
                    showToast(getString(R.string.birthday_empty));
                } else if (TextUtils.isEmpty(gender)) {
                    showToast(getString(R.string.sex_null));
                } else {
                    progressDialog = showProgressDialog(getString(R.string.data_submitting), true);
                    // The dialog returned by showProgressDialog is kept in the inherited
                    // progressDialog field.
                    addTask(new ActivityTask(taskCallback, 1001));
                }
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.male_icon:
                // A manual choice overwrites any gender passed in, using the same "male" and
                // "female" strings that initViews compares against.
                gender = "male";
                maleIcon.setImageResource(R.drawable.male_icon_selected);
                femaleIcon.setImageResource(R.drawable.female_icon);
                break;
            case R.id.female_icon:
                gender = "female";
                femaleIcon.setImageResource(R.drawable.female_icon_selected);
                maleIcon.setImageResource(R.drawable.male_icon);
                break;
            case R.id.birthday_pick:
                picker.d();
                break;

        }
    }

    /**
     * Field initializers run before onCreate, so the callback exists before any task can be
     * queued.
     */
    TaskCallback taskCallback = new RegisterCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker must exist before the birthday view is tapped, because onClick uses it
        // without a null check.
        picker = PickerUtil.createPicker(this);
        cityList = PickerUtil.getOptions();
        picker.a(dateSelectListener);
    }

    /**
     * Created during construction, so it is ready when onCreate attaches it to the picker.
     */
    b_2 dateSelectListener = new RegisterPickerListener(this);
}
