/*
 * Shows a web page inside a fragment, loading the url from the fragment arguments and linking the
 * page's JavaScript to the app in both directions. initWebView configures the WebView and installs
 * its clients. It then loads either the no-network page or the url, and wires pull-to-refresh to
 * reloadPage. Links are sent to outside apps, to a separate web activity or to login, and load
 * errors swap in an error page, which reloadPage later replaces with the original url. The page
 * calls into the app through JsBridge, and the app pushes login state and payment results into the
 * page by posting javascript: urls to the WebView.
 */
package com.lanbetra.now.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.config.UrlConfig;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.login.LoginActivity;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.manager.UserSession;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.pay.PayManager;
import com.lanbetra.now.util.NetworkUtil;
import com.lanbetra.now.util.PreferenceHelper;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.view.WebView4Scroll;

public class WebFragment extends BaseFragment {

    @BindView(R.id.bbs_webView)
    WebView4Scroll bbsWebView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Taken from the "url" argument; it stays null when the fragment has no arguments.
     */
    String webUrl;
    @BindView(R.id.web_progress)
    ProgressBar mProgressBar;
    /**
     * Progress value at which the page counts as fully loaded and the bar is hidden.
     */
    private int progressMax = 100;
    /**
     * Login state as of initWebView or the last onLoginStateChanged call.
     */
    private boolean isLoggedIn;

    @Override
    protected void onLoginStateChanged() {
        // Example: logged out at setup (false), then a login makes isLogin true; the two states
        // differ, so the page reloads once, and a later notification with no change does nothing.
        boolean oldLoggedIn = isLoggedIn;
        isLoggedIn = UserSession.getInstance().isLogin();
        if (isLoggedIn != oldLoggedIn) {
            reloadPage();
        }
    }

