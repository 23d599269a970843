/*
 * Holds a single process-wide LiveData of Track lists. The private constructor and the lazy holder
 * create it on first access, so every caller of instance shares one object.
 */
package com.lanbetra.now.activity.sport

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Track

class MiNiSportLiveData private constructor() : MutableLiveData<List<Track>>() {

    private object SingletonHolder { val instance = MiNiSportLiveData() }

    companion object {

        private val instanceLazy: Lazy<MiNiSportLiveData> = lazy { SingletonHolder.instance }

        val instance: MiNiSportLiveData
            get() = instanceLazy.value
    }

}
