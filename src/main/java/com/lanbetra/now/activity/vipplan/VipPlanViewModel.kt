/*
 * View model for the plan guide; it creates its VipPlanRepository lazily, on first use.
 */
package com.lanbetra.now.activity.vipplan

import com.lanbetra.now.mvvm.BaseViewModel

class VipPlanViewModel : BaseViewModel<Any>() {

    private val mRepository by lazy { VipPlanRepository() }

}
