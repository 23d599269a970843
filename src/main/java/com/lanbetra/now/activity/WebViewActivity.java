/*
 * Hosts one WebView page in an activity and links it to native screens in both directions. The
 * launch helpers turn parts of the URL into intent extras. parseIntent reads those extras,
 * initView applies them to the title bar, and setupWebView configures the WebView, installs the
 * JavaScript bridge, chrome client, download listener and page client, then loads either the URL
 * or a no-network page. Pages call native code through the "android" bridge object. Native events
 * such as payment results, login, sharing and resume are pushed back into the page by loading
 * javascript: URLs on the WebView's thread. Back navigation is a handshake: the page is told
 * first, may change interceptBack through the bridge, and goBack runs 300 ms later.
 */
package com.lanbetra.now.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.play.PlayVideoActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.ShareInfo;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.JsonUtils;
import com.lanbetra.now.util.NetworkUtils;
import com.lanbetra.now.util.PermissionChecker;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.MarqueeText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends MvpBaseActivity {
    private WebView webView;
    private ProgressBar progressBar; //进度条
    private MarqueeText titleText; //标题
    private ImageView closeImage;
    private PageWebViewClient webViewClient;
    private boolean showShare;
    private boolean showTitle;
    private boolean hideBack;
    private String url;
    private String title;
    /**
     * Holds the pending callback from onShowFileChooser until onActivityResult with request code
     * 100 hands over the chosen files; at most one is kept at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * When set, it is answered with the returned data URI for request code 101, or with null on
     * the next onResume, and then cleared.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Read from preferences in setupWebView. It decides whether common parameters are appended to
     * the start URL and to same-host links, and whether leaving the page may open MainActivity.
     */
    private boolean privacyAgreed = false;
    /**
     * True by default, so goBack acts. When the page sets it to false through
     * webViewOnBackPressedCallBack, goBack does nothing, so both the back button and the bridge's
     * stopPage leave navigation to the page.
     */
    private boolean interceptBack = true;
    /**
     * True when the URL contains "is_privacy"; such pages always finish on back instead of opening
     * MainActivity.
     */
    private boolean privacyPage;
    /**
     * Set when the page asked for a notice but notifications were off. onResume checks the
     * permission again and, once it is granted, calls reservation_notice a single time and clears
     * this flag.
     */
    private boolean noticePending;
    /**
     * Weak reference handed to helpers from bridge callbacks and click handling instead of the
     * activity itself.
     */
    private WeakReference<WebViewActivity> activityRef;
    /**
     * Last "next" value received in htmlCallBack. It is sent back in payCancelCallBack and
     * reservation_notice; before any callback it is null, and string concatenation writes it as
     * 'null'.
     */
    private String nextParam;
    /**
     * Parsed from the URL in setupWebView; the share button does nothing while this is null.
     */
    private ShareInfo shareInfo;

    /**
     * Without network it only shows a toast. Otherwise, if the WebView is showing the no-network
     * or timeout placeholder, it loads the original url, because reload would only show the
     * placeholder again; any other page is reloaded in place.
     */
    private void refreshPage() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.showToast(getResources().getString(R.string.network_connection_error));
        } else {
            if (webView != null) {
                webView.post(() -> {
                    if (UrlConfig.getNoNetworkUrl().equals(webView.getUrl()) || UrlConfig.getTimeoutUrl().equals(webView.getUrl())) {
                        webView.loadUrl(url);
                        JSHookAop.loadUrl(webView, url);
                    } else {
                        webView.reload();
                    }
                });
            }
        }
    }

    /**
     * An empty url returns silently. A null context falls back to the current activity from
     * ActivityStack, and if that is also null nothing starts.
     */
    public static void launch(Context context, String url, @Nullable String tagId) {
        if (TextUtils.isEmpty(url)) return;
        if (context == null) context = ActivityStack.getInstance().getCurrentActivity();
        if (context == null) return;

        boolean isHidBack = false;
        // Example: url "p?step=1" with tagId "7" becomes "p?step=1&tag_id=7&template=plan", and
        // the back icon is later swapped for a close icon. A null tagId gives an empty "tag_id=".
        if (url.contains("step=1")) {
            isHidBack = true;
            url = new StringBuilder(url).append("&").append("tag_id=").append(tagId == null ? "" : tagId).append("&template=plan").toString();
        }
        boolean isShowShare = url.contains("_share");
        // Naming aside, is_show_title true makes onReceivedTitle hide the title text.
        boolean isShowTitle = url.contains("_bar=0");

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isHidBack", isHidBack);
        intent.putExtra("is_show_share", isShowShare);
        intent.putExtra("is_show_title", isShowTitle);
        if (!TextUtils.isEmpty(tagId)) {
            intent.putExtra("ids", tagId);
        }
        context.startActivity(intent);
    }

    /** shareTitle and shareSummary are not read: the share data comes from the page url ("_share="). */
    public static void openWebViewActivity(Context context, boolean showShare, String url, String shareTitle, String shareSummary) {
        // Unlike launch, no flags are derived from the URL. A context that is not an Activity gets
        // FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from outside an
        // activity.
        if (TextUtils.isEmpty(url) || context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_show_share", showShare);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // Bridge callbacks and the share and notice paths read the activity through this
        // reference.
        activityRef = new WeakReference<>(this);
        titleText = (MarqueeText) findView(R.id.title_content_text);
        closeImage = (ImageView) findView(R.id.title_close_img);
        webView = (WebView) findView(R.id.web_view);
        progressBar = (ProgressBar) findView(R.id.web_progress);
        // A range of 0 to 100 matches the progress values that onProgressChanged receives.
        progressBar.setMax(100);

        ImageView backImage = (ImageView) findView(R.id.title_back_img);
        backImage.setOnClickListener(clickListener);
        ImageView moreImage = (ImageView) findView(R.id.title_more_img);
        moreImage.setImageResource(R.mipmap.icon_share_black_img);
        moreImage.setOnClickListener(clickListener);
        // The share button stays hidden unless the is_show_share extra was true.
        moreImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(clickListener);
        closeImage.setVisibility(View.GONE);
        if (showShare) {
            moreImage.setVisibility(View.VISIBLE);
        }
        // Only the icon changes; a click still goes through onBackPressed.
        if (hideBack) {
            backImage.setImageResource(R.mipmap.icon_login_close);
        }
        // title is assigned only in onReceivedTitle, so this shows text only if a title was
        // already received.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons. fitsSystemWindows keeps the layout below the status
        // bar, and keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void parseIntent(Intent intent) {
        // The url is trimmed before any substring checks, so surrounding spaces do not affect
        // privacyPage or later parsing.
        if (hasExtra(intent, "url")) {
            url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
            }
        }
        privacyPage = url != null && url.contains("is_privacy");
        if (hasExtra(intent, "is_show_share")) {
            showShare = getIntent().getBooleanExtra("is_show_share", false);
        }
        if (hasExtra(intent, "isHidBack")) {
            hideBack = getIntent().getBooleanExtra("isHidBack", false);
        }
        if (hasExtra(intent, "is_show_title")) {
            showTitle = getIntent().getBooleanExtra("is_show_title", false);
        }
        // A missing or empty url closes the activity, since there is nothing to load.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
    }

    @Override
    protected void setupWebView() {
        // Read again each time the WebView is set up, so a consent given elsewhere takes effect on
        // the next page opened.
        privacyAgreed = PrefsManager.getInstance().getBoolean("agree_privacy_policy", false);

        AppLogger.logDebugWithTag("WebViewActivity", "====url======="+url);

        // The text after the first "_share=", up to any second "_share=", is parsed as JSON.
        // Example: "p?_share={...}" yields the {...} part. A URL that contains "_share" without
        // "=" makes split return one element; the resulting index error is caught and only logged.
        if (showShare) {
            try {
                if (url.contains("_share")) {
                    String dataParam = url.split("_share=")[1];
                    shareInfo = JsonUtils.fromJson(dataParam, ShareInfo.class);
                    AppLogger.logErrorWithTag("tag", "=====shareInfo====="+shareInfo);
                }
            } catch (Throwable e) {
                AppLogger.logErrorWithTag("tag", "=====throwable====="+e.getMessage());
            }
        }
        if (privacyAgreed) {
            url = UrlConfig.appendCommonParams(url);
        }

        AppLogger.logDebugWithTag("WebViewActivity", "====url======="+url);
        WebSettings webSettings = webView.getSettings();
        // The app name and version name are appended to the default user agent so pages can tell
        // they run inside this app.
        String baseUA = webSettings.getUserAgentString() +
                "NowMeditation/" + DeviceInfo.getVersionName();
        webSettings.setUserAgentString(baseUA);
        webSettings.setJavaScriptEnabled(true);
        // Compatibility mode lets some insecure subresources load on a secure page instead of
        // blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        // Pages reach the JsBridge methods as window.android.methodName(...).
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(new FileDownloadListener());
        // The client is kept in a field because goBack and showCloseIfHistory read its pageHistory
        // stack.
        webView.setWebViewClient(webViewClient = new PageWebViewClient());

        // With no network the placeholder page is loaded instead; refreshPage later swaps it for
        // the real url.
        try {
            if (!NetworkUtils.isNetworkAvailable()) {
                String noNetworkUrl = UrlConfig.getNoNetworkUrl();
                webView.loadUrl(noNetworkUrl);
                JSHookAop.loadUrl(webView, noNetworkUrl);
            } else {
                webView.loadUrl(url);
                JSHookAop.loadUrl(webView, url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * More than one recorded page start means the user has navigated inside the WebView, so the
     * close button is shown to leave in one tap. Nothing shown here hides it again.
     */
    private void showCloseIfHistory() {
        if (webViewClient.pageHistory.size() > 1) {
            closeImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With interceptBack false, back does nothing. Otherwise it steps back in WebView history and
     * drops the top pageHistory entry. With no history left, it opens MainActivity when consent is
     * given, this is not a privacy page and no MainActivity is on the stack; in every other case
     * it finishes.
     */
    public void goBack() {
        if (interceptBack) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                if (webViewClient != null && !webViewClient.pageHistory.empty()) {
                    webViewClient.pageHistory.pop();
                }
            } else {
                if (privacyAgreed && !privacyPage && !ActivityStack.getInstance().hasActivityOfClass(MainActivity.class)) {
                    openActivity(MainActivity.class, true);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread, so each one that
     * touches views or activities goes through runOnUiThread or webView.post.
     */
    public class JsBridge {

        @JavascriptInterface
        public void refreshData() {
            runOnUiThread(WebViewActivity.this::refreshPage);
        }

        @JavascriptInterface
        public void closePage() {
            runOnUiThread(WebViewActivity.this::finish);
        }

        @JavascriptInterface
        public void stopPage() {
            runOnUiThread(WebViewActivity.this::onBackPressed);
        }

        /**
         * onBackPressed waits 300 ms before calling goBack, so the page must call this within that
         * time to affect the current back press. back_type 1 also posts event 1048675 on the
         * default EventBus.
         */
        @JavascriptInterface
        public void webViewOnBackPressedCallBack(boolean interceptBack, int back_type) {
            WebViewActivity.this.interceptBack = interceptBack;
            if (back_type == 1) {
                EventBus.getDefault().post(new BaseEvent(1048675));
            }
        }

        @JavascriptInterface
        public void doLogin() {
            runOnUiThread(() -> LoginHelper.getInstance().startLogin(WebViewActivity.this));
        }

        /**
         * "open_notice_flag" is handled here. If notifications are on, reservation_notice(next) is
         * called at once; for example next "abc" gives javascript:reservation_notice('abc'). If
         * they are off, next is stored, noticePending is set and permission is requested with code
         * 10048 so that onResume can finish the call. Any other value is routed natively with
         * value and next.
         */
        @JavascriptInterface
        public void htmlCallBack(String value, String next) {
            AppLogger.logDebugWithTag("WebViewActivity", String.format("======value: %1$s===next: %2$s==", value, next));
            if (TextUtils.isEmpty(value)) return;
            try {
                if ("open_notice_flag".equals(value)) {
                    if (PermissionChecker.isNotificationEnabled(activityRef.get())
                            && webView != null) {
                        webView.post(() -> {
                            String script = "javascript:reservation_notice('" + next + "')";
                            webView.loadUrl(script);
                            JSHookAop.loadUrl(webView, script);
                        });
                    } else {
                        nextParam = next;
                        noticePending = true;
                        PermissionChecker.requestNotificationPermission(activityRef.get(), 10048);
                    }
                } else {
                    nextParam = next;
                    runOnUiThread(() -> BannerRouter.goNextBannerOrWebView(activityRef.get(),
                            new CommonRouteEntity(value, next, 0, 0)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * A logged-in user's id is returned through userIsLogin. Otherwise login starts, and the
         * 1048582 event handler below sends userIsLogin later, provided the user is logged in by
         * then.
         */
        @JavascriptInterface
        public void htmlCallBackUserLogined() {
            if (UserManager.getInstance().isLogin()) {
                if (webView != null) {
                    webView.post(() -> {
                        String script = "javascript:userIsLogin('" + UserManager.getInstance().getUserId() + "')";
                        webView.loadUrl(script);
                        JSHookAop.loadUrl(webView, script);
                    });
                }
            } else {
                runOnUiThread(() -> LoginHelper.getInstance().startLogin(WebViewActivity.this));
            }
        }

        /**
         * course_id and track_id must be decimal integer strings; otherwise Integer.valueOf throws
         * and no screen starts.
         */
        @JavascriptInterface
        public void htmlCallPlay(String tag, String course_id, String track_id, String cover) {
            Intent intent = new Intent(WebViewActivity.this, PlayVideoActivity.class);
            intent.putExtra("play_type", tag);
            intent.putExtra("play_course_id", Integer.valueOf(course_id));
            intent.putExtra("play_track_id", Integer.valueOf(track_id));
            intent.putExtra("play_img_url", cover);
            startActivity(intent);
        }

        /**
         * The page passes title fields before the url; they are reordered here to match
         * startWithText. The url parameter hides the activity's url field.
         */
        @JavascriptInterface
        public void htmlCallShareUrl(String st, String sj, String url, String si) {
            ShareActivity.startWithText(activityRef.get(), url, st, sj, si);
        }

        /**
         * Only pauses the shared native player, so it does not play over the page's audio.
         */
        @JavascriptInterface
        public void htmlPlayAudio() {
            PlayerManager.getInstance().pause();
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 and shown for any lower value, so each new load shows it
            // again.
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // When is_show_title was set, every received title hides the title text.
            if (showTitle) {
                titleText.setVisibility(View.GONE);
            } else {
                // Empty titles and titles containing "http" are ignored, so a URL reported in
                // place of a real title does not replace the last good title.
                if (!TextUtils.isEmpty(title) && !title.contains("http")) {
                    WebViewActivity.this.title = title;
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Only one chooser can be pending. An earlier callback is answered with null first,
            // because WebView expects every callback to be answered before it opens another
            // chooser.
            if (WebViewActivity.this.filePathCallback != null) {
                WebViewActivity.this.filePathCallback.onReceiveValue(null);
                WebViewActivity.this.filePathCallback = null;
            }
            WebViewActivity.this.filePathCallback = filePathCallback;

            // The intent follows the page's accept types. Returning true tells WebView that the
            // app will call filePathCallback, which happens in onActivityResult with request code
            // 100.
            Intent intent = fileChooserParams.createIntent();
            startActivityForResult(intent, 100);
            return true;
        }
    }

    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not saved by the app; the URL is handed to whichever external app
            // handles ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 || resultCode == RESULT_OK) {
            if (requestCode == 101) {
                fileCallback.onReceiveValue(data.getData());
                fileCallback = null;
            } else if (requestCode == 100) {
                // The callback may already have been answered by a newer chooser request; in that
                // case the result is dropped.
                if (filePathCallback == null) {
                    return;
                }
                // parseResult turns the returned intent into a Uri array, or null when the user
                // cancelled. The callback is cleared afterwards so the next chooser starts fresh.
                filePathCallback.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                filePathCallback = null;
            }
        }
    }

    private class PageWebViewClient extends WebViewClient {
        /**
         * Every page start is pushed, including placeholder pages and reloads. goBack pops one
         * entry per step back, and showCloseIfHistory reads the size.
         */
        private final Stack<String> pageHistory = new Stack<>();

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Network images are allowed once a page has finished loading.
            view.getSettings().setBlockNetworkImage(false);
            AppLogger.logDebugWithTag("onPageFinished", "url:" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLogger.logDebugWithTag("onPageStarted", "url:" + url);
            pageHistory.push(url);
            showCloseIfHistory();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            AppLogger.logDebugWithTag("tag", "=========onReceivedError======="+errorCode);
            // Host lookup, connection and timeout errors replace the page with the timeout
            // placeholder, which refreshPage recognises. Other error codes keep the WebView's
            // default error handling.
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT ||
                    errorCode == ERROR_TIMEOUT) {
                String timeoutUrl = UrlConfig.getTimeoutUrl();
                view.loadUrl(timeoutUrl);
                JSHookAop.loadUrl(view, timeoutUrl);
            }
        }

        @RequiresApi(api = 21)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            int statusCode = errorResponse.getStatusCode();
            AppLogger.logDebugWithTag("tag", "=========request======="+request.getUrl());
            AppLogger.logDebugWithTag("tag", "=========statusCode======="+statusCode);
            // Only a 500 on the main document switches to the placeholder; failed images or
            // scripts leave the page as it is.
            if (500 == statusCode && request.isForMainFrame()) {
                String timeoutUrl = UrlConfig.getTimeoutUrl();
                view.loadUrl(timeoutUrl);
                JSHookAop.loadUrl(view, timeoutUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();  //证书校验失败时取消加载
        }

        /**
         * Always returns true, so WebView never follows a link by itself. Same-host links are
         * loaded here so that common parameters can be appended first. The "http" prefix also
         * matches "https". Example: a link to another host opens in the browser, while a link to
         * the current page's host stays in this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //weixin:// 开头的链接交给 OpenUrlHelper 处理
            if (url.startsWith("weixin://")) {
                OpenUrlHelper.openWeChat(WebViewActivity.this);
            }
            //拦截电话 在webview里面
            else if (url.startsWith("tel:")) {
                OpenUrlHelper.dialPhone(WebViewActivity.this, url);
            }
            //其他站点的 http 链接交给外部浏览器打开
            else if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(webView.getUrl())).getHost())) {
                OpenUrlHelper.openInBrowser(WebViewActivity.this, url);
            }
            //同一站点的 http 链接委托给webview 处理
            else if (url.startsWith("http")) {
                AppLogger.logErrorWithTag("tag", "shouldOverrideUrlLoading=1========"+url);
                if (privacyAgreed) {
                    url = UrlConfig.appendCommonParams(url);
                }
                AppLogger.logErrorWithTag("tag", "shouldOverrideUrlLoading=2========"+url);
                // The url may have been replaced by appendCommonParams, so it is checked again
                // before loading.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    JSHookAop.loadUrl(webView, url);
                }
            }
            //不是http开头 交给 OpenUrlHelper 处理
            else {
                OpenUrlHelper.openUrl(WebViewActivity.this, url);
            }
            return true;
        }
    }

    /**
     * 自定义Title栏按钮事件监听
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Back goes through onBackPressed so the page gets its turn first. Close skips the
            // page's handshake. Share opens only when shareInfo was parsed from the URL.
            switch (v.getId()) {
                case R.id.title_back_img:
                    onBackPressed();
                    break;
                case R.id.title_close_img:
                    // With consent given and no MainActivity on the stack, MainActivity opens on
                    // the configured default tab; this activity is not finished in that branch.
                    if (privacyAgreed) {
                        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity.class)) {
                            finish();
                        } else {
                            MainActivity.Companion.start(WebViewActivity.this, ConfigManager.getInstance().getConfig().getApp_default_tab(), "");
                        }
                    } else {
                        finish();
                    }
                    break;
                case R.id.title_more_img:
                    if (null != shareInfo) {
                        ShareActivity.startWithText(activityRef.get(), shareInfo.getShareUrl(),
                                shareInfo.get_st(), shareInfo.get_sj(), shareInfo.get_si());
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onBackPressed() {
        if (webView != null) {
            webView.post(() -> {
                webView.loadUrl("javascript:webViewOnBackPressed()");
                JSHookAop.loadUrl(webView, "javascript:webViewOnBackPressed()");
            });
            webView.postDelayed(this::goBack, 300);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (webView != null) {
                // The WebView is detached from its parent and JavaScript is turned off before
                // destroy. Setting the field to null makes later null checks in onBackPressed,
                // onResume and the event handler skip the WebView.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.getSettings().setJavaScriptEnabled(false);
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Events are ignored once the activity is finishing or destroyed, or has no WebView. Each
        // handled code becomes one or more javascript: calls posted to the WebView's thread.
        if (!isFinishing() && !isDestroyed()) {
            if (webView != null) {
                if (event.getEventCode() == 1048593) {
                    // For this code the event result must be a PayOrder or null; a null order
                    // sends nothing to the page.
                    PayOrder payOrder = (PayOrder) event.getResult();
                    if (payOrder != null) {
                        webView.post(() -> {
                            String script = "javascript:paySuccessCallBack('" + payOrder.getOrder_id() + "')";
                            webView.loadUrl(script);
                            JSHookAop.loadUrl(webView, script);
                        });
                    }
                } else if (event.getEventCode() == 1048673 ||
                        event.getEventCode() == 1048674) {
                    // Both codes tell the page through payCancelCallBack, passing the last next
                    // value from htmlCallBack.
                    webView.post(() -> {
                        String script = "javascript:payCancelCallBack('" + nextParam + "')";
                        webView.loadUrl(script);
                        JSHookAop.loadUrl(webView, script);
                    });
                } else if (event.getEventCode() == 1048582) {
                    webView.post(() -> {
                        // Login state is checked when the post runs, and only then are
                        // userIsLogin, get_data_user and get_user_pay_status called with the same
                        // user id, in that order.
                        if (UserManager.getInstance().isLogin()) {
                            String loginScript = "javascript:userIsLogin('" + UserManager.getInstance().getUserId() + "')";
                            webView.loadUrl(loginScript);
                            JSHookAop.loadUrl(webView, loginScript);
                            String dataScript = "javascript:get_data_user('" + UserManager.getInstance().getUserId() + "')";
                            webView.loadUrl(dataScript);
                            JSHookAop.loadUrl(webView, dataScript);
                            String payStatusScript = "javascript:get_user_pay_status('" + UserManager.getInstance().getUserId() + "')";
                            webView.loadUrl(payStatusScript);
                            JSHookAop.loadUrl(webView, payStatusScript);
                        }
                    });
                } else if (event.getEventCode() == 1048627) {
                    webView.post(() -> {
                        webView.loadUrl("javascript:get_pay_status('1')");
                        JSHookAop.loadUrl(webView,"javascript:get_pay_status('1')");
                    });
                } else if (event.getEventCode() == 1048645) {
                    webView.post(() -> {
                        webView.loadUrl("javascript:share_success()");
                        JSHookAop.loadUrl(webView,"javascript:share_success()");
                    });
                } else if (event.getEventCode() == 1048582) {
                    onActivityResult((Integer) event.getResult(), RESULT_OK, null);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A file callback still pending after returning from another screen is answered with null,
        // so the page's file input is not left waiting.
        if (null != fileCallback) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (null != webView) {
            // reload_page is called on every resume, the first one included, so the page can
            // refresh its own data.
            webView.post(() -> {
                webView.loadUrl("javascript:reload_page()");
                JSHookAop.loadUrl(webView,"javascript:reload_page()");
            });
            // Completes a notice request from htmlCallBack once the user has turned notifications
            // on; the flag is cleared first, so it runs a single time.
            if (noticePending && PermissionChecker.isNotificationEnabled(activityRef.get())) {
                noticePending = false;
                webView.post(() -> {
                    String script = "javascript:reservation_notice('" + nextParam + "')";
                    webView.loadUrl(script);
                    JSHookAop.loadUrl(webView, script);
                });
            }
        }
    }
}
