/*
 * Starts the diary network calls. Each method gets a service from the RetrofitClient singleton and
 * makes one request. It then applies SchedulerTransformers.ioToMain and subscribes an observer
 * that writes the outcome into the LiveData the caller passed in. Results therefore arrive later
 * through that LiveData, not as return values.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.DiaryList
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.ApiServiceUser
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class DiaryRepository : BaseRepository() {

    fun requestStats(
        year: Int,
        month: Int,
        day: Int,
        liveData: MutableLiveData<Resource<Triple<Int, Int, Int>>>,
    ) {
        // Only day is sent to getStats. DiaryStatsObserver takes its arguments in the order year,
        // month, day, so the Triple it posts holds day first, then year, then month.
        RetrofitClient.getInstance()
            .createService(ApiServiceUser::class.java)
            .getStats(day)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(DiaryStatsObserver(liveData, day, year, month))
    }

    fun updateContent(
        diaryId: Int,
        content: String,
        liveData: MutableLiveData<Resource<Any>>,
    ) {
        RetrofitClient.getInstance()
            .createService(ApiServiceUser::class.java)
            .updateDiaryContent(diaryId, content)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(DiaryUpdateObserver(liveData))
    }

    /**
     * cursor is the paging value that DiaryListActivity keeps, with 0 for the first page.
     */
    fun requestDiaryList(cursor: Int, liveData: MutableLiveData<Resource<DiaryList>>) {
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getDiary(cursor)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(DiaryListObserver(liveData))
    }

    fun sendAction(actionKey: String, content: String, liveData: MutableLiveData<Resource<Any>>) {
        RetrofitClient.getInstance()
            .createService(ApiServiceUser::class.java)
            .sendAction(actionKey, content)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(DiaryActionObserver(liveData))
    }
}
