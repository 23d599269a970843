package com.lanbetra.now.bean

/**
 * 空布局实体类
 */
data class EmptyViewEntity(
    val content: String = ""
)
