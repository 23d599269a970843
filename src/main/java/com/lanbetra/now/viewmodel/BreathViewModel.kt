/*
 * Holds BreathLiveData.instance as a property so UI observers can reach it.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.ViewModel

class BreathViewModel : ViewModel() {

    val breathLiveData: BreathLiveData = BreathLiveData.instance
}
