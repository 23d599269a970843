/*
 * Connects the diary screens to DiaryRepository. Each method forwards its arguments together with
 * one of the LiveData fields, which later receives the result. diaryEvent comes from
 * DiaryLiveDataHolder, so every instance shares it. updateDiary and sendAction both write to
 * actionResult, so its observers cannot tell which call produced a value.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Diary
import com.lanbetra.now.bean.DiaryList
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class DiaryViewModel : BaseViewModel<Any?>() {

    val diaryEvent = DiaryLiveDataHolder.getDiaryLiveData()

    val diaryListData = MutableLiveData<Resource<DiaryList>>()

    val actionResult = MutableLiveData<Resource<Any>>()

    val statsData = MutableLiveData<Resource<Triple<Int, Int, Int>>>()

    private val repository by lazy { DiaryRepository() }

    fun loadStats(year: Int, month: Int, day: Int) {
        repository.requestStats(year, month, day, statsData)
    }

    fun updateDiary(diaryId: Int, content: String) {
        repository.updateContent(diaryId, content, actionResult)
    }

    fun loadDiaryList(cursor: Int) {
        repository.requestDiaryList(cursor, diaryListData)
    }

    fun sendAction(actionKey: String, content: String) {
        repository.sendAction(actionKey, content, actionResult)
    }
}
