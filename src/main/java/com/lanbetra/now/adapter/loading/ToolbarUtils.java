/*
 * Static factories that create a LoadingHelper for an activity with either a toolbar header or a
 * scrolling decor, plus a helper that changes the title later.
 */
package com.lanbetra.now.adapter.loading;

import android.app.Activity;
import android.view.MenuItem;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.commlibrary.utils.ViewType;

import kotlin.jvm.functions.Function1;

public class ToolbarUtils {

    public static LoadingHelper setToolbar(Activity activity, String title, NavIconType type) {
        // Passes menu id 0 and a null click callback.
        return setToolbar(activity, title, type, 0, null);
    }

    public static LoadingHelper setToolbar(Activity activity, String title, NavIconType type,
                                           int menuId, Function1<? super MenuItem, Boolean> onMenuItemClick) {
        LoadingHelper loadingHelper = new LoadingHelper(activity);
        // The adapter is registered under TITLE and then made the decor header. setChangeTitle
        // looks it up under the same key.
        loadingHelper.register(ViewType.TITLE, new ToolbarAdapter(title, type, menuId, false, onMenuItemClick));
        loadingHelper.setDecorHeader(ViewType.TITLE);
        return loadingHelper;
    }

    public static LoadingHelper setScrollingToolbar(Activity activity, String title) {
        // This path sets a decor adapter and registers nothing under TITLE.
        LoadingHelper loadingHelper = new LoadingHelper(activity);
        loadingHelper.setDecorAdapter(new ScrollingDecorAdapter(title));
        return loadingHelper;
    }

    /**
     * A null helper or a missing TITLE adapter makes this a no-op. The cast assumes that whatever
     * is registered under TITLE is a ToolbarAdapter.
     */
    public static void setChangeTitle(LoadingHelper loadingHelper, String title) {
        if (loadingHelper != null) {
            ToolbarAdapter toolbarAdapter = (ToolbarAdapter) loadingHelper.getAdapter(ViewType.TITLE);
            if (toolbarAdapter != null) {
                toolbarAdapter.setTitle(title);
            }
        }
    }
}
