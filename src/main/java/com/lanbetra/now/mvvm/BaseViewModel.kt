/*
 * Gives view models a startData LiveData and two coroutine helpers: launchOnUI starts a job in
 * viewModelScope, which is cancelled when the ViewModel is cleared, and launchOnIO suspends the
 * caller while it runs the block on Dispatchers.IO.
 */
package com.lanbetra.now.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基础ViewModel
 *
 */
open class BaseViewModel<T> : ViewModel() {

    val startData = MutableLiveData<T>()

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    suspend fun launchOnIO(block: suspend CoroutineScope.() -> Unit) {
        withContext(Dispatchers.IO) { block() }
    }

}
