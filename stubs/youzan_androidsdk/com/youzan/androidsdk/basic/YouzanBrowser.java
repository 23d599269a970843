/* Stand-in for the Youzan AppSDK (com.youzan.androidsdk): only the members this app calls. */
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;

/** A plain WebView for the shop pages. The shop's page events never arrive here. */
public class YouzanBrowser extends WebView {
    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void subscribe(Object event) {
    }

    public void sync(YouzanToken token) {
    }

    public void syncNot() {
    }

    public void receiveFile(int requestCode, Intent data) {
    }

    /** Goes back one page if it can. */
    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }
}
