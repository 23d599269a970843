/*
 * Base activity for the app's MVP screens, built on BaseMvpActivity. onCreate applies a white,
 * dark-font status bar through initImmersionBar, which subclasses may override. getResources pins
 * the font scale to the default on every call. A back press reopens MainActivity when
 * ActivityStack holds none. It also offers loading-dialog and pull-to-refresh helpers, clears the
 * tip dialog on pause and cancels the pending toast on destroy.
 */
package com.lanbetra.now.activity.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.BaseMvpActivity;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.util.ToastUtil;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.lang.ref.WeakReference;

public abstract class MvpBaseActivity<P extends MvpBasePresenter> extends BaseMvpActivity<P>{
    /** The activity itself, under the names the screens use. */
    protected final Activity context = this, mContext = this, mActivity = this;

    @Override
    protected P getPresenter() {
        return super.getPresenter();
    }

    /**
     * 隐藏dialog
     */
    protected void dismissTipDialog(){
        TipDialog.dismiss();
    }

    /**
     * Runs from onCreate right after super.onCreate; subclasses override it to change the status
     * bar style.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 展示一个loading dialog
     */
    protected void showLoadingDialog(){
        showLoadingDialog(null);
    }

    /**
     * 展示一个loading dialog
     */
    protected void showLoadingDialog(String msg){
        // Any tip dialog is cleared before the wait dialog is shown.
        dismissTipDialog();

        // The dialog attaches to the top activity in ActivityStack, which need not be this one.
        // Nothing is shown if that activity is missing, finishing or not an AppCompatActivity; the
        // last case is the ClassCastException caught below.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if(null != activity && activity instanceof Activity && !activity.isFinishing()){
            try{
                WeakReference<Activity> mContextWeakRef = new WeakReference<>(activity);
                WaitDialog.show((AppCompatActivity) mContextWeakRef.get(), msg);
            }catch (ClassCastException ex){
                // 当前页面不是AppCompatActivity时不显示
            }
        }
    }

    /**停止下拉刷新
     * @param mRefreshLayout
     */
    protected void stopRefresh(SwipeRefreshLayout mRefreshLayout){
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    //用户修改系统字体大小后，app 字体还原为默认（1.0）
    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, so a larger system font scale such as
        // 1.3 becomes 1.0 and text keeps its designed size.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onBackPressed() {
        //如果主页面不存在，则启动主页面
        if(ActivityStack.getInstance().hasActivityOfClass(MainActivity.class))
            super.onBackPressed();
        else{
            // With no MainActivity in the stack, back opens it on the configured default tab
            // instead of running the normal back handling.
            MainActivity.Companion.start(this, ConfigManager.getInstance().getConfig().getApp_default_tab(),"");
        }
    }

    //字体缩放改变时重新还原默认配置
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default scale needs the reset, which getResources() reapplies.
        if (newConfig.fontScale != 1.0f)
            getResources();

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause keeps a loading or tip dialog from staying over the next screen.
        dismissTipDialog();
    }
}
