/*
 * Shop tab that shows a web page in a YouZanScroll view. The URL comes from the fragment
 * arguments, with a fixed fallback when it is empty, and it is loaded once when the fragment first
 * becomes visible. The WebViewClient keeps only that exact URL inside this view and opens any
 * other link in YouZanActivity. The wait dialog is shown at each page start and hidden at each
 * page finish. A refresh listener that reloads the page is attached, but the refresh layout is
 * disabled.
 */
package com.lanbetra.now.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.YouZanActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.view.YouZanScroll;

public class FoundShopFragment extends MvpBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private String TAG = FoundShopFragment.class.getSimpleName();
    private MainActivity mActivity;

    private YouZanScroll youZanBrowser;
    private SwipeRefreshLayout mRefreshLayout;
    private String loadUrl;

    /**
     * The URL goes into the arguments so a re-created fragment still finds it in initEventAndData.
     */
    public static FoundShopFragment getYouZanInstance(String url) {
        FoundShopFragment fragment = new FoundShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_found_shop;
    }

    @Override
    protected void initEventAndData() {
        setupViews();
        loadUrl = getArguments().getString("url");

        // Without the web view, nothing else is set up and no fallback URL is applied.
        if (youZanBrowser == null) {
            return;
        }
        if (TextUtils.isEmpty(loadUrl)) {
            loadUrl = "https://h5.youzan.com/v2/showcase/homepage?alias=SHOP_ALIAS";
        }
        youZanBrowser.setWebViewClient(webViewClient);
        // Touches on the page are forwarded to MainActivity's gesture detector, and its result
        // decides whether the event is consumed.
        if (mActivity != null && youZanBrowser != null) {
            youZanBrowser.setOnTouchListener((v, event) -> mActivity.mGestureDetector.onTouchEvent(event));
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading waits until first visibility, so an unseen shop tab fetches nothing.
        youZanBrowser.loadUrl(loadUrl);
    }

    private void setupViews() {
        mActivity = (MainActivity) getActivity();
        mRefreshLayout = getRootView().findViewById(R.id.swipe_layout);
        youZanBrowser = getRootView().findViewById(R.id.you_zan);
        // Asks the parent views not to intercept touch events so the page itself receives them.
        youZanBrowser.requestDisallowInterceptTouchEvent(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        // 下拉刷新 disable
        mRefreshLayout.setEnabled(false);

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check is an exact string match: the same page with a different query string goes
            // to a new activity. Returning true stops this WebView from loading the link itself.
            if (url.equals(loadUrl)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                YouZanActivity.openYouZanActivity(getActivity(), url);
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i(TAG, "onPageFinished url:" + url);
            hideWaitLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(TAG, "onPageStarted url:" + url);
            // Every page start, including redirects, shows the wait dialog, and onPageFinished
            // hides it again.
            showWaitLoading(getActivity(), "");
        }
    };

    @Override
    public void onRefresh() {
        // Reached only through the refresh listener, which stays inactive because the layout is
        // disabled in setupViews.
        if (youZanBrowser != null) {
            youZanBrowser.reload();
        }
    }
}
