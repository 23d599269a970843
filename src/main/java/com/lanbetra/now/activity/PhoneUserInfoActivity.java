/*
 * Collects a nickname and avatar before registration, then passes them on with the account fields
 * to RegisterActivity. parseIntent fills userId and password from the extras in update mode. In
 * any other mode it parses a JSON string cached in preferences under the platform name, which also
 * pre-fills nickname, avatar, city and gender for initViews to show. A location client started in
 * onCreate stores each non-empty located city under the "ocation" preference key, and
 * RegisterActivity reads that key as its fallback city. Submit needs both an avatar URL and a
 * nickname before it launches RegisterActivity and finishes.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.m;
import com.baidu.mobstat.StatService;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.PrefsManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUserInfoActivity extends BaseActivity implements View.OnClickListener, BDLocationListener {
    /**
     * Values for the "up_data_user_info" extra. Any value other than UPDATE_MODE, REGISTER_MODE
     * included, takes the third-party branch in parseIntent.
     */
    public static int REGISTER_MODE = 1;
    public static int UPDATE_MODE = 2;

    private EditText nicknameEdit;
    private ImageView avatarView;
    /**
     * Name of the third-party platform, which is also the preference key of its cached user JSON.
     */
    private String platform;

    private String userId;
    private String password;
    private String nickname;
    private String avatarUrl;
    /**
     * Set only from the cached platform JSON, so it stays null in update mode and RegisterActivity
     * then falls back to the stored located city.
     */
    private String city;
    private String gender;


    private LocationClient locationClient;
    private LocationClientOption locationOption;


    /**
     * Creates the client and option only when they are null, so repeated calls reuse them;
     * registering this activity as listener routes results to a(BDLocation) below.
     */
    private void startLocating() {
        if (null == locationClient) {
            locationClient = new LocationClient(this);
        }
        if (null == locationOption) {
            locationOption = new LocationClientOption();
        }
        locationOption.a(true);
        locationOption.a("bd09ll");// 设置坐标系
        locationOption.a(m.Battery_Saving);   // 设置定位模式
        // 1000 * 60 * 5 = 300000 ms, so one request every five minutes.
        locationOption.a(1000 * 60 * 5);// 设置定位请求间隔，单位ms
        locationClient.a(locationOption);// 设置定位参数
        locationClient.a(this);// 注册定位监听
        locationClient.a();// 开始定位
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_info;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Defaults to UPDATE_MODE when the extra is absent; the launching intent must carry an
        // extras bundle for this call to work.
        int user_op = getIntent().getExtras().getInt("up_data_user_info", PhoneUserInfoActivity.UPDATE_MODE);
        if (user_op == UPDATE_MODE) {
            userId = (String) getIntent().getExtras().get("username");
            password = (String) getIntent().getExtras().get("password");
        } else {
            // 第三方平台注册：用户信息按平台名缓存
            platform = intent.getStringExtra("register_platform");
            // The cached entry must be a JSON object with userId, nickname, headimgurl, city and
            // sex; the empty default or any missing key throws JSONException and lands in the
            // catch.
            String userInfo = PrefsManager.getInstance().getString(platform, "");
            try {
                JSONObject object = new JSONObject(userInfo);
                userId = object.getString("userId");
                nickname = object.getString("nickname");
                avatarUrl = object.getString("headimgurl");
                city = object.getString("city");
                gender = object.getString("sex");

                // Third-party accounts use the shared client password constant rather than one the
                // user typed.
                password = AppConstants.CLIENT_PASSWORD;
            } catch (JSONException e) {
                // finish() only schedules closing, so initViews can still run with whatever fields
                // were set before the failure.
                finish();
                e.printStackTrace();
            }
        }
    }

    /**
     * Only non-empty results are saved, so an earlier stored city is kept when a lookup returns
     * nothing.
     */
    @Override
    public void a(BDLocation bdLocation) {
        String city = bdLocation.i();
        com.sum.xlog.core.i.e("PhoneUserInfoActivity", "===定位城市===========" + city);
        if (!TextUtils.isEmpty(city)) {
            PrefsManager.getInstance().saveString("ocation", city);
        }
    }

    @Override
    public void a(String s, int i) {

    }


    @Override
    protected void initViews() {
        // Only the toolbar back button is hidden; moving forward requires submitting.
        findViewById(R.id.back_btn).setVisibility(View.GONE);
        TextView titleView = (TextView) findViewById(R.id.force_title);
        titleView.setText(R.string.bind_phone_number);

        findViewById(R.id.avatar_container).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);
        nicknameEdit = (EditText) findViewById(R.id.nickname_edit);
        avatarView = (ImageView) findViewById(R.id.user_avatar);

        // Pre-filling happens only on the third-party path, because update mode never sets
        // nickname or avatarUrl.
        if (!TextUtils.isEmpty(nickname)) {
            nicknameEdit.setText(nickname);
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadImageUrl(this, avatarUrl, avatarView);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 matches the request code used when launching UImageActivity in onClick.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            avatarUrl = data.getStringExtra("image_url");
            String loca_path = data.getStringExtra("image_path");
            // avatarUrl is overwritten before this check, so a result with a URL but no local path
            // still changes what is submitted without updating the preview.
            if (!TextUtils.isEmpty(avatarUrl) && !TextUtils.isEmpty(loca_path)) {
                com.sum.xlog.core.i.e("PhoneUserInfoActivity", "====userImg=====" + avatarUrl);
                com.sum.xlog.core.i.e("PhoneUserInfoActivity", "====loca_path=====" + loca_path);
                ImageLoader.loadRoundImageUrl(this, loca_path, 90, 0, avatarView, R.mipmap.icon_default_user_img);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_container:
                Intent intent = new Intent(this, UImageActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.submit_button:
                // Avatar is checked before nickname, and a nickname of only spaces trims to empty
                // and is rejected.
                nickname = nicknameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(avatarUrl)) {
                    showToast(getString(R.string.avatar_null));
                } else if (TextUtils.isEmpty(nickname)) {
                    showToast(getString(R.string.nickname_null));
                } else {
                    // gender and city can be null in update mode; RegisterActivity fills an empty
                    // city from the stored one, and finishing here keeps this screen out of the
                    // back stack.
                    Intent intent_finish = new Intent(this, RegisterActivity.class);
                    intent_finish.putExtra("username", userId);
                    intent_finish.putExtra("password", password);
                    intent_finish.putExtra("nickname", nickname);
                    intent_finish.putExtra("avatar", avatarUrl);
                    intent_finish.putExtra("gender", gender);
                    intent_finish.putExtra("range_location", city);
                    startActivity(intent_finish);
                    finish();
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locating runs for the whole life of the activity and is stopped in onDestroy.
        startLocating();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page statistics are reported in matching pause and resume pairs.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);

    }

    @Override
    protected void onDestroy() {
        // Depends on startLocating having run in onCreate so that locationClient is non-null.
        locationClient.unRegisterLocationListener(this);// 注销定位监听
        locationClient.stop();// 停止定位
        super.onDestroy();
    }
}
