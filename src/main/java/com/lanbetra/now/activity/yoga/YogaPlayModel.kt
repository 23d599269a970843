/*
 * Yoga play view model that adds nothing to BaseViewModel.
 */
package com.lanbetra.now.activity.yoga

import com.lanbetra.commlibrary.mvvm.BaseViewModel

class YogaPlayModel : BaseViewModel<Any>()
