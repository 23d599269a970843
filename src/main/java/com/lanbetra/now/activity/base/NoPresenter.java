/*
 * Adds no members to MvpBasePresenter, so it has only the base presenter's behavior.
 */
package com.lanbetra.now.activity.base;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;

public class NoPresenter extends MvpBasePresenter {
}
