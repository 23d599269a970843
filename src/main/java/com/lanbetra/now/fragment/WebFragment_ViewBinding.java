/*
 * Binds the web fragment's WebView, refresh layout and progress bar to its fields by id, and
 * unbind sets them back to null. Each lookup throws if its id is absent or the view has another
 * type. A second unbind throws because target has already been cleared.
 */
package com.lanbetra.now.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.WebView4Scroll;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WebFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.bbsWebView = Utils.findRequiredViewAsType(source, R.id.bbs_webView, "field 'bbsWebView'", WebView4Scroll.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bbsWebView = null;
        target.swipeRefreshLayout = null;
        target.mProgressBar = null;

        this.target = null;
    }

}
