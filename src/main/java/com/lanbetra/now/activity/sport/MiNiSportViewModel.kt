/*
 * Hands every instance the same shared track-list LiveData.
 */
package com.lanbetra.now.activity.sport

import androidx.lifecycle.ViewModel

class MiNiSportViewModel : ViewModel() {

    val liveData = MiNiSportLiveData.instance

}
