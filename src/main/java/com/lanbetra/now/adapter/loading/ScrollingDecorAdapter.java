/*
 * Wraps the managed content in a scrolling toolbar layout. It sets the title and a back action,
 * and tells LoadingHelper that content goes into content_parent.
 */
package com.lanbetra.now.adapter.loading;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;

/**
 * 包含滚动 Toolbar 的托管装饰适配器
 */

public class ScrollingDecorAdapter extends LoadingHelper.DecorAdapter {

    private String title;

    public ScrollingDecorAdapter(String title) {
        this.title = title;
    }

    @Override
    public View onCreateDecorView(LayoutInflater inflater) {
        // The decor is inflated with no parent because it becomes the outer root that holds the
        // content.
        final View view = inflater.inflate(R.layout.layout_helper_scrolling_toolbar, null);
        // The inflater's context must be an Activity, or this cast throws.
        Activity activity = (Activity) inflater.getContext();

        // The light-status-bar flag needs API 23. It is set outright rather than OR'd, so it
        // replaces any other system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // The navigation icon closes the hosting activity.
        toolbar.setNavigationOnClickListener(v -> {
            activity.finish();
        });

        return view;
    }

    @Override
    public ViewGroup getContentParent(View decorView) {
        return (ViewGroup) decorView.findViewById(R.id.content_parent);
    }
}
