/*
 * Shows a web page in a YouZanScroll view, taking its start URL from the "url" argument or a
 * built-in default when that is empty. initEventAndData binds the views, reads the URL and
 * installs a WebViewClient. onFragmentFirstVisible relies on that setup having run, because it
 * loads loadUrl into youZanBrowser. Only the start URL loads inside the fragment; any other link
 * is handed to YouZanActivity. A wait indicator is shown when each page starts loading and hidden
 * when it finishes, and touches on the page are also fed to MainActivity's gesture detector.
 */
package com.lanbetra.now.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.YouZanActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.view.YouZanScroll;

public class FoundYouZanFragment extends MvpBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
  private String TAG = FoundYouZanFragment.class.getSimpleName();
  private MainActivity mActivity;
  private SwipeRefreshLayout mRefreshLayout;
  private YouZanScroll youZanBrowser;
  private String loadUrl;




  /**
   * Stores url under the key "url", which initEventAndData reads back; a null or empty url later
   * falls back to the default page.
   */
  public static FoundYouZanFragment getInstance(String url) {
    FoundYouZanFragment fragment = new FoundYouZanFragment();
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getContentId() {
    return R.layout.fragment_found_you_zan;
  }

  @Override
  protected void initEventAndData() {
    setupViews();
    loadUrl = getArguments().getString("url");
    // Bails out before installing the client when the view is missing, but loadUrl has already
    // been read.
    if (youZanBrowser == null) return;
    if (TextUtils.isEmpty(loadUrl)) {
      loadUrl = "https://h5.youzan.com/v2/showcase/homepage?alias=1gwus8ke3";
    }
    youZanBrowser.setWebViewClient(new WebViewClient() {
      // The start page stays in this view; every other link opens in YouZanActivity.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(TAG, "Loading url:" + url);
        Log.i(TAG, "Loading url:" + loadUrl);
        // The comparison is an exact string match, so the same page with another query or a
        // trailing slash counts as a different link and opens in YouZanActivity.
        if (url.equals(loadUrl)) return super.shouldOverrideUrlLoading(view, url);
        YouZanActivity.openYouZanActivity(getActivity(), url);
        return true;
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.i(TAG, "onPageFinished url:" + url);
        // Pairs with showWaitLoading in onPageStarted, so the indicator covers one load at a time.
        hideWaitLoading();
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i(TAG, "onPageStarted url:" + url);
        showWaitLoading(getActivity(), "");
      }
    });

    if (mActivity != null && youZanBrowser != null) {
      // The listener returns the detector's result, so an event the detector consumes is not
      // passed on to the web view.
      youZanBrowser.setOnTouchListener((view, event) -> mActivity.mGestureDetector.onTouchEvent(event));
    }
  }

  @Override public void onFragmentFirstVisible() {
    super.onFragmentFirstVisible();
    // Loading is deferred to first visibility, using the loadUrl chosen in initEventAndData.
    youZanBrowser.loadUrl(loadUrl);
  }

  private void setupViews() {
    // The cast requires the host to be MainActivity; any other host throws ClassCastException.
    mActivity = (MainActivity) getActivity();

    mRefreshLayout = (SwipeRefreshLayout)getRootView().findViewById(R.id.swipe_layout);
    youZanBrowser = (YouZanScroll)getRootView().findViewById(R.id.you_zan);
    youZanBrowser.requestDisallowInterceptTouchEvent(true);

    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
    // Swipe refresh starts disabled, so onRefresh runs only once the layout is enabled again.
    mRefreshLayout.setEnabled(false);
  }

  @Override
  public void onRefresh() {
    if (youZanBrowser != null) {
      youZanBrowser.reload();
    }
  }


}
