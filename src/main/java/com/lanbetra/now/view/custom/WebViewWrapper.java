/*
 * Wraps one WebView made in code that fills the width and wraps its height, with both scroll bars
 * off; both load methods pass HTML text straight to loadDataWithBaseURL.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds a WebView that shows HTML text handed to it (rich text of testing pages), sized to its
 * content.
 */
public class WebViewWrapper extends FrameLayout {

    private final WebView webView;

    public WebViewWrapper(Context context) {
        this(context, null);
    }

    public WebViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new WebView(context);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadContent(String html) {
        loadDataWithBaseURL(html);
    }

    public void loadDataWithBaseURL(String html) {
        // Base URL and history URL are null; the text is read as text/html in UTF-8, and the HTML
        // itself is passed, not a URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
