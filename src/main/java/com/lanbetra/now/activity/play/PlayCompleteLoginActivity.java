/*
 * Shows a small screen that congratulates the user on finishing a named track and offers a login.
 * openActivity passes the title as the track_title extra, superInit reads it back, and initView
 * writes it into the title text. The close button only finishes the screen, while the login button
 * hands off to LoginCenter in dialog style and then finishes.
 */
package com.lanbetra.now.activity.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginCenter;

public class PlayCompleteLoginActivity extends MvpBaseActivity  {
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.login_txt)
    SuperTextView loginTxt;

    private String trackTitle;

    public static void openActivity(Context context, String trackTitle) {
        // Returns without starting anything for a null context, the MyApplication context, or an
        // Activity that is already finishing.
        if (context==null)
            return ;

        if(context instanceof MyApplication)
            return;

        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;

        Intent intent = new Intent(context, PlayCompleteLoginActivity.class);
        intent.putExtra("track_title", trackTitle);
        context.startActivity(intent);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);

        // Without the extra, trackTitle stays null, and the concatenated title then shows the
        // literal text null inside the brackets.
        if (hasExtra("track_title")) {
            trackTitle = intent.getStringExtra("track_title");
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initView() {
        // For a trackTitle of Breathe, this shows 恭喜完成【Breathe】.
        titleTxt.setText("恭喜完成【" + trackTitle + "】");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_play_complete_login;
    }

    @OnClick({R.id.close_img, R.id.login_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.login_txt:
                // The login flow is handed off first, and this screen closes right after whatever
                // LoginCenter shows.
                LoginCenter.getInstance().loginControl(this, LoginCenter.LoginStyleDialog);
                finish();
                break;
        }
    }
}
