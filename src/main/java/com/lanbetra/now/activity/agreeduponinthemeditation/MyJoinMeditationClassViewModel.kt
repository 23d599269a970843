/*
 * Pages the user's joined classes. loadJoined and loadMore call the same repository method with
 * true and false, and both post into the one joinedClasses stream. Observers therefore tell a
 * refresh from a further page only by the Status in each result.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.MeditationClassJoinEntity

class MyJoinMeditationClassViewModel : BaseViewModel<Any>() {

    private val mRepository: MyJoinMeditationClassRepository by lazy {
        MyJoinMeditationClassRepository()
    }

    /**加入的打卡班数据*/
    private val joinedData = MutableLiveData<UiStatus<List<MeditationClassJoinEntity>>>()
    val joinedClasses: LiveData<UiStatus<List<MeditationClassJoinEntity>>> = joinedData

    fun loadJoined() {
        mRepository.loadJoined(true, joinedData)
    }

    fun loadMore(){
        mRepository.loadJoined(false, joinedData)
    }

}
