/*
 * A view model with no fields or methods beyond BaseViewModel<Any?>.
 */
package com.lanbetra.now.viewmodel

import com.lanbetra.now.mvvm.BaseViewModel

class EmptyViewModel : BaseViewModel<Any?>()