    protected void reloadPage() {
        // With no activity attached there is nothing to show a toast or read resources from, so
        // the call does nothing.
        if (getActivity() == null) return;
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
            ToastUtil.showShortWithContext(getActivity(), getResources()
                    .getString(R.string.network_connection_error));
        } else if (bbsWebView != null) {
            // Posting runs the reload on the WebView's own queue, so callers such as the
            // JavaScript bridge, whose methods run off the UI thread, never touch the WebView
            // directly.
            bbsWebView.post(new Runnable() {
                @Override
                public void run() {
                    // A fallback page is showing: load the original url again instead of reloading the fallback
                    if (UrlConfig.getNoNetworkUrl().equals(bbsWebView.getUrl())
                            || UrlConfig.getErrorPageUrl().equals(bbsWebView.getUrl())) {
                        bbsWebView.loadUrl(webUrl);
                    } else {
                        bbsWebView.reload();
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initWebView() {
        Bundle bundle = getArguments();
        if (bundle != null) webUrl = bundle.getString("url");
        // Seeds isLoggedIn so the first onLoginStateChanged compares against the state at setup
        // rather than against the default false.
        isLoggedIn = UserSession.getInstance().isLogin();
        WebSettings setting = bbsWebView.getSettings();
        setting.setJavaScriptEnabled(true);

        // Mixed content mode exists only from API 21; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setDomStorageEnabled(true);

        // Exposes JsBridge's @JavascriptInterface methods to page scripts as window.android.
        bbsWebView.addJavascriptInterface(new JsBridge(), "android");
        bbsWebView.setWebChromeClient(new CustomChromeClient());
        bbsWebView.setDownloadListener(new FileDownloadListener());
        bbsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("WebFragment", "======temUrl=======" + url);

                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (url != null) {
                    // A url ending in Jp/my_purchase.html opens only for a logged-in user;
                    // otherwise the login screen starts instead.
                    if(url.endsWith("Jp/my_purchase.html")){

                        if(UserSession.getInstance().isLogin()){
                            WebViewActivity.start(getActivity(),url,"","");
                        }else{
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }

                    }else{
                        WebViewActivity.start(getActivity(),url,"","");
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (bbsWebView == null || !isAdded()) return;
                bbsWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bbsWebView != null) {
                            if (UserSession.getInstance().isLogin()) {
                                bbsWebView.loadUrl("javascript:get_data_user('" + UserSession.getInstance().getUserId() + "')");
                            } else {
                                bbsWebView.loadUrl("javascript:get_data_user('"+2+"')");
                            }
                        }
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int code = errorResponse.getStatusCode();
                if (request.isForMainFrame() && (404 == code || 500 == code)) {
                    view.loadUrl(UrlConfig.getErrorPageUrl());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                switch (errorCode) {
                    case ERROR_HOST_LOOKUP:
                    case ERROR_CONNECT:
                    case ERROR_TIMEOUT:
                        view.loadUrl(UrlConfig.getErrorPageUrl());
                        break;
                    default:
                        break;
                }
            }
        });
        bbsWebView.setViewGroup(swipeRefreshLayout);

        // Without a network the fallback page loads first; reloadPage later recognises it and
        // loads webUrl instead of reloading the fallback.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            bbsWebView.loadUrl(UrlConfig.getNoNetworkUrl());
        } else {
            bbsWebView.loadUrl(webUrl);
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPage();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        if (message.getCode() == 1048593) {
            final PayOrder payOrder = (PayOrder) message.getData();
            // A null order skips the page callback.
            if (payOrder != null)
                bbsWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        bbsWebView.loadUrl("javascript:paySuccessCallBack('" + payOrder.getService_id() + "')");
                    }
                });
        } else if (message.getCode() == 1048582) {
            bbsWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (bbsWebView != null) {
                        if (UserSession.getInstance().isLogin()) {
                            bbsWebView.loadUrl("javascript:get_data_user('" + UserSession.getInstance().getUserId() + "')");
                            bbsWebView.loadUrl("javascript:user_login('" + UserSession.getInstance().getUserId() + "')");
                        } else {
                            bbsWebView.loadUrl("javascript:dorp_login()");
                        }
                    }
                }
            });
        } else if (message.getCode() == 1048627) {
            bbsWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (bbsWebView != null) {
                        // course_id is read when the runnable runs, not when the event arrived.
                        String courseId = PreferenceHelper.getInstance().getString("course_id");
                        bbsWebView.loadUrl("javascript:get_pay_update('" + courseId + "',1)");
                    }
                }
            });
        }
    }

    /**
     * Hands every download link to an outside app through ACTION_VIEW instead of downloading
     * inside the WebView; user agent, disposition, type and length are ignored.
     */
    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private class CustomChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Example: progress 40 shows the bar at 40; progress 100 equals progressMax and hides it,
         * and the next load's first value below 100 shows it again.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == progressMax) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            if (isAdded()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setCancelable(false);
                builder.create();
                builder.show();
            }
            return true;
        }
    }

    public class JsBridge {

        @JavascriptInterface
        public void onRefresh() {
            reloadPage();
        }

        @JavascriptInterface
        public void htmlCallBack(String value, String next) {
            Logger.e("WebFragment", String.format("======value: %1$s===next: %2$s==", value, next));
            // Empty values and "bbsUpLoadFile" are ignored; "bbsLogin" and "pay" open the login
            // screen; any other value is passed on with next to NetworkUtil.handleAction.
            if (!TextUtils.isEmpty(value) && !"bbsUpLoadFile".equals(value)) {
                if ("bbsLogin".equals(value)) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if ("pay".equals(value)) {
                    if (UserSession.getInstance().isLogin()) {
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    NetworkUtil.handleAction(getActivity(), value, next, null, null);
                }
            }
        }

        @JavascriptInterface
        public void htmlCallBackShare(String value, String shareUrl, String shareTitle, String content) {
            // Only the "recommend_share_url" action opens the share screen, with the page's url,
            // title and text.
            if ("recommend_share_url".equals(value)) {
                ShareActivity.start(getActivity(), shareUrl, shareTitle, content);
            }
        }

        @JavascriptInterface
        public void htmlCallBackPay(final String value, String goodsId, String mCourseId, String mToken, boolean isGift) {
            // Only a logged-in user reaches PayManager, which gets the goods, course, token and
            // gift flag along with a loading dialog; otherwise the login screen opens.
            if ("pay".equals(value)) {
                if (UserSession.getInstance().isLogin()) {
                    PayManager.getInstance().pay(getActivity(), goodsId, mCourseId, mToken, isGift, createLoadingDialog(getString(R.string.loading), true, false));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }
    }
}
