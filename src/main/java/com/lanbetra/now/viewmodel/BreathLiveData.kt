/*
 * Process-wide nullable Boolean LiveData; the private constructor makes the holder's instance the
 * only one.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.MutableLiveData

class BreathLiveData private constructor() : MutableLiveData<Boolean?>() {

    companion object {
        val instance: BreathLiveData by lazy { Holder.instance }
    }

    private object Holder {
        val instance = BreathLiveData()
    }
}
