package com.lanbetra.now.view;

import android.content.Context;
import android.view.View;

import com.lanbetra.now.R;

/**
 * Network error view of the meditation list (see EmptyViewHelper).
 */
public class EmptyViews {

    public static View createNetworkErrorView(Context context, View.OnClickListener listener) {
        return EmptyViewHelper.build(context, R.string.empty_view_net_error, listener);
    }
}
