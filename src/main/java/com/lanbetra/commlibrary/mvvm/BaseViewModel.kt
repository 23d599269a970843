/*
 * Base view model with two coroutine helpers: launchOnUI starts a block in viewModelScope, which
 * is cancelled when the view model is cleared.
 */
package com.lanbetra.commlibrary.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<T> : ViewModel() {

    init {
        MutableLiveData<T>()
    }

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * Suspends the caller while the block runs on the IO dispatcher, then resumes in the caller's
     * context.
     */
    suspend fun launchOnIO(block: suspend CoroutineScope.() -> Unit) {
        withContext(Dispatchers.IO) { block() }
    }

}
