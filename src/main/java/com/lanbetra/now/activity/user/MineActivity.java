/*
 * Shows the "mine" layout under a main-color status bar and closes itself when an event with code
 * 1048657 arrives; view and data setup are empty.
 */
package com.lanbetra.now.activity.user;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;

/**
 * @description: “我的”界面
 */
public class MineActivity extends MvpBaseActivity {


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs the base setup first, then applies the main-color status bar with light icons that
        // fit the system windows.
        ImmersionBar.with(this).statusBarColor(R.color.main_color).statusBarDarkFont(false).fitsSystemWindows(true).init();
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Any other event code only goes through the base handler.
        if (event.getEventCode() == 1048657) {
            finish();
        }
    }
}
