/*
 * States a UiStatus can report for loading, refreshing and paging data.
 */
package com.lanbetra.commlibrary.mvvm

enum class Status{
    LOADING,
    FAILED,
    REFRESHSUCCESS,
    MORESUCCESS,
    MOREFAIL,
    NOMOREDATA
}
