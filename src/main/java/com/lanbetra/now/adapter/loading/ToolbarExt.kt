/*
 * Kotlin entry points that pass straight through to ToolbarHelper, each returning the
 * LoadingHelper that ToolbarHelper builds. flatToolbar is forwarded unchanged every time.
 */
package com.lanbetra.now.adapter.loading

import android.app.Activity
import android.view.MenuItem
import android.view.View
import com.lanbetra.commlibrary.utils.LoadingHelper

fun setToolbar(activity: Activity, title: String?, navIcon: NavIconType, flatToolbar: Boolean): LoadingHelper =
    ToolbarHelper.createTitleWithFlag(activity, title, navIcon, flatToolbar)

fun setToolbar(
    activity: Activity, title: String, navIcon: NavIconType, rightText: String,
    rightClickListener: View.OnClickListener?, flatToolbar: Boolean
): LoadingHelper = ToolbarHelper.createTitleWithClick(activity, title, navIcon, rightText, rightClickListener, flatToolbar)

/**
 * As an Activity extension, this passes itself as the activity. The listener's Boolean result is
 * handed on as given.
 */
fun Activity.createTitleWithMenu(
    title: String, navIcon: NavIconType, menuResId: Int, flatToolbar: Boolean, menuItemListener: (MenuItem) -> Boolean
): LoadingHelper = ToolbarHelper.createTitleWithMenu(this, title, navIcon, menuResId, flatToolbar, menuItemListener)
