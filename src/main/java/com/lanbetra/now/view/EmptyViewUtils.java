/*
 * Further factories on EmptyViewHelper.build: each returns a new centred message view for no data,
 * an empty recommendation list or a needed login, with the listener run on a tap.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.view.View;

import com.lanbetra.now.R;

/**
 * Empty views of the older list screens (see EmptyViewHelper).
 */
public class EmptyViewUtils {

    public static View getEmptyView(Context context, View.OnClickListener listener) {
        return EmptyViewHelper.build(context, R.string.empty_view_no_data, listener);
    }

    public static View getEmptyNowRecommendView(Context context, View.OnClickListener listener) {
        return EmptyViewHelper.build(context, R.string.empty_view_now_recommend, listener);
    }

    public static View getSleepLikeLogin(Context context, View.OnClickListener listener) {
        return EmptyViewHelper.build(context, R.string.empty_view_login, listener);
    }
}
