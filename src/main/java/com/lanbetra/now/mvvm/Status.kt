package com.lanbetra.now.mvvm

/**
 * REFRESHSUCCESS, MORESUCCESS and MOREFAIL keep first-page results apart from paging results.
 */
enum class Status {
    /**
     * 加载中
     */
    LOADING,

    /**
     * 失败
     */
    FAILED,

    /**
     * 刷新成功
     */
    REFRESHSUCCESS,

    /**
     * 更多成功
     */
    MORESUCCESS,

    /**
     * 更多失败
     */
    MOREFAIL,

    /**
     * 无更多数据
     */
    NOMOREDATA,

    /**
     * 空数据
     */
    EMPTYDATA,
}
