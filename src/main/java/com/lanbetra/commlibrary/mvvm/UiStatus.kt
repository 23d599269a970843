/*
 * LiveData result wrapper; failure text defaults to empty, status to REFRESHSUCCESS.
 */
package com.lanbetra.commlibrary.mvvm

class UiStatus<T>(
    var isSuccess:Boolean,
    var successData:T?,
    var failureData: String? = "",
    var status:Status?=Status.REFRESHSUCCESS
)
