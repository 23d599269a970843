/*
 * Declares a view model that adds no state or loaders to BaseViewModel.
 */
package com.lanbetra.now.activity.yoga

import com.lanbetra.now.mvvm.BaseViewModel

class EmptyViewModel : BaseViewModel<Any>()
