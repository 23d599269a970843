package com.lanbetra.now.adapter.loading;

import android.app.Activity;

import com.lanbetra.commlibrary.utils.LoadingHelper;

/**
 * Puts the title bar on an activity, as ToolbarHelper.setToolbar does.
 */
public class NavBarHelper {

    public static LoadingHelper setupToolbar(Activity activity, String title, NavIconType navIcon, boolean flatToolbar) {
        return ToolbarHelper.setToolbar(activity, title, navIcon, flatToolbar);
    }
}
