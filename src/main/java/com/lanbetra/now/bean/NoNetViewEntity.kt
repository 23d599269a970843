package com.lanbetra.now.bean

/**
 * 无网络实体类
 */
data class NoNetViewEntity(
    val content: String = ""
)
