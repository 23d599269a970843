/*
 * Holds one process-wide LiveData that carries saved diaries to every DiaryViewModel.
 */
package com.lanbetra.now.activity.diary

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Diary

object DiaryLiveDataHolder {

    private val diaryLiveData = MutableLiveData<Diary>()

    fun getDiaryLiveData() = diaryLiveData
}
