/*
 * Fragment counterpart of the MVP base; it only re-exposes the typed presenter accessor.
 */
package com.lanbetra.now.activity.base;

import com.lanbetra.commlibrary.mvp.BaseMvpFragment;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;

public abstract class MvpBaseFragment<P extends MvpBasePresenter> extends BaseMvpFragment<P>{
    @Override
    protected P getPresenter() {
        return super.getPresenter();
    }
}
