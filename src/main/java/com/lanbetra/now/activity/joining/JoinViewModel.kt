/*
 * Holds a LiveData of the joining-list result and asks UserRepository to fill it; the repository
 * writes into the private mutable holder, and observers read it through result.
 */
package com.lanbetra.now.activity.joining

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.JoiningBean
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.UserRepository

class JoinViewModel : BaseViewModel<Any>() {
    private val userRepository: UserRepository by lazy { UserRepository() }


    private val mutableResult = MutableLiveData<Resource<JoiningBean>>()
    val result: LiveData<Resource<JoiningBean>> = mutableResult


    /**
     * Every argument has a default, and type stays 2 unless a caller passes another value.
     */
    fun requestJoining(coursePageId: Int = 0, courseCategoryId: Int = 0, type: Int = 2) {
        userRepository.fetchJoiningList(
            type,
            coursePageId,
            courseCategoryId,
            mutableResult
        )
    }

}
