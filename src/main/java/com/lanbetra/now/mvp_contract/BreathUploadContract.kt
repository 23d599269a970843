/*
 * View callbacks receiving breath modes, backgrounds and an upload result, each possibly null,
 * plus an empty presenter interface.
 */
package com.lanbetra.now.mvp_contract

import com.lanbetra.commlibrary.mvp.BaseMvpView
import com.lanbetra.now.bean.BreathBgEntity
import com.lanbetra.now.bean.BreathModeEntity
import com.lanbetra.now.bean.BreathUploadBean

interface BreathUploadContract {
    interface IBreathUploadView : BaseMvpView {
        fun showBreathModes(result: List<BreathModeEntity>?)
        fun showBreathBackgrounds(result: List<BreathBgEntity>?)
        /**
         * Called once a practice record upload succeeds.
         */
        fun showUploadResult(result: BreathUploadBean?)
    }

    interface IBreathUploadPresenter {
    }
}
