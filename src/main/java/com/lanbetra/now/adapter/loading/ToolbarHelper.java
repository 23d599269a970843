/*
 * Static factories that build a LoadingHelper for an Activity, register a ToolbarAdapter under
 * ViewType.TITLE and show it at once, plus a way to change that title later. createTitleWithMenu
 * and createTitleWithClick each use one of the two adapter constructors. Every other factory ends
 * in createTitleWithMenu with menu id 0 and no listener, so no menu is inflated.
 */
package com.lanbetra.now.adapter.loading;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.commlibrary.utils.ViewType;

import kotlin.jvm.functions.Function1;

public class ToolbarHelper {

    /**
     * 更新 ViewType.TITLE 对应的标题
     */
    public static void setTitle(LoadingHelper loadingHelper, String title) {
        if (null != loadingHelper){
            // The cast expects the adapter registered for TITLE to be a ToolbarAdapter, as these
            // factories register. Any other type throws ClassCastException, while a missing one is
            // skipped below.
            ToolbarAdapter adapter = (ToolbarAdapter) loadingHelper.getAdapter(ViewType.TITLE);
            if (null != adapter){
                // This also locks the title, so later binds of this adapter stop setting up the
                // menu.
                adapter.setTitle(title);
            }
        }
    }

    public static LoadingHelper createTitle(Activity activity, String title, NavIconType navIcon) {
        // Menu id 0 fails the positive-id check, and the toolbar is not flat.
        return createTitleWithMenu(activity, title ,navIcon,0,false,null);
    }

    public static LoadingHelper createTitleWithMenu(Activity activity, String title, NavIconType navIcon, int menuResId, boolean flatToolbar, Function1<? super MenuItem, Boolean> menuItemListener) {
        LoadingHelper loadingHelper =new LoadingHelper(activity);
        // The adapter is constructed, setting the static flat flag, before showView creates its
        // holder, so this call's flag is the one applied.
        ToolbarAdapter adapter = new ToolbarAdapter(title,navIcon, menuResId, flatToolbar, menuItemListener);
        // The adapter is registered before showView so the TITLE type has an adapter to show.
        loadingHelper.register(ViewType.TITLE, adapter);
        loadingHelper.showView(ViewType.TITLE);
        return loadingHelper;
    }

    public static LoadingHelper createTitleWithClick(Activity activity, String title, NavIconType navIcon, String rightText, View.OnClickListener rightClickListener,boolean flatToolbar){
        LoadingHelper loadingHelper =new LoadingHelper(activity);
        // Right-text variant: no menu, and the click listener goes on the right text view.
        ToolbarAdapter adapter = new ToolbarAdapter(title,navIcon,rightText,rightClickListener, flatToolbar);
        loadingHelper.register(ViewType.TITLE, adapter);
        loadingHelper.showView(ViewType.TITLE);
        return loadingHelper;
    }

    public static LoadingHelper createTitleWithFlag(Activity activity,String title,NavIconType navIcon,boolean flatToolbar) {
        // Same as createTitle except that the caller chooses whether the app bar is flat.
        return createTitleWithMenu( activity,title,navIcon,0, flatToolbar,null);
    }

    public static LoadingHelper setToolbar(Activity activity, String title, NavIconType navIcon, boolean flatToolbar) {
        // Forwards unchanged to createTitleWithFlag.
        return createTitleWithFlag(activity, title, navIcon, flatToolbar);
    }

    public static LoadingHelper initToolbar(Activity activity, String title, NavIconType navIcon) {
        // Forwards unchanged to createTitle, giving a non-flat toolbar without a menu.
        return createTitle(activity, title, navIcon);
    }

    public static LoadingHelper initToolbar(Activity activity, String title, NavIconType navIcon, boolean flatToolbar) {
        // Forwards unchanged to createTitleWithFlag, like setToolbar.
        return createTitleWithFlag(activity, title, navIcon, flatToolbar);
    }
}
