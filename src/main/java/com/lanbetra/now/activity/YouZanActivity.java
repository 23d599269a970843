/*
 * Hosts a Youzan storefront page in a YouzanBrowser and keeps its login in step with the app's
 * user. The URL comes from the url extra in superInit and is loaded in initData, after initView
 * has wired the browser. When the page asks for authentication, a logged-in user triggers a token
 * fetch; otherwise, if autoLogin is set, the login dialog opens with request code 10012. That
 * login's completion arrives through onActivityResult or through a BaseEvent, and both lead to
 * getYouZanToken. youZanTokenData then syncs the SDK and the browser with the token, or tells the
 * browser that no sync will happen.
 */
package com.lanbetra.now.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.YouzanToken;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.YouZanContract;
import com.lanbetra.now.mvp_presenter.YouZanPresenter;
import com.lanbetra.now.view.dialog.LoginBottomDialog;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

/**
 * 有赞商城首页
 */
@CreatePresenter(presenter = YouZanPresenter.class)
public class YouZanActivity extends MvpBaseActivity<YouZanPresenter> implements YouZanContract.IYouZanView {

    /**
     * Stays null when the url extra is missing, and initData still passes it to loadUrl.
     */
    private String url;
    private YouzanBrowser youzanBrowser;
    private TextView titleCenterTxt;

    //   //   //   //   //   //   //   //   //   //
    //   提供跳转方法
    // //   //   //   //   //   //   //   //   //   //

    public static void openYouZanActivity(Context context, String url){
        Intent intent = new Intent(context, YouZanActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    //   //   //   //   //   //   //   //   //   //
    //  初始化区域
    // //   //   //   //   //   //   //   //   //   //

    @Override
    protected int setContentViewId(){
        return R.layout.activity_youzan;
    }


    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
    }

    @Override
    protected void initView() {
        // The back arrow goes through the same web-history logic as the system back key.
        findView(R.id.title_left_img).setOnClickListener(v -> onBackPressed());
        titleCenterTxt = (TextView) findView(R.id.title_center_txt);
        youzanBrowser = (YouzanBrowser) findView(R.id.you_zan);
        // Must run after youzanBrowser is found, because setupYouZan returns early when it is
        // null.
        setupYouZan();

    }

    @Override
    protected void initData() {
        youzanBrowser.loadUrl(url);
    }

    @Override
    public void onBackPressed(){
        // Back first steps through the page's web history; the activity closes only when
        // pageGoBack returns false or there is no browser.
        if (youzanBrowser == null || !youzanBrowser.pageGoBack()) {
            super.onBackPressed();
        }
    }

    private void setupYouZan() {
        if (youzanBrowser == null) {
            return;
        }
        youzanBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideWaitLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading indicator and a placeholder title;
                // onPageFinished hides the indicator and onReceivedTitle replaces the title.
                showWaitLoading(YouZanActivity.this, "");
                titleCenterTxt.setText("加载中...");
            }
        });
        youzanBrowser.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleCenterTxt.setText(title);
            }
        });

        youzanBrowser.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean autoLogin) {
                // Logged-in users sync at once; others go to login only when the page asks for
                // autoLogin, and otherwise nothing happens.
                if (UserMgr.getInstance().isLogin()) {
                    // 如果已登录，获取有赞token进行同步
                    getPresenter().getYouZanToken();
                } else if (autoLogin) {
                    // 跳转登录
                    titleCenterTxt.setText("跳转中...");
                    // 10012 is the request code that onActivityResult and onEventMainThread both
                    // treat as the Youzan login.
                    LoginBottomDialog.showLogin(YouZanActivity.this, 10012);
                }
            }
        });

        youzanBrowser.subscribe(new AbsChooserEvent() {
            // The chooser is started from this activity so its result lands in onActivityResult,
            // which hands it back through receiveFile.
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                // 打开文件这里的startActivityForResult 请使用这个代替
                YouZanActivity.this.startActivityForResult(intent, requestCode);
            }
        });

        youzanBrowser.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel shareModel) {
                // Shares the link, title, description and image URL taken from the SDK's goods
                // model.
                ShareActivity.doShareUrl(YouZanActivity.this, shareModel.getLink(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getImgUrl());
            }
        });
    }

    //   //   //   //   //   //   //   //   //   //
    //   自定义 方法 区域
    // //   //   //   //   //   //   //   //   //   //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with 10012 means login finished, so the token is fetched, and other OK results
        // go to receiveFile. A non-OK 10012 result calls syncNot, and every other non-OK result,
        // including a cancelled chooser, goes to receiveFile with its request code.
        if (resultCode == Activity.RESULT_OK) {
            if (10012 == requestCode) {
                getPresenter().getYouZanToken();
            } else {
                // View.post runs receiveFile on the UI thread after this callback has returned.
                youzanBrowser.post(() -> youzanBrowser.receiveFile(requestCode, data));
            }
        } else if (10012 == requestCode) {
            youzanBrowser.post(() -> youzanBrowser.syncNot());
        } else {
            youzanBrowser.post(() -> youzanBrowser.receiveFile(requestCode, data));
        }
    }

    //   //   //   //   //   //   //   //   //   //
    // 触发事件结果反馈方法
    // //   //   //   //   //   //   //   //   //   //

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // The result is cast to int, so this event code must carry an Integer result, or the cast
        // fails.
        if (event.getEventCode() == 1048656) {
            int loginType = (int) event.getResult();
            // 10012登陆有赞
            if (loginType == 10012) {
                // Leads to the same token fetch as a successful 10012 activity result.
                getPresenter().getYouZanToken();
            }
        }
    }

    @Override
    public void youZanTokenData(YouzanToken info) {
        // A token counts as usable only with a non-empty cookie value; the access token and cookie
        // key are copied without checks.
        if (info != null && !TextUtils.isEmpty(info.getCookie_value())) {
            // Fully qualified because the app's own YouzanToken bean has the same simple name.
            com.youzan.androidsdk.YouzanToken token = new com.youzan.androidsdk.YouzanToken();
            token.setAccessToken(info.getAccess_token());
            token.setCookieKey(info.getCookie_key());
            token.setCookieValue(info.getCookie_value());

            // The token is synced into both the SDK and the browser that is already open.
            YouzanSDK.sync(MyApplication.getInstance(), token);
            youzanBrowser.post(() -> youzanBrowser.sync(token));
        } else {
            // Null info or an empty cookie value tells the page that no login sync will happen.
            youzanBrowser.post(() -> youzanBrowser.syncNot());
        }
    }
}
