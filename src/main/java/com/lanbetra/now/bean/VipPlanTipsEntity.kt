package com.lanbetra.now.bean

/**
 * vip计划提示实体类
 */
data class VipPlanTipsEntity(
    val time: String = "",
    val remindState: Boolean = false
)
