/*
 * Provides one process-wide LiveData of strings for home refreshes, with the instance created
 * lazily through a holder object.
 */
package com.lanbetra.now.fragment.home

import androidx.lifecycle.MutableLiveData

class HomeRefreshLiveData : MutableLiveData<String>() {

    private object SingletonHolder {
        private val instance = HomeRefreshLiveData()
        fun getInstance() = instance
    }

    companion object {
        val instance by lazy { SingletonHolder.getInstance() }
    }
}
