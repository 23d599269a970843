/*
 * Edits the profile: avatar, nickname, age range, gender and intro. initView fills the views from
 * the User held by AccountManager's user store, builds the age picker and wires one shared click
 * listener. State lives in user, nickname and modified. onDestroy reads them and, when modified is
 * set, applies the nickname and saves the user locally. It then posts event 1048595 and hands
 * UserInfoSaveRunnable to BackgroundExecutor. An avatar result on request 101 takes effect at once
 * with the same save and event. saveInfo shows a progress dialog and builds task 1 with the shared
 * callback.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BackgroundExecutor;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.event.EventDispatcher;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.util.ImageOptions;
import com.lanbetra.now.util.PickerUtil;
import com.lanbetra.now.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 个人信息设置界面
 */
public class UserInfoActivity extends BaseActivity {

    private CircleImageView avatarView;
    private EditText nicknameEdit;
    private TextView genderView;

    TextView ageView;
    private TextView introView;
    /**
     * Loaded in initView. When the store has no user this stays null and the views are left
     * unfilled.
     */
    User user;
    String nickname;
    /**
     * When true, onDestroy saves the user and starts the background save.
     */
    boolean modified;

    ArrayList options;
    com.bigkoo.pickerview.a_2 pickerView;

    /**
     * These field initializers run at construction, before initView registers them.
     */
    com.bigkoo.pickerview.b_2 pickerListener = new AgeSelectListener(this);

    View.OnClickListener clickListener = new UserInfoClickListener(this);

    TaskCallback callback = new UserInfoTaskCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    /**
     * Shows the gender menu anchored to the given view. Choices are handled by
     * UserInfoMenuListener.
     */
    protected void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenuInflater().inflate(R.menu.profile_gender, menu.getMenu());
        menu.setOnMenuItemClickListener(new UserInfoMenuListener(this));
        menu.show();
    }

    @Override
    protected void initData() {
        super.initData();

        TextView backButton = (TextView) findView(R.id.nav_back);
        backButton.setBackgroundResource(R.drawable.nav_back_selector);
        backButton.setOnClickListener(clickListener);

        TextView titleView = (TextView) findView(R.id.nav_title);
        titleView.setText(getString(R.string.personal_info));

        // The nav_right view acts as the save button and shares the same click listener.
        TextView saveButton = (TextView) findView(R.id.nav_right);
        saveButton.setBackgroundResource(R.drawable.nav_btn_save_selector);
        saveButton.setOnClickListener(clickListener);
    }

    @Override
    protected void initView() {
        avatarView = (CircleImageView) findView(R.id.imageview);
        nicknameEdit = (EditText) findView(R.id.edit_nickname);
        ageView = (TextView) findView(R.id.text_age);
        genderView = (TextView) findView(R.id.text_gender);
        introView = (TextView) findView(R.id.input_intro);

        findViewById(R.id.btn_upload_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_nickname).setOnClickListener(clickListener);
        findViewById(R.id.layout_age).setOnClickListener(clickListener);
        findViewById(R.id.layout_gender).setOnClickListener(clickListener);

        pickerView = PickerUtil.createPicker(this);
        options = PickerUtil.getOptions();
        pickerView.a(pickerListener);


        user = AccountManager.getInstance().getUserStore().getUser();
        if (null != user) {
            ImageLoader.getInstance().displayImage(user.getAvatar(), avatarView, ImageOptions.buildSquareOptions(R.drawable.img_avatar));
            nicknameEdit.setText(user.getNickname());
            ageView.setText(user.getRange_age());
            // Any value other than "male" shows the female label.
            genderView.setText(user.getGender().equals("male") ? getString(R.string.gender_male) : getString(R.string.gender_female));
            introView.setText(user.getR_01());
        }

        // The watcher is added after setText, so filling in the stored nickname does not fire it.
        nicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));
    }

    public void saveInfo() {
        // Uses the inherited progressDialog field, so code outside this method can dismiss it.
        progressDialog = showProgressDialog(getString(R.string.progress_saving));
        new ActivityTask(callback, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an accepted result for request 101 that carries data is handled, and an empty
        // image_url is ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            String avatarUrl = data.getStringExtra("image_url");
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
                user.setAvatar(avatarUrl);
                AccountManager.getInstance().getUserStore().saveUser(user);

                // The event is posted after the user is saved, so receivers reading the store see
                // the new avatar.
                EventDispatcher.getInstance().post(new EventMessage(1048595));
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (modified) {
            // The nickname replaces the stored one only when it is non-empty and differs.
            if (!TextUtils.isEmpty(nickname) && !user.getNickname().equals(nickname)) {
                user.setNickname(nickname);
            }

            AccountManager.getInstance().getUserStore().saveUser(user);
            EventDispatcher.getInstance().post(new EventMessage(1048595));

            // The remote save is handed off after the local save and the event, so it runs while
            // the activity is being torn down.
            BackgroundExecutor.execute(new UserInfoSaveRunnable(this));
        }

        super.onDestroy();
    }
}
